package ui;

import com.hq.vpn.presentation.settings.security.SettingsSecurityFragment;
import com.hq.vpn.presentation.support.SupportFragment;

/**
 * Fills SupportFragment's localizer and SettingsSecurityFragment's l10N. The graph's fragment component (app.injection.FragmentInjectorImpl, through AppComponentBase)
 * implements it; the fragment's Hilt base casts generatedComponent() to this and calls it once.
 */
public interface UiInjector {
    void injectSupport(SupportFragment fragment);

    void injectSettingsSecurity(SettingsSecurityFragment fragment);
}

package tracking;

import com.hq.vpn.presentation.privacy.PrivacyFragment;

/**
 * Fills PrivacyFragment's stringProvider and localizer. The graph's fragment component (app.injection.FragmentInjectorImpl, through AppComponentBase)
 * implements it; the fragment's Hilt base casts generatedComponent() to this and calls it once.
 */
public interface TrackingInjector {
    void injectPrivacy(PrivacyFragment fragment);
}

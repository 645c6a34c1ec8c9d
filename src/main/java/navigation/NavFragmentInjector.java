package navigation;

import com.hq.vpn.presentation.privacy.FullPrivacyPolicyFragment;

/**
 * Fills FullPrivacyPolicyFragment's localizer. The graph's fragment component (app.injection.FragmentInjectorImpl, through AppComponentBase)
 * implements it; the fragment's Hilt base casts generatedComponent() to this and calls it once.
 */
public interface NavFragmentInjector {
    void injectFullPrivacyPolicy(FullPrivacyPolicyFragment fragment);
}

package onboard;

import com.hq.vpn.presentation.onboard.OnboardFragment;

/**
 * Fills OnboardFragment's localizer. The graph's fragment component (app.injection.FragmentInjectorImpl, through AppComponentBase)
 * implements it; the fragment's Hilt base casts generatedComponent() to this and calls it once.
 */
public interface OnboardCollectInjector {
    void injectOnboard(OnboardFragment fragment);
}

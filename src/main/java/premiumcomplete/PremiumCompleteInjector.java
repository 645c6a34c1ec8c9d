package premiumcomplete;

import com.hq.vpn.presentation.premium.complete.CompleteBuyingFragment;

/**
 * Fills CompleteBuyingFragment's l10n. The graph's fragment component (app.injection.FragmentInjectorImpl, through AppComponentBase)
 * implements it; the fragment's Hilt base casts generatedComponent() to this and calls it once.
 */
public interface PremiumCompleteInjector {
    void injectCompleteBuying(CompleteBuyingFragment fragment);
}

package dialog;

import com.hq.vpn.presentation.rateus.RateUsDialogFragment;

/**
 * Fills RateUsDialogFragment's l10n. The graph's fragment component (app.injection.FragmentInjectorImpl, through AppComponentBase)
 * implements it; the fragment's Hilt base casts generatedComponent() to this and calls it once.
 */
public interface DialogInjector {
    void injectRateUsDialog(RateUsDialogFragment fragment);
}

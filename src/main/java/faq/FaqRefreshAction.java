package faq;

import com.hq.vpn.presentation.faq.FaqFragment;
import com.hq.vpn.presentation.faq.FaqViewModel;

import dh.k_2;

import i8.x_2;

/**
 * Zero-argument action, hence super(0). It hands only the fragment's view model to
 * FaqOnFeedbackContinuation.
 */
public final class FaqRefreshAction extends ph.j_2 implements oh.a_2 {
    public final FaqFragment fragment;

    @Override
    public final Object invoke() {
        FaqFragment fragment = this.fragment;
        int layoutId = FaqFragment.layoutId;
        FaqViewModel viewModel = fragment.getViewModel();

        x_2.o(com.google.android.play.core.appupdate.d_2.e(viewModel), null, new FaqOnFeedbackContinuation(viewModel, null), 3);

        return k_2.a;
    }

    public FaqRefreshAction(FaqFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

}

package faq;

import app.article.FaqItemUI;

import com.hq.vpn.presentation.faq.FaqFragment;
import com.hq.vpn.presentation.faq.FaqViewModel;

import dh.k_2;

import i8.x_2;

import yh.g0_2;

/**
 * Handles a selected FaqItemUI. super(1) matches the single argument that i takes.
 */
public final class FaqSelectionHandler extends ph.j_2 implements oh.l_2 {
    public final FaqFragment fragment;

    @Override
    public final Object i(Object p1) {
        FaqItemUI selected = (FaqItemUI) p1;

        g0_2.i(selected, "selected");

        FaqFragment fragment = this.fragment;
        int layoutId = FaqFragment.layoutId;
        FaqViewModel viewModel = fragment.getViewModel();

        // The selection work runs in FaqOnSelectContinuation, which receives the selection and the
        // view model. i itself returns k_2.a.
        x_2.o(com.google.android.play.core.appupdate.d_2.e(viewModel), null, new FaqOnSelectContinuation(selected, viewModel, null), 3);

        return k_2.a;
    }

    public FaqSelectionHandler(FaqFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}

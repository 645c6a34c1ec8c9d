/*
 * One-argument callback for a chosen FAQ item: it rejects a null item, then hands the item to the
 * FAQ view model in a coroutine.
 */
package faq;

import app.article.FaqItemUI;

import com.hq.vpn.presentation.faq.FaqFragment;
import com.hq.vpn.presentation.faq.FaqViewModel;

import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

public final class FaqSelectionHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final FaqFragment fragment;

    @Override
    public final Object invoke(Object p1) {
        FaqItemUI selected = (FaqItemUI) p1;

        Intrinsics.checkNotNullParameter(selected, "selected");

        FaqFragment fragment = this.fragment;
        int layoutId = FaqFragment.layoutId;
        FaqViewModel viewModel = fragment.getViewModel();

        // FaqOnSelectContinuation captures the item and the view model and runs in viewModelScope;
        // invoke returns Unit at once, before that work finishes.
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FaqOnSelectContinuation(selected, viewModel, null));

        return Unit.INSTANCE;
    }

    public FaqSelectionHandler(FaqFragment fragment) {
        // Arity 1 matches Function1.
        super(1);
        this.fragment = fragment;
    }
}

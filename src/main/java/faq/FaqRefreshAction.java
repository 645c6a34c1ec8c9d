/*
 * No-argument callback that asks the FAQ view model to run its feedback coroutine.
 */
package faq;

import com.hq.vpn.presentation.faq.FaqFragment;
import com.hq.vpn.presentation.faq.FaqViewModel;

import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FaqRefreshAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final FaqFragment fragment;

    @Override
    public final Object invoke() {
        FaqFragment fragment = this.fragment;
        int layoutId = FaqFragment.layoutId;
        FaqViewModel viewModel = fragment.getViewModel();

        // Launches on the view model's scope with default start, so the work is cancelled along
        // with the view model and invoke returns without waiting for it.
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FaqOnFeedbackContinuation(viewModel, null));

        return Unit.INSTANCE;
    }

    public FaqRefreshAction(FaqFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

}

package belnovia;

import bi.d0_2;

import com.hq.vpn.presentation.vpn.connect.BelnoViaViewModel;

import dh.k_2;

import ih.d_2;

import coroutines.internal.h_2;

import oh.p_2;

/**
 * Coroutine body that sets the connect screen's state to UiState(true). It makes no suspending
 * calls, so it runs through in one step.
 */
@kh.e_2(c = "com.hq.vpn.presentation.vpn.connect.BelnoViaViewModel$onRequestAds$2", f = "BelnoViaViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnRequestAdsCoroutine extends h_2 implements p_2 {
    public final BelnoViaViewModel viewModel;

    @Override
    public final Object g(Object p1, Object p2) {
        d_2 completion = (d_2) p2;
        // Builds a fresh instance and runs it at once with k_2.a. p1 is not used.
        OnRequestAdsCoroutine coroutine = new OnRequestAdsCoroutine(this.viewModel, completion);
        k_2 unit = k_2.a;
        coroutine.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        e.e_2.e(result);
        d0_2 state = this.viewModel.stateChannel;
        Object value = state.getValue();
        // Only a non-null state is replaced. The new state is built from true alone, so nothing
        // from the previous value carries over.
        if (value != null) {
            BelnoViaViewModel.UiState current = (BelnoViaViewModel.UiState) value;
            state.setValue(new BelnoViaViewModel.UiState(true));
        }

        return k_2.a;
    }

    public OnRequestAdsCoroutine(BelnoViaViewModel viewModel, d_2<? super OnRequestAdsCoroutine> completion) {
        super(2, (d_2) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final d_2<k_2> c(Object value, d_2<?> completion) {
        OnRequestAdsCoroutine coroutine = new OnRequestAdsCoroutine(this.viewModel, (d_2) completion);
        return (d_2) coroutine;
    }
}

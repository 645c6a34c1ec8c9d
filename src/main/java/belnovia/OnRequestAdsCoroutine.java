/*
 * Coroutine body for the view model's ad request: when run, it replaces the current UI state in
 * stateChannel with a UiState built from true. The annotation records BelnoViaViewModel's
 * onRequestAds lambda as its source in the debugging metadata.
 */
package belnovia;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.hq.vpn.presentation.vpn.connect.BelnoViaViewModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.hq.vpn.presentation.vpn.connect.BelnoViaViewModel$onRequestAds$2", f = "BelnoViaViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnRequestAdsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BelnoViaViewModel viewModel;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Continuation completion = (Continuation) p2;
        // Runs a fresh copy bound to the given continuation rather than this instance; the first
        // argument is ignored, and the body runs synchronously before Unit is returned.
        OnRequestAdsCoroutine coroutine = new OnRequestAdsCoroutine(this.viewModel, completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        MutableStateFlow state = this.viewModel.stateChannel;
        Object value = state.getValue();
        // A null state is left as is; any other value is replaced, whatever it held.
        if (value != null) {
            BelnoViaViewModel.UiState current = (BelnoViaViewModel.UiState) value;
            state.setValue(new BelnoViaViewModel.UiState(true));
        }

        return Unit.INSTANCE;
    }

    public OnRequestAdsCoroutine(BelnoViaViewModel viewModel, Continuation<? super OnRequestAdsCoroutine> completion) {
        // Arity 2 matches the Function2 shape of invoke.
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        OnRequestAdsCoroutine coroutine = new OnRequestAdsCoroutine(this.viewModel, (Continuation) completion);
        return (Continuation) coroutine;
    }
}

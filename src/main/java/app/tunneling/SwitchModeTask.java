/*
 * Coroutine body that records a newly chosen mode in the tunneling view state. It copies the
 * current ViewState with the mode replaced and writes the copy back to the view model's
 * mutableState. It runs to completion without suspending and returns Unit.
 */
package app.tunneling;

import app.common.CommonFunctionsKt;

import com.hq.vpn.presentation.tunneling.TunnelingViewModel;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.hq.vpn.presentation.tunneling.TunnelingViewModel$onSwitchMode$1", f = "TunnelingViewModel.kt", l = {}, m = "invokeSuspend")
public final class SwitchModeTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $mode;
    public final TunnelingViewModel this$0;

    public SwitchModeTask(int i, TunnelingViewModel tunnelingViewModel, Continuation continuation) {
        super(2, continuation);
        this.$mode = i;
        this.this$0 = tunnelingViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SwitchModeTask(this.$mode, this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CommonFunctionsKt.throwOnFailure(obj);
        int i = this.$mode;
        MutableStateFlow mutableStateHolder = this.this$0.mutableState;
        Object value = mutableStateHolder.getValue();
        // If the state flow holds null, nothing is written, and the task still finishes with Unit.
        if (value != null) {
            TunnelingViewModel.ViewState updated = TunnelingViewModel.ViewState.copy((TunnelingViewModel.ViewState) value, false, 0, 0, i, 7);
            // StateFlow drops a value equal to the current one, so collectors see no update when
            // the copy equals the old state.
            mutableStateHolder.setValue(updated);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create binds a fresh continuation before the body runs with Unit as the resume value.
        return ((SwitchModeTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}

/*
 * Coroutine body that starts the VPN after preparation, but only if the view model's connection
 * state is still Prepare. create and invoke each build a fresh instance bound to the same
 * VpnViewModel, and invoke runs it at once with Unit as the resumed value.
 */
package app.vpn.coroutines;

import com.hq.vpn.presentation.vpn.VpnViewModel;

import app.common.CommonFunctionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
    c = "com.hq.vpn.presentation.vpn.VpnViewModel$onPrepared$1",
    f = "VpnViewModel.kt",
    l = {},
    m = "invokeSuspend")
public final class OnPreparedSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
  public final VpnViewModel this$0;

  public OnPreparedSuspendLambda(VpnViewModel vpnViewModel, Continuation<? super OnPreparedSuspendLambda> continuation) {
    super(2, (Continuation) continuation);
    this$0 = vpnViewModel;
  }

  @Override
  public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
    return (Continuation<Unit>) (Continuation) new OnPreparedSuspendLambda(this$0, (Continuation) continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return new OnPreparedSuspendLambda(this$0, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // Applied to the resume value before the state is read.
    CommonFunctionsKt.throwOnFailure(obj);

    // If the state has moved on, for example to Connecting or Disconnected, startVpn is skipped
    // and the body just returns Unit.
    if (this$0.connectionStateFlow.getValue() != VpnState.Prepare) {
      return Unit.INSTANCE;
    }
    VpnViewModel.startVpn(this$0);
    return Unit.INSTANCE;
  }
}

/*
 * Applies an update result to UpdateViewModel's state as a coroutine body. UpdateResultLambda
 * builds one with the result and launches it; invoke makes a fresh copy bound to the given
 * continuation and runs invokeSuspend, which replaces the stored UpdateState with one derived from
 * the result.
 */
package app.update.coroutine;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.hq.vpn.presentation.about.update.UpdateViewModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.hq.vpn.presentation.about.update.UpdateViewModel$onUpdateResult$1", f = "UpdateViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnUpdateResultSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
   public final UpdateViewModel viewModel;
   public final Boolean success;

   public OnUpdateResultSuspend(UpdateViewModel viewModel, Boolean success, Continuation<? super OnUpdateResultSuspend> completion) {
      super(2, (Continuation) completion);
      this.viewModel = viewModel;
      this.success = success;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Each coroutine start needs its own instance tied to its completion, so the captured view
      // model and result are copied across.
      return (Continuation<Unit>) (Continuation) new OnUpdateResultSuspend(this.viewModel, this.success, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      Continuation continuation = (Continuation) completion;
      OnUpdateResultSuspend lambda = new OnUpdateResultSuspend(this.viewModel, this.success, continuation);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      MutableStateFlow stateFlow = this.viewModel.stateFlow;
      Boolean success = this.success;
      Object value = stateFlow.getValue();
      // If the flow holds no state yet, nothing is written.
      if (value != null) {
         UpdateViewModel.UpdateState state = (UpdateViewModel.UpdateState) value;
         boolean updated = Intrinsics.areEqual(success, Boolean.TRUE);
         // Example: TRUE gives (true, false), FALSE gives (false, false), and null gives (false,
         // true), so the second flag marks a missing result.
         stateFlow.setValue(new UpdateViewModel.UpdateState(updated, success == null));
      }
      return Unit.INSTANCE;
   }
}

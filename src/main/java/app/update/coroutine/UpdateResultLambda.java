/*
 * Adapts a one-argument callback into UpdateViewModel work: invoke takes a nullable Boolean
 * result, launches OnUpdateResultSuspend in the view model's scope and returns Unit at once
 * without waiting for the state change.
 */
package app.update.coroutine;

import com.hq.vpn.presentation.about.update.UpdateViewModel;

import kotlin.Unit;

import coroutines.compat.BuildersKt;

import kotlin.jvm.internal.FunctionReference;

import kotlin.jvm.functions.Function1;

public final class UpdateResultLambda extends FunctionReference implements Function1 {
   public UpdateResultLambda(Object receiver) {
      super(1, receiver);
   }

   @Override
   public final Object invoke(Object value) {
      Boolean success = (Boolean) value;
      UpdateViewModel viewModel = (UpdateViewModel) this.receiver;
      BuildersKt.launch$default(
         androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null,
         null,
         new OnUpdateResultSuspend(viewModel, success, null),
         3, null
      );
      return Unit.INSTANCE;
   }
}

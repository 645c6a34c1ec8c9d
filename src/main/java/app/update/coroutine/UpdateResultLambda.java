package app.update.coroutine;

import com.hq.vpn.presentation.about.update.UpdateViewModel;

import core.Unit;

import coroutines.Coroutines;

import reflect.FunctionReference;

import functions.Function1;

/**
 * Bound to an UpdateViewModel. Each invocation with a Boolean or null launches
 * OnUpdateResultSuspend in that view model's scope.
 */
public final class UpdateResultLambda extends FunctionReference implements Function1 {
   public UpdateResultLambda(Object receiver) {
      super(receiver, UpdateViewModel.class);
   }

   @Override
   public final Object invoke(Object value) {
      Boolean success = (Boolean) value;
      UpdateViewModel viewModel = (UpdateViewModel) this.receiver;
      Coroutines.launch(
         com.google.android.play.core.appupdate.d_2.e(viewModel),
         null,
         new OnUpdateResultSuspend(viewModel, success, null),
         3
      );
      return Unit.INSTANCE;
   }
}

/*
 * Routes button clicks from several screens through one listener type, choosing the action by the
 * id given at construction. Each id expects a particular fragment type: the stored fragment is
 * cast to it at click time, so a mismatched pair fails with a ClassCastException on the first
 * click rather than when the listener is built. Ids 2 to 4 forward a fixed event or action to the
 * view model, ids 0 and 1 launch coroutines in the view model's scope, and id 5 and every other id
 * drive navigation.
 */
package app.update.coroutine;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.code.RemoveCodeOnContinue;

import app.injection.NavToSignInArgs;

import navigation.NavExtensions;

import app.recovery.RecoveryAction;

import app.signin.SignInAction;

import app.ui.PurchaseEvent;

import com.hq.vpn.presentation.about.update.UpdateDialogFragment;
import com.hq.vpn.presentation.about.update.UpdateViewModel;
import com.hq.vpn.presentation.code.remove.RemoveCodeDialogFragment;
import com.hq.vpn.presentation.code.remove.RemoveCodeViewModel;
import com.hq.vpn.presentation.premium.restore.RestorePremiumDialogFragment;
import com.hq.vpn.presentation.recovery.RecoveryPasswordFragment;
import com.hq.vpn.presentation.signin.SignInFragment;
import com.hq.vpn.presentation.start.StartFragment;
import com.hq.vpn.presentation.vpn.error.TelraVikDialogFragment;

import coroutines.compat.BuildersKt;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickListener implements View.OnClickListener {
   public final int id;
   public final Fragment fragment;

   @Override
   public final void onClick(View view) {
      // Any id outside 0 to 5, including negative ones, falls through to the default branch.
      switch (this.id) {
         case 0:
            UpdateDialogFragment updateDialog = (UpdateDialogFragment) this.fragment;
            Intrinsics.checkNotNullParameter(updateDialog, "this$0");
            UpdateViewModel viewModel = updateDialog.getViewModel();
            // The coroutine runs onCloseUpdateAction in the view model's scope, so its lifetime
            // follows the view model, not the dialog's view.
            BuildersKt.launch$default(
               androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null,
               null,
               (scope, cont) -> OnCloseUpdateActionKt.onCloseUpdateAction(viewModel, cont),
               3, null
            );
            break;
         case 1:
            // Continuing is handed to a RemoveCodeOnContinue coroutine body launched in the view
            // model's scope.
            RemoveCodeDialogFragment removeCodeDialog = (RemoveCodeDialogFragment) this.fragment;
            Intrinsics.checkNotNullParameter(removeCodeDialog, "this$0");
            RemoveCodeViewModel removeCodeViewModel = removeCodeDialog.getViewModel();
            BuildersKt.launch$default(
               androidx.lifecycle.ViewModelKt.getViewModelScope(removeCodeViewModel), null,
               null,
               new RemoveCodeOnContinue(removeCodeViewModel, null),
               3, null
            );
            break;
         case 2:
            RestorePremiumDialogFragment restoreDialog = (RestorePremiumDialogFragment) this.fragment;
            Intrinsics.checkNotNullParameter(restoreDialog, "this$0");
            // Treats the click as a completed restore by passing the Restored event to the
            // billing-result handler.
            restoreDialog.getViewModel().onBillingResult(PurchaseEvent.Restored.INSTANCE);
            break;
         case 3:
            RecoveryPasswordFragment recoveryFragment = (RecoveryPasswordFragment) this.fragment;
            Intrinsics.checkNotNullParameter(recoveryFragment, "this$0");
            recoveryFragment.getViewModel().onAction(RecoveryAction.SubmitClicked.INSTANCE);
            break;
         case 4:
            SignInFragment signInFragment = (SignInFragment) this.fragment;
            Intrinsics.checkNotNullParameter(signInFragment, "this$0");
            signInFragment.getViewModel().onAction(SignInAction.Login.INSTANCE);
            break;
         case 5:
            StartFragment startFragment = (StartFragment) this.fragment;
            Intrinsics.checkNotNullParameter(startFragment, "this$0");
            // Navigates from the start screen with the nav controller found for that fragment,
            // using fresh sign-in arguments.
            NavExtensions.navigate(androidx.navigation.fragment.NavHostFragment.findNavController(startFragment), new NavToSignInArgs());
            break;
         default:
            TelraVikDialogFragment errorDialog = (TelraVikDialogFragment) this.fragment;
            Intrinsics.checkNotNullParameter(errorDialog, "this$0");
            // Closes the error dialog by popping the current destination off the back stack.
            androidx.navigation.fragment.NavHostFragment.findNavController(errorDialog).popBackStack();
      }
   }

   public FragmentClickListener(Fragment fragment, int id) {
      this.id = id;
      this.fragment = fragment;
   }
}

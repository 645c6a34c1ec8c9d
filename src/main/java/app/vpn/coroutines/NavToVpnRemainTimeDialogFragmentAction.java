/*
 * Navigation action to the remaining-time dialog that passes an isCanceled flag. The no-argument
 * constructor delegates with false. equals and hashCode depend only on the flag, and every
 * instance has the same action id.
 */
package app.vpn.coroutines;

import android.os.Bundle;

import com.hq.vpn.R;

import androidx.navigation.NavDirections;

public final class NavToVpnRemainTimeDialogFragmentAction implements NavDirections {
   public final boolean isCanceled;

   public final int actionId;

   public NavToVpnRemainTimeDialogFragmentAction() {
      this(false);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("NavToVpnRemainTimeDialogFragment(isCanceled=");
      builder.append(this.isCanceled);
      builder.append(')');
      return builder.toString();
   }

   public NavToVpnRemainTimeDialogFragmentAction(boolean isCanceled) {
      this.isCanceled = isCanceled;
      // The id is fixed per class, so it is not part of equals or hashCode.
      this.actionId = R.id.navToVpnRemainTimeDialogFragment;
   }

   @Override
   public int getActionId() {
      return this.actionId;
   }

   @Override
   public Bundle getArguments() {
      Bundle result = new Bundle();
      // The bundle key is is_canceled, not the field name.
      result.putBoolean("is_canceled", this.isCanceled);
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this!= other) {
         if (!(other instanceof NavToVpnRemainTimeDialogFragmentAction)) {
            return false;
         }

         NavToVpnRemainTimeDialogFragmentAction target=(NavToVpnRemainTimeDialogFragmentAction)other;
         if (this.isCanceled != target.isCanceled) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // 1 when canceled and 0 otherwise, consistent with equals.
      int result = this.isCanceled ? 1 : 0;

      return result;
   }
}

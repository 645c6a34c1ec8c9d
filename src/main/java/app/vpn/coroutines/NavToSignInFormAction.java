/*
 * Navigation action to the sign-in form that passes one canBack flag. The only constructor sets it
 * to false, so every instance sends false and all instances are equal.
 */
package app.vpn.coroutines;

import android.os.Bundle;

import com.hq.vpn.R;

import androidx.navigation.NavDirections;

public final class NavToSignInFormAction implements NavDirections {
   public final boolean canBack;

   public NavToSignInFormAction() {
      this.canBack = false;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("NavToSignInForm(canBack=");
      builder.append(this.canBack);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public int getActionId() {
      return R.id.navToSignInForm;
   }

   @Override
   public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // The flag travels under the key canBack.
      bundle.putBoolean("canBack", this.canBack);
      return bundle;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof NavToSignInFormAction)) {
            return false;
         }

         NavToSignInFormAction target = (NavToSignInFormAction)other;
         if (this.canBack != target.canBack) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // The hash is 1 or 0, consistent with equals, which compares only canBack.
      return this.canBack ? 1:0;
   }
}

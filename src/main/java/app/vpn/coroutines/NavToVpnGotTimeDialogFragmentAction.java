/*
 * Navigation action to the got-time dialog with a bonus minute count as its single argument. The
 * only constructor sets bonusMinutes to 0, so every instance sends 0 and all instances are equal.
 */
package app.vpn.coroutines;

import android.os.Bundle;

import com.hq.vpn.R;

import androidx.navigation.NavDirections;

public final class NavToVpnGotTimeDialogFragmentAction implements NavDirections {
   public final int bonusMinutes;

   public NavToVpnGotTimeDialogFragmentAction() {
      this.bonusMinutes = 0;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("NavToVpnGotTimeDialogFragment(bonusMinutes=");
      builder.append(this.bonusMinutes);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public int getActionId() {
      return R.id.navToVpnGotTimeDialogFragment;
   }

   @Override
   public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // Stored under the snake_case key bonus_minutes, which differs from the field name.
      bundle.putInt("bonus_minutes", this.bonusMinutes);
      return bundle;
   }

   @Override
   public boolean equals(Object object) {
      if (this !=  object) {
         if (!(object instanceof NavToVpnGotTimeDialogFragmentAction)) {
            return false;
         }

         NavToVpnGotTimeDialogFragmentAction target = (NavToVpnGotTimeDialogFragmentAction)object;
         if (this.bonusMinutes != target.bonusMinutes) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // The minute count itself is the hash, so it is 0 for every instance built here.
      return this.bonusMinutes;
   }
}

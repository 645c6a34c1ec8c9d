/*
 * Navigation direction to the buy-premium destination, carrying an email-only flag and an optional
 * product id. getArguments packs both into a Bundle, and equals and hashCode use both fields.
 */
package servers.flow;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.hq.vpn.R;

import app.jalrinia.StringBuilderHelper;

import kotlin.jvm.internal.Intrinsics;

public final class NavToBuyPremiumFragmentArgs implements NavDirections {
   public final boolean onlyEmail;
   public final String productId;
   public final int actionId = R.id.navToBuyPremiumFragment;

   @Override
   public final int getActionId() {
      return this.actionId;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("NavToBuyPremiumFragment(onlyEmail=");
      return StringBuilderHelper.appendChar(builder.append(this.onlyEmail).append(", productId="), this.productId, ')');
   }

   @Override
   public final int hashCode() {
      int result = this.onlyEmail ? 1 : 0;
      // The ternary leaves the 1 or 0 unchanged. For example, true with a null productId hashes to
      // 31, and false with a null productId hashes to 0.
      int hash = (result != 0 ? 1 : result) * 31;
      return hash + (this.productId == null ? 0 : this.productId.hashCode());
   }

   public NavToBuyPremiumFragmentArgs(boolean onlyEmail, String productId) {
      this.onlyEmail = onlyEmail;
      this.productId = productId;
   }

   @Override
   public final Bundle getArguments() {
      Bundle bundle = new Bundle();
      bundle.putBoolean("onlyEmail", this.onlyEmail);
      // A null productId is still stored under its key, as a null value.
      bundle.putString("productId", this.productId);
      return bundle;
   }

   public NavToBuyPremiumFragmentArgs() {
      // The defaults are not email-only and no product.
      this(false, null);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NavToBuyPremiumFragmentArgs)) {
         return false;
      } else {
         NavToBuyPremiumFragmentArgs args = (NavToBuyPremiumFragmentArgs) other;
         if (this.onlyEmail != args.onlyEmail) {
            return false;
         } else {
            // Null-safe comparison, so two null product ids count as equal.
            return Intrinsics.areEqual(this.productId, args.productId);
         }
      }
   }
}

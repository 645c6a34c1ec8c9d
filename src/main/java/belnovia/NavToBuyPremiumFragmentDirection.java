/*
 * Describes a navigation action to the buy-premium screen, carrying an onlyEmail flag and an
 * optional productId, with value-style equality so two directions with the same arguments compare
 * and hash alike.
 */
package belnovia;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.hq.vpn.R;

import kotlin.jvm.internal.Intrinsics;

public final class NavToBuyPremiumFragmentDirection implements NavDirections {
    public final boolean onlyEmail;

    public final String productId;

    public final int actionId;

    /**
     * Defaults to onlyEmail false and no product id.
     */
    public NavToBuyPremiumFragmentDirection() {
        this(false, null);
    }

    public NavToBuyPremiumFragmentDirection(boolean onlyEmail, String productId) {
        this.onlyEmail = onlyEmail;
        this.productId = productId;
        // Fixed for every instance; only the arguments vary.
        this.actionId = R.id.navToBuyPremiumFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("onlyEmail", this.onlyEmail);
        // A null productId is still stored under its key, so the receiving side finds the key
        // present with a null value.
        bundle.putString("productId", this.productId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final String toString() {
        // The output lists both arguments, e.g. NavToBuyPremiumFragment(onlyEmail=false,
        // productId=null) for the no-argument constructor.
        StringBuilder builder = new StringBuilder("NavToBuyPremiumFragment(");
        builder.append("onlyEmail");
        builder.append('=');
        builder.append(this.onlyEmail);
        builder.append(", ");
        builder.append("productId");
        builder.append('=');
        builder.append(this.productId);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        int onlyEmail = this.onlyEmail ? 1 : 0;
        if (onlyEmail != 0) {
            onlyEmail = 1;
        }

        // Example: onlyEmail true with a null productId gives 1 * 31 + 0 = 31; onlyEmail false
        // with a null productId gives 0.
        int result = onlyEmail * 31;
        String productId = this.productId;
        return result + (productId == null ? 0 : productId.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NavToBuyPremiumFragmentDirection)) {
            return false;
        } else {
            NavToBuyPremiumFragmentDirection that = (NavToBuyPremiumFragmentDirection)other;
            if (this.onlyEmail != that.onlyEmail) {
                return false;
            }
            // Intrinsics.areEqual treats two null product ids as equal.
            if (!Intrinsics.areEqual(this.productId, that.productId)) {
                return false;
            }

            return true;
        }
    }
}

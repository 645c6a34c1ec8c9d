/*
 * Navigation directions for the buy-code screen that carry an email-only flag and an optional
 * product id; the action id is fixed at construction.
 */
package app.ui.fragment2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.hq.vpn.R;

import kotlin.jvm.internal.Intrinsics;

public final class NavToBuyCodeFragmentArgs implements NavDirections {
    public final boolean onlyEmail;
    public final String productId;
    public final int actionId;

    public NavToBuyCodeFragmentArgs(boolean z, String str) {
        this.onlyEmail = z;
        this.productId = str;
        this.actionId = R.id.navToBuyCodeFragment;
    }

    /**
     * Defaults: onlyEmail false and no product id.
     */
    public NavToBuyCodeFragmentArgs() {
        this(false, null);
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("onlyEmail", this.onlyEmail);
        // A null productId is still put, so the key is present with a null value.
        bundle.putString("productId", this.productId);
        return bundle;
    }

    public String toString() {
        return "NavTo" + "BuyCodeFragment" + '(' + "onlyEmail=" + this.onlyEmail + ", productId=" + this.productId + ')';
    }

    public int hashCode() {
        // Combines the flag as 0 or 1 with the product id hash; for true and a null id the result
        // is 31.
        int flag = this.onlyEmail ? 1 : 0;
        String str = this.productId;
        return (flag * 31) + (str == null ? 0 : str.hashCode());
    }

    /**
     * Equality compares only the flag and product id; actionId is the same constant for every
     * instance.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavToBuyCodeFragmentArgs)) {
            return false;
        }
        NavToBuyCodeFragmentArgs navToBuyCodeFragmentArgs = (NavToBuyCodeFragmentArgs) other;
        if (this.onlyEmail != navToBuyCodeFragmentArgs.onlyEmail) {
            return false;
        }
        return Intrinsics.areEqual(this.productId, navToBuyCodeFragmentArgs.productId);
    }
}

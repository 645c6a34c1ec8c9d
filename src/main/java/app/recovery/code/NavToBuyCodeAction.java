/*
 * Navigation directions to the buy code destination, carrying an onlyEmail flag and an optional
 * productId as arguments. Equality and hashing use both arguments, so two instances with the same
 * values compare equal.
 */
package app.recovery.code;

import android.os.Bundle;

import app.jalrinia.StringBuilderHelper;

import androidx.navigation.NavDirections;

import com.hq.vpn.R;

import kotlin.jvm.internal.Intrinsics;

public final class NavToBuyCodeAction implements NavDirections {
    public final int actionId = R.id.navToBuyCodeFragment;
    public final boolean onlyEmail;
    public final String productId;

    /**
     * Defaults are onlyEmail false and no productId.
     */
    public NavToBuyCodeAction() {
        this.onlyEmail = false;
        this.productId = null;
    }

    public NavToBuyCodeAction(boolean onlyEmail, String productId) {
        this.onlyEmail = onlyEmail;
        this.productId = productId;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        // Builds a new Bundle on each call. A null productId is still stored under its key, as
        // null.
        Bundle bundle = new Bundle();
        bundle.putBoolean("onlyEmail", this.onlyEmail);
        bundle.putString("productId", this.productId);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once. Otherwise the class must match and both fields must
        // agree, and two null productIds count as equal.
        if (this != obj) {
            if (!(obj instanceof NavToBuyCodeAction)) {
                return false;
            }
            NavToBuyCodeAction navToBuyCodeAction = (NavToBuyCodeAction) obj;
            if (this.onlyEmail != navToBuyCodeAction.onlyEmail
                    || !Intrinsics.areEqual(this.productId, navToBuyCodeAction.productId)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int productHash = 0;
        int emailHash = this.onlyEmail ? 1 : 0;

        // Example: onlyEmail true with productId null gives 1 * 31 + 0 = 31.
        int result = emailHash * 31;
        String productId = this.productId;
        if (productId != null)
            productHash = productId.hashCode();

        return result + productHash;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("NavToBuyCodeFragment(onlyEmail=");
        builder.append(this.onlyEmail);
        builder.append(", productId=");

        // StringBuilderHelper.appendChar produces the final text from the builder, productId and
        // the closing parenthesis.
        return StringBuilderHelper.appendChar(
                builder,
                this.productId,
                ')'
        );
    }
}

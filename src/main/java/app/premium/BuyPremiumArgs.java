/*
 * Navigation directions to the buy-premium screen, carrying an email-only flag and an optional
 * product id as bundle arguments. Equality and hashing cover those two values.
 */
package app.premium;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.jalrinia.StringBuilderHelper;

import com.hq.vpn.R;

import kotlin.jvm.internal.Intrinsics;

public final class BuyPremiumArgs implements NavDirections {
    public final int navActionId = R.id.navToBuyPremiumFragment;
    public final boolean onlyEmail;
    public final String productId;

    public BuyPremiumArgs() {
        this.onlyEmail = false;
        this.productId = null;
    }

    public BuyPremiumArgs(boolean onlyEmail, String productId) {
        this.onlyEmail = onlyEmail;
        this.productId = productId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Both keys are always written; a null productId is stored as a null string.
        bundle.putBoolean("onlyEmail", this.onlyEmail);
        bundle.putString("productId", this.productId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.navActionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BuyPremiumArgs)) {
            return false;
        }
        BuyPremiumArgs buyPremiumArgs = (BuyPremiumArgs) obj;
        if (this.onlyEmail != buyPremiumArgs.onlyEmail) {
            return false;
        }
        // Null-safe comparison, so two null product ids are equal.
        return Intrinsics.areEqual(this.productId, buyPremiumArgs.productId);
    }

    @Override
    public final int hashCode() {
        // Example: onlyEmail true and productId "abc" give 1*31 + 96354 = 96385; false with null
        // gives 0.
        int result = (this.onlyEmail ? 1 : 0) * 31;
        String productId = this.productId;
        return result + (productId == null ? 0 : productId.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("NavToBuyPremiumFragment(onlyEmail=");
        builder.append(this.onlyEmail);
        builder.append(", productId=");
        // The product id and closing parenthesis are handed to StringBuilderHelper.appendChar to
        // finish the text.
        return StringBuilderHelper.appendChar(builder, this.productId, ')');
    }
}

/*
 * Navigation directions for the navToSubscriptions action. The destination id is fixed, and
 * getArguments packs onlyEmail and productId into a Bundle. The no-argument constructor gives
 * onlyEmail false and productId null. equals and hashCode use just those two fields, because every
 * instance carries the same action id.
 */
package app.recovery;

import android.os.Bundle;

import app.jalrinia.StringBuilderHelper;
import androidx.navigation.NavDirections;

import com.hq.vpn.R;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionsNavArgs implements NavDirections {
    public final boolean onlyEmail;

    public final String productId;

    public final int actionId;

    public SubscriptionsNavArgs() {

        onlyEmail = false;
        productId = null;
        actionId = R.id.navToSubscriptions;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The keys "onlyEmail" and "productId" are always written, and productId is stored even
        // when it is null.
        bundle.putBoolean("onlyEmail", this.onlyEmail);
        bundle.putString("productId", this.productId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    public SubscriptionsNavArgs(boolean onlyEmail, String productId) {
        this.onlyEmail = onlyEmail;
        this.productId = productId;
        this.actionId = R.id.navToSubscriptions;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("NavToSubscriptions(onlyEmail=");
        builder.append(this.onlyEmail);
        builder.append(", productId=");
        return StringBuilderHelper.appendChar(builder, this.productId, ')');
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionsNavArgs)) {
            return false;
        }
        SubscriptionsNavArgs subscriptionsNavArgs = (SubscriptionsNavArgs) obj;
        // actionId is left out because both constructors set the same id.
        return this.onlyEmail == subscriptionsNavArgs.onlyEmail && Intrinsics.areEqual(this.productId, subscriptionsNavArgs.productId);
    }

    public final int hashCode() {
        boolean onlyEmail = this.onlyEmail;
        int onlyEmailHash = onlyEmail ? 1 : 0;
        if (onlyEmailHash != 0) {
            onlyEmailHash = 1;
        }
        int result = onlyEmailHash * 31;
        String productId = this.productId;
        // For example, onlyEmail true with a null productId hashes to 1*31 + 0 = 31.
        return result + (productId == null ? 0 : productId.hashCode());
    }
}

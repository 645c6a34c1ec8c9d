/*
 * Navigation action to the premium-purchase destination, carrying an onlyEmail flag and an
 * optional product id as arguments. It acts as a value object: equals and hashCode use both
 * fields, so two actions with the same arguments compare equal.
 */
package app.vpn.coroutines;

import android.os.Bundle;

import com.hq.vpn.R;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class NavToBuyPremiumFragmentAction implements NavDirections {
    public final boolean onlyEmail;
    public final String productId;
    public final int actionId;


    /**
     * Defaults are onlyEmail false and no product id, so getArguments stores a null string under
     * productId.
     */
    public NavToBuyPremiumFragmentAction() {
        this(false, (String)null);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("NavToBuyPremiumFragment(onlyEmail=");
        builder.append(this.onlyEmail);
        builder.append(", productId=");
        builder.append(this.productId);
        builder.append(')');
        return builder.toString();
    }

    public NavToBuyPremiumFragmentAction(boolean onlyEmail, String productId) {
        this.onlyEmail = onlyEmail;
        this.productId = productId;
        // Every instance gets the same action id; only the arguments differ.
        this.actionId = R.id.navToBuyPremiumFragment;

    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle result=new Bundle();
        // The receiving side must read these exact key strings.
        result.putBoolean("onlyEmail", this.onlyEmail);
        result.putString("productId", this.productId);
        return result;
    }

    @Override
    public boolean equals(Object object) {
        if (this !=object) {
            if (!(object instanceof NavToBuyPremiumFragmentAction)) {
                return false;
            } else {
                NavToBuyPremiumFragmentAction target=(NavToBuyPremiumFragmentAction)object;
                if (this.onlyEmail != target.onlyEmail) {
                    return false;
                } else {

                    // Null-safe comparison, so two null product ids count as equal.
                    if (!Intrinsics.areEqual(this.productId, target.productId)) {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Example: onlyEmail true with a null productId gives 1*31 + 0 = 31; false with null gives
        // 0.
        int onlyEmailHash =this.onlyEmail ? 1:0;
        int result = onlyEmailHash*31;
        String product = this.productId;
        int productHash;
        if (product ==null) {
           productHash=0;
        } else {
           productHash = product.hashCode();
        }
        return result + productHash;
    }
}

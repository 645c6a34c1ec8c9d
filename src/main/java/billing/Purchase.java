/*
 * An immutable pair of purchase token and order id with value equality, written by hand in the
 * shape of a Kotlin data class.
 */
package billing;

import kotlin.jvm.internal.Intrinsics;

/**
 * A store purchase as the premium screens verify it: its purchase token and its order id.
 */
public final class Purchase {

    private final String purchaseToken;

    private final String orderId;

    public Purchase(String purchaseToken, String orderId) {
        this.purchaseToken = purchaseToken;
        this.orderId = orderId;
    }

    public final String purchaseToken() {
        return purchaseToken;
    }

    public final String orderId() {
        return orderId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Purchase)) {
            return false;
        }
        Purchase other = (Purchase) obj;
        // Intrinsics.areEqual treats two nulls as equal, so null tokens or order ids compare
        // without throwing.
        return Intrinsics.areEqual(purchaseToken, other.purchaseToken) && Intrinsics.areEqual(orderId, other.orderId);
    }

    @Override
    public int hashCode() {
        // A null field hashes as 0; for example, both fields null give 0*31+0 = 0, which keeps
        // hashCode consistent with equals.
        return (purchaseToken == null ? 0 : purchaseToken.hashCode()) * 31 + (orderId == null ? 0 : orderId.hashCode());
    }

    @Override
    public String toString() {
        return "Purchase(purchaseToken=" + purchaseToken + ", orderId=" + orderId + ')';
    }
}

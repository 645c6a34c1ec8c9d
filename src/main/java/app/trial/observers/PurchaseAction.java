/*
 * Actions for the purchase flow: buying one product, dismissing, or restoring purchases. The last
 * two are singletons without state.
 */
package app.trial.observers;

import kotlin.jvm.internal.Intrinsics;

public interface PurchaseAction {
    public final class BuyProductAction implements PurchaseAction {
        public final String productId;

        public BuyProductAction(String productId) {
            // Throws when productId is null, so every BuyProductAction names a product.
            Intrinsics.checkNotNullParameter(
                    productId,
                    "productId"
            );
            this.productId = productId;
        }
    }

    public final class DismissPurchaseAction implements PurchaseAction {
        /**
         * A single shared instance. With no equals override, matching is by identity.
         */
        public static final DismissPurchaseAction INSTANCE = new DismissPurchaseAction();
    }

    public final class RestorePurchaseAction implements PurchaseAction {
        public static final RestorePurchaseAction INSTANCE = new RestorePurchaseAction();
    }
}

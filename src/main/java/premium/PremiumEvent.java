/*
 * Events of the premium screen, all singletons except ProductSelected, which carries a
 * PlayMarketItem and a source string.
 */
package premium;

import billing.PlayMarketItem;

import kotlin.jvm.internal.Intrinsics;

public interface PremiumEvent {

    public final class Cancel implements PremiumEvent {
        public static final Cancel INSTANCE = new Cancel();
    }

    public final class Dismiss implements PremiumEvent {
        public static final Dismiss INSTANCE = new Dismiss();
    }

    /**
     * The only event with a payload; with no equals defined, two instances compare by reference.
     */
    public final class ProductSelected implements PremiumEvent {

        /**
         * Checked non-null at construction, reported under the name item.
         */
        public final PlayMarketItem product;
        /**
         * Not checked, so it may be null.
         */
        public final String source;

        public ProductSelected(PlayMarketItem product, String str) {
            Intrinsics.checkNotNullParameter(product, "item");
            this.product = product;
            this.source = str;
        }
    }

    public final class Restore implements PremiumEvent {
        public static final Restore INSTANCE = new Restore();
    }

    public final class Retry implements PremiumEvent {
        public static final Retry INSTANCE = new Retry();
    }

    public final class SubmitEmail implements PremiumEvent {
        public static final SubmitEmail INSTANCE = new SubmitEmail();
    }
}

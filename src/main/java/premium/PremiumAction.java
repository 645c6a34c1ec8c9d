/*
 * The intents handed to the premium screen's view model through handleIntent; each is a singleton
 * except EmailChanged and PageSelected, which carry data.
 */
package premium;

import kotlin.jvm.internal.Intrinsics;

public interface PremiumAction {

    /**
     * Sent by BackPressCallback when the system back press reaches it.
     */
    public final class Back implements PremiumAction {
        public static final Back INSTANCE = new Back();
    }

    public final class Dismiss implements PremiumAction {
        public static final Dismiss INSTANCE = new Dismiss();
    }

    /**
     * Sent by EmailTextWatcher after each edit; null text is rejected, reported under the name
     * value.
     */
    public final class EmailChanged implements PremiumAction {
        public final String email;

        public EmailChanged(String str) {
            Intrinsics.checkNotNullParameter(str, "value");
            this.email = str;
        }
    }

    /**
     * Sent by PremiumPageListener with the index of the newly selected ViewPager2 page.
     */
    public final class PageSelected implements PremiumAction {
        /**
         * Zero-based, as ViewPager2 numbers its pages.
         */
        public final int page;

        public PageSelected(int i) {
            this.page = i;
        }
    }

    public final class Refresh implements PremiumAction {
        public static final Refresh INSTANCE = new Refresh();
    }

    public final class RetryPurchase implements PremiumAction {
        public static final RetryPurchase INSTANCE = new RetryPurchase();
    }

    /** The restore-purchase link. */
    public final class RestoreClick implements PremiumAction {
        public static final RestoreClick INSTANCE = new RestoreClick();
    }

    /** The buy button: buys the selected product. */
    public final class OnOptionClick implements PremiumAction {
        public static final OnOptionClick INSTANCE = new OnOptionClick();
    }

    /** The send button of the e-mail form. */
    public final class SendSubscription implements PremiumAction {
        public static final SendSubscription INSTANCE = new SendSubscription();
    }

    /** The Google button of the e-mail form: the e-mail comes from a Google account. */
    public final class OnGoogleClick implements PremiumAction {
        public static final OnGoogleClick INSTANCE = new OnGoogleClick();
    }
}

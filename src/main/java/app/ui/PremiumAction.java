/*
 * Set of stateless singleton actions for the premium screen; none carries data or overrides
 * equals, so callers compare against INSTANCE or use instanceof.
 */
package app.ui;

public interface PremiumAction {

    final class Dismiss implements PremiumAction {
        public static final Dismiss INSTANCE = new Dismiss();
    }

    final class Open implements PremiumAction {
        public static final Open INSTANCE = new Open();
    }

    final class Back implements PremiumAction {
        public static final Back INSTANCE = new Back();
    }

    final class Retry implements PremiumAction {
        public static final Retry INSTANCE = new Retry();
    }

    final class Confirm implements PremiumAction {
        public static final Confirm INSTANCE = new Confirm();
    }
}

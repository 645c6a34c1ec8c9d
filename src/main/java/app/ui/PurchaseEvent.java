/*
 * Singleton outcomes a purchase or restore can report; having no fields, each is recognized by
 * identity or instanceof.
 */
package app.ui;

public interface PurchaseEvent {

    final class Failed implements PurchaseEvent {
        public static final Failed INSTANCE = new Failed();
    }

    final class Cancelled implements PurchaseEvent {
        public static final Cancelled INSTANCE = new Cancelled();
    }

    final class Restored implements PurchaseEvent {
        public static final Restored INSTANCE = new Restored();
    }
}

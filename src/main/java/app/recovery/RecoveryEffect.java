/*
 * Defines the one-off effects of the recovery flow. Each is a singleton without data, so a
 * reference check tells them apart.
 */
package app.recovery;

public interface RecoveryEffect {

    final class ShowError implements RecoveryEffect {
        public static final ShowError INSTANCE = new ShowError();
    }

    final class ShowSuccess implements RecoveryEffect {
        public static final ShowSuccess INSTANCE = new ShowSuccess();
    }

    final class NavigateBack implements RecoveryEffect {
        public static final NavigateBack INSTANCE = new NavigateBack();
    }
}

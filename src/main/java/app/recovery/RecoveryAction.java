/*
 * Defines the user actions the recovery view model handles. Only EmailChanged carries data, the
 * typed text. Every other action is a stateless singleton reached through INSTANCE, and none
 * override equals, so they compare by identity.
 */
package app.recovery;

public interface RecoveryAction {

    final class EmailChanged implements RecoveryAction {
        
        /**
         * Holds the complete field text after an edit, not the change alone.
         */
        public final String email;

        public EmailChanged(String email) {
            this.email = email;
        }
    }

    final class SubmitClicked implements RecoveryAction {
        public static final SubmitClicked INSTANCE = new SubmitClicked();
    }

    final class OpenHelpClicked implements RecoveryAction {
        public static final OpenHelpClicked INSTANCE = new OpenHelpClicked();
    }

    final class BackClicked implements RecoveryAction {
        public static final BackClicked INSTANCE = new BackClicked();
    }

    final class DismissClicked implements RecoveryAction {
        public static final DismissClicked INSTANCE = new DismissClicked();
    }
    
    final class ResendClicked implements RecoveryAction {
        public static final ResendClicked INSTANCE = new ResendClicked();
    }
}

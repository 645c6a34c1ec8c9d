package logoutui;

/** The logout dialog's buttons: No (Dismiss) and Yes (Confirm). Each is a singleton. */
public interface LogoutAction {
    final class Dismiss implements LogoutAction {
        public static final Dismiss INSTANCE = new Dismiss();
    }

    final class Confirm implements LogoutAction {
        public static final Confirm INSTANCE = new Confirm();
    }
}

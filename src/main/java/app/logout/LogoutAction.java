package app.logout;

/**
 * The name under which the click listeners reach the logout dialog's actions; the instances are
 * the view model's own logoutui.LogoutAction singletons.
 */
public interface LogoutAction {
    final class Dismiss {
        public static final logoutui.LogoutAction.Dismiss INSTANCE = logoutui.LogoutAction.Dismiss.INSTANCE;
    }

    final class Confirm {
        public static final logoutui.LogoutAction.Confirm INSTANCE = logoutui.LogoutAction.Confirm.INSTANCE;
    }
}

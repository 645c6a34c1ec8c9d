/*
 * User intents for the sign-in screen: the two text actions carry the current field value, and the
 * rest are stateless singletons. The text watchers dispatch these to the view model.
 */
package app.signin;

public interface SignInAction {

    public static final class EmailChanged implements SignInAction {
        public final String email;

        public EmailChanged(String str) {
            this.email = str;
        }
    }

    /**
     * None of these classes override equals, so singleton actions compare by identity and should
     * be used through INSTANCE.
     */
    public static final class ForgotPassword implements SignInAction {
        public static final ForgotPassword INSTANCE = new ForgotPassword();
    }

    public static final class Login implements SignInAction {
        public static final Login INSTANCE = new Login();
    }

    public static final class PasswordChanged implements SignInAction {
        public final String password;

        public PasswordChanged(String str) {
            this.password = str;
        }
    }

    public static final class Register implements SignInAction {
        public static final Register INSTANCE = new Register();
    }

    public static final class Submit implements SignInAction {
        public static final Submit INSTANCE = new Submit();
    }
}

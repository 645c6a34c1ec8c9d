/*
 * Navigation targets of the sign-in screen, one stateless singleton per destination. With no
 * equals override, a target matches only its own INSTANCE, so callers should use INSTANCE.
 */
package app.signin;

public interface SignInNavigation {

    public static final class Back implements SignInNavigation {
        public static final Back INSTANCE = new Back();
    }

    public static final class OpenForgotPassword implements SignInNavigation {
        public static final OpenForgotPassword INSTANCE = new OpenForgotPassword();
    }

    public static final class OpenHome implements SignInNavigation {
        public static final OpenHome INSTANCE = new OpenHome();
    }

    public static final class OpenRegister implements SignInNavigation {
        public static final OpenRegister INSTANCE = new OpenRegister();
    }
}

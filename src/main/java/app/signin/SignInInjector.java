/*
 * Injection entry point that the fragment's generated component is cast to.
 */
package app.signin;

import com.hq.vpn.presentation.signin.SignInFragment;

public interface SignInInjector {
    void inject(SignInFragment signInFragment);
}

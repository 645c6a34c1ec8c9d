/*
 * Text watcher that forwards every finished edit of the password field to the sign-in view model
 * as a PasswordChanged action.
 */
package app.signin;

import android.text.Editable;
import android.text.TextWatcher;

import com.hq.vpn.presentation.signin.SignInFragment;

public final class PasswordWatcher implements TextWatcher {
    public final SignInFragment fragment;

    public PasswordWatcher(SignInFragment signInFragment) {
        this.fragment = signInFragment;
    }

    public void afterTextChanged(Editable editable) {
        SignInFragment signInFragment = this.fragment;
        int i = SignInFragment.DEFAULT_ARG;
        // Sends the full current text on each edit; String.valueOf turns a null Editable into the
        // string "null".
        signInFragment.getViewModel().dispatch(new SignInAction.PasswordChanged(String.valueOf(editable)));
    }

    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}

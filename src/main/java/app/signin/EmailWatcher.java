/*
 * Text watcher that forwards every finished edit of the email field to the sign-in view model as
 * an EmailChanged action.
 */
package app.signin;

import android.text.Editable;
import android.text.TextWatcher;

import com.hq.vpn.presentation.signin.SignInFragment;

public final class EmailWatcher implements TextWatcher {
    public final SignInFragment fragment;

    public EmailWatcher(SignInFragment signInFragment) {
        this.fragment = signInFragment;
    }

    public void afterTextChanged(Editable editable) {
        SignInFragment signInFragment = this.fragment;
        int i = SignInFragment.DEFAULT_ARG;
        // The whole current text is sent each time, not just the changed range; String.valueOf
        // turns a null Editable into the string "null".
        signInFragment.getViewModel().dispatch(new SignInAction.EmailChanged(String.valueOf(editable)));
    }

    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}

/*
 * Click listener for the password visibility toggle: each click flips a shared flag and switches
 * the password field between plain and masked text.
 */
package app.signin;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import app.ui.binding.SigninFragmentBinding;

import com.hq.vpn.presentation.signin.SignInFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PasswordToggleListener implements View.OnClickListener {
    public final SigninFragmentBinding $this_with;
    /**
     * A BooleanRef rather than a boolean, so the flag outlives each click and stays shared with
     * the code that created it.
     */
    public final Ref.BooleanRef $showPassword;

    public PasswordToggleListener(Ref.BooleanRef showPassword, SigninFragmentBinding signInFragmentBinding) {
        this.$showPassword = showPassword;
        this.$this_with = signInFragmentBinding;
    }

    public final void onClick(View view) {
        Ref.BooleanRef showPassword = this.$showPassword;
        SigninFragmentBinding signInFragmentBinding = this.$this_with;
        int i = SignInFragment.DEFAULT_ARG;
        Intrinsics.checkNotNullParameter(showPassword, "$showPassword");
        Intrinsics.checkNotNullParameter(signInFragmentBinding, "$this_with");
        boolean z = !showPassword.element;
        showPassword.element = z;
        // After the flip, true shows the characters and false masks them, so starting from false
        // the first click reveals the password.
        signInFragmentBinding.etPassword.setTransformationMethod(z ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        EditText editText = signInFragmentBinding.etPassword;
        // Puts the cursor after the last character, for example at 8 for an eight-character
        // password, so typing continues at the end after the switch.
        editText.setSelection(editText.getText().length());
    }
}

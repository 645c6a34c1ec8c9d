/*
 * Forwards each finished edit of the watched field to the fragment's view model as an EmailChanged
 * action. It reports only the after-change callback, because the other two callbacks are empty.
 */
package app.recovery;

import android.text.Editable;
import android.text.TextWatcher;

import com.hq.vpn.presentation.recovery.RecoveryPasswordFragment;

public final class PasswordTextWatcher implements TextWatcher {

    public final RecoveryPasswordFragment fragment;

    public PasswordTextWatcher(RecoveryPasswordFragment recoveryPasswordFragment) {
        this.fragment = recoveryPasswordFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        RecoveryPasswordFragment recoveryPasswordFragment = this.fragment;

        int noValue = RecoveryPasswordFragment.NO_VALUE;
        // String.valueOf on a null editable gives the text "null" rather than throwing, and the
        // whole current text is sent on every edit.
        recoveryPasswordFragment.getViewModel().handleAction(
                new RecoveryAction.EmailChanged(String.valueOf(editable)));
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}

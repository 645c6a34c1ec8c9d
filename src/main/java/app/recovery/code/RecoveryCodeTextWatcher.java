/*
 * Pushes every edit of the recovery code field into RecoveryCodeViewModel's state flow, as a copy
 * of the current State built from the new text.
 */
package app.recovery.code;

import android.text.Editable;
import android.text.TextWatcher;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.hq.vpn.presentation.code.recovery.RecoveryCodeFragment;
import com.hq.vpn.presentation.code.recovery.RecoveryCodeViewModel;

public final class RecoveryCodeTextWatcher implements TextWatcher {
    public final RecoveryCodeFragment fragment;

    public RecoveryCodeTextWatcher(RecoveryCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        RecoveryCodeFragment fragment = this.fragment;
        int zero = RecoveryCodeFragment.ZERO;
        RecoveryCodeViewModel model = fragment.getViewModel();
        // String.valueOf turns a null Editable into the text "null" instead of throwing.
        String text = String.valueOf(editable);
        // On each failed compareAndSet the loop reads the value again, so a concurrent update is
        // never overwritten with a stale copy.
        MutableStateFlow stateFlow = model.stateFlow;
        Object value;
        // Retry until the new state is applied atomically.
        while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                RecoveryCodeViewModel.State.copy((RecoveryCodeViewModel.State) value, false, null, text, "", 3))) {}
    }

    /**
     * Only the finished text is used, so the before and during callbacks do nothing.
     */
    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {}
}

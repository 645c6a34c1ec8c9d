/*
 * Keeps the feedback view model's state in step with the subject field. Each finished edit copies
 * the text into the state and recomputes whether the form may be submitted, using the message read
 * from mutableState.
 */
package app.feedback.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.hq.vpn.presentation.faq.feedback.FeedbackFragment;
import com.hq.vpn.presentation.faq.feedback.FeedbackViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FeedbackSubjectWatcher implements TextWatcher {
    public final FeedbackFragment fragment;

    public FeedbackSubjectWatcher(FeedbackFragment feedbackFragment) {
        this.fragment = feedbackFragment;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        FeedbackSubjectWatcher.updateSubject(this.fragment, editable);
    }

    private static final void updateSubject(FeedbackFragment feedbackFragment, Editable editable) {
        FeedbackViewModel viewModel = feedbackFragment.getViewModel();
        String valueOf = String.valueOf(editable);
        MutableStateFlow mutableStateFlow = viewModel.state;
        Object value;
        FeedbackViewModel.State copy;
        // Compare-and-set loop: a failed compareAndSet means the state changed after it was read,
        // so the copy is rebuilt from the newer value and no concurrent change is lost.
        do {
            value = mutableStateFlow.getValue();
            // Mask 13 (bits 0, 2 and 3) keeps those fields from the current state, so only the
            // subject and the validity flag take new values.
            copy = FeedbackViewModel.State.copy$default((FeedbackViewModel.State) value, false, valueOf, null, false, viewModel.isValidSubmission(valueOf, ((FeedbackViewModel.State) viewModel.mutableState.getValue()).message), 13);
        } while (!mutableStateFlow.compareAndSet(value, copy));
    }
}

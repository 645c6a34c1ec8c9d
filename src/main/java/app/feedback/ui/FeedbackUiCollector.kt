/*
 * Mirrors each view model state onto the fragment's views. The fields, send button, progress bar
 * and success text are all derived from the loading, success and canSend flags on every emission.
 */
package app.feedback.ui

import androidx.core.view.isVisible
import com.hq.vpn.presentation.faq.feedback.FeedbackFragment
import com.hq.vpn.presentation.faq.feedback.FeedbackViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class FeedbackUiCollector(
    private val flow: Flow<FeedbackViewModel.State>,
    private val fragment: FeedbackFragment
) : suspend (CoroutineScope) -> Unit {
    /** The form FeedbackFragment launches: (flow, continuation, fragment); the continuation is unused. */
    constructor(flow: Flow<FeedbackViewModel.State>, continuation: Continuation<*>?, fragment: FeedbackFragment) : this(flow, fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    suspend operator fun invoke() {
        flow.collect { uiState ->
            with(fragment.binding) {
                // The fields are locked while loading and after success; for example, loading=true
                // and success=false disables them, hides the send button and shows the progress
                // bar.
                etEmail.isEnabled = !uiState.isLoading && !uiState.isSuccess
                etMessage.isEnabled = !uiState.isLoading && !uiState.isSuccess
                btnSend.isVisible = !(uiState.isLoading || uiState.isSuccess)
                // canSend matters only while the button is visible, since loading or success
                // already hides it.
                btnSend.isEnabled = uiState.canSend
                pbLoading.isVisible = uiState.isLoading
                tvSuccessMessage.isVisible = uiState.isSuccess
            }
        }
    }
}

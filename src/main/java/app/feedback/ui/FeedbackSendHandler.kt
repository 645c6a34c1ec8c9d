/*
 * Submits the feedback form through the view model's repository and records the outcome in the
 * view model's state. Loading is set before the call, and the email and message are read from the
 * current state when execute runs. Both invoke forms run this same path, and the scope is ignored.
 */
package app.feedback.ui

import com.hq.vpn.presentation.faq.feedback.FeedbackViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class FeedbackSendHandler(private val viewModel: FeedbackViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form the send button launches: the continuation is unused. */
    constructor(viewModel: FeedbackViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    suspend operator fun invoke() {
        viewModel.typedState.update { it.withLoading(true) }

        // Any exception from execute is caught here, so a failed send only clears loading and
        // leaves the form editable.
        val result = runCatching {
            viewModel.repository.execute(
                email = viewModel.currentState.email,
                subject = viewModel.currentState.message
            )
        }

        when {
            result.isSuccess -> viewModel.typedState.update { it.withLoading(false).withSuccess(true) }
            result.exceptionOrNull() != null -> viewModel.typedState.update { it.withLoading(false) }
        }
    }
}

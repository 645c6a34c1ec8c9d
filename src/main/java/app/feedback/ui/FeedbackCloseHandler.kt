/*
 * Closes the feedback screen by emitting the Close event on the view model's event stream.
 */
package app.feedback.ui

import com.hq.vpn.presentation.faq.feedback.FeedbackViewModel

class FeedbackCloseHandler(private val viewModel: FeedbackViewModel) {
    suspend operator fun invoke() {
        viewModel.mutableEvents.emit(FeedbackViewModel.Event.Close.INSTANCE)
    }
}

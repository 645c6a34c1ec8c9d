package faq

import com.hq.vpn.presentation.faq.FaqViewModel

internal class FaqOnFeedbackContinuation (
    private val viewModel: FaqViewModel,
) {
    suspend fun invoke() {
        // Suspends until the Feedback event has been emitted on the view model's events.
        viewModel.events.emit(FaqViewModel.Event.Feedback)
    }
}

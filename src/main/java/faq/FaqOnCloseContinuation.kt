package faq

import com.hq.vpn.presentation.faq.FaqViewModel

internal class FaqOnCloseContinuation (
    private val viewModel: FaqViewModel,
) {
    suspend fun invoke() {
        // Suspends until the Close event has been emitted on the view model's events.
        viewModel.events.emit(FaqViewModel.Event.Close)
    }
}

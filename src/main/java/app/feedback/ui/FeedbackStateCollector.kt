package app.feedback.ui

import androidx.navigation.fragment.findNavController
import com.hq.vpn.presentation.faq.feedback.FeedbackFragment
import com.hq.vpn.presentation.faq.feedback.FeedbackViewModel
import kotlinx.coroutines.flow.Flow

class FeedbackStateCollector(
    private val flow: Flow<FeedbackViewModel.Event>,
    private val fragment: FeedbackFragment
) {
    suspend operator fun invoke() {
        // Suspends for as long as the flow is active. Each Close event navigates up exactly once.
        flow.collect { action ->
            when(action) {
                FeedbackViewModel.Event.Close -> fragment.findNavController().navigateUp()
            }
        }
    }
}

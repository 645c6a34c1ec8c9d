package app.feedback.ui

import com.hq.vpn.presentation.faq.feedback.FeedbackViewModel
import kotlinx.coroutines.flow.update

class FeedbackSendHandler(private val viewModel: FeedbackViewModel) {
    suspend operator fun invoke() {
        // Set before the request so the UI locks input during sending.
        viewModel.state.update { it.copy(isLoading = true) }

        val result = runCatching {
            viewModel.repository.execute(
                email = viewModel.mutableState.value.email,
                message = viewModel.mutableState.value.message
            )
        }

        when {
            result.isSuccess -> viewModel.state.update { it.copy(isLoading = false, isSuccess = true) }
            // On failure only isLoading is cleared. isSuccess stays false, so the button returns
            // and sending can be retried.
            result.exceptionOrNull() != null -> viewModel.state.update { it.copy(isLoading = false) }
        }
    }
}

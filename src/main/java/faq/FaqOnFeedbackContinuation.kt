package faq

import com.hq.vpn.presentation.faq.FaqViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class FaqOnFeedbackContinuation (
    private val viewModel: FaqViewModel,
)  : suspend (CoroutineScope) -> Unit {
    /** The form the Java click handlers launch: the continuation is unused. */
    constructor(viewModel: FaqViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        // Suspends until the Feedback event has been emitted on the view model's events.
        viewModel.events.emit(FaqViewModel.Event.Feedback)
    }
}

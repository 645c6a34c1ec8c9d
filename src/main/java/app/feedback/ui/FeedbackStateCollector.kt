/*
 * Turns feedback events into navigation: it collects the event flow and navigates up from the
 * fragment's nav controller on each Close event, ignoring other events. Both invoke forms run this
 * collection. It does not return until the flow completes or the launching coroutine is cancelled.
 */
package app.feedback.ui

import androidx.navigation.fragment.findNavController
import com.hq.vpn.presentation.faq.feedback.FeedbackFragment
import com.hq.vpn.presentation.faq.feedback.FeedbackViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class FeedbackStateCollector(
    private val flow: Flow<FeedbackViewModel.Event>,
    private val fragment: FeedbackFragment
) : suspend (CoroutineScope) -> Unit {
    /** The form FeedbackFragment launches: (flow, continuation, fragment); the continuation is unused. */
    constructor(flow: Flow<FeedbackViewModel.Event>, continuation: Continuation<*>?, fragment: FeedbackFragment) : this(flow, fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    suspend operator fun invoke() {
        flow.collect { action ->
            when(action) {
                is FeedbackViewModel.Event.Close -> fragment.findNavController().navigateUp()
            }
        }
    }
}

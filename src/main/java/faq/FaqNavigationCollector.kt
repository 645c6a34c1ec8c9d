/*
 * Turns the FAQ view model's navigation events into NavController calls on the fragment. An event
 * can go up, open another FAQ screen for a chosen section, or move to feedback.
 * FaqNavigationCollector wraps the collection as a suspend function of a coroutine scope, and its
 * extra constructor drops the continuation. Collection suspends until the flow completes or the
 * coroutine is cancelled.
 */
package faq

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.navigation.navigateTo
import com.hq.vpn.R
import com.hq.vpn.presentation.faq.FaqFragment
import com.hq.vpn.presentation.faq.FaqViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

internal suspend fun collectFaqNavigation(
    events: Flow<FaqViewModel.Event>,
    fragment: FaqFragment
) = events.collect { event ->
    when (event) {
        FaqViewModel.Event.Back -> fragment.findNavController().navigateUp()
        is FaqViewModel.Event.OpenSection -> fragment.findNavController()
            .navigateTo(
                NavToFaqFragmentDirection(
                    event.section
                )
            )
        // Feedback takes no arguments, so an action-only direction is enough.
        FaqViewModel.Event.Feedback -> fragment.findNavController()
            .navigateTo(ActionOnlyNavDirections(R.id.navToFeedback))
    }
}

/** The collector FaqFragment launches: (flow, continuation, fragment); the continuation is unused. */
class FaqNavigationCollector(
    private val flow: Flow<FaqViewModel.Event>,
    private val fragment: FaqFragment,
) : suspend (CoroutineScope) -> Unit {
    constructor(flow: Flow<FaqViewModel.Event>, continuation: Continuation<*>?, fragment: FaqFragment) : this(flow, fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        collectFaqNavigation(flow, fragment)
    }
}

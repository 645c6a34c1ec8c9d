/*
 * Packages CompleteBuyingFragment's event flow with the fragment itself as a suspend function of a
 * CoroutineScope, so the collecting can be started as one coroutine block.
 */
package screens

import com.hq.vpn.presentation.premium.complete.CompleteBuyingFragment
import com.hq.vpn.presentation.premium.complete.CompleteBuyingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import premium.complete.flow.CollectCompleteBuyingEvents
import kotlin.coroutines.Continuation

/** CompleteBuyingFragment's collection of its view model's events (CollectCompleteBuyingEvents). */
class EventsCollector(
    private val flow: Flow<CompleteBuyingViewModel.Event>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val fragment: CompleteBuyingFragment
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used; the stored flow and fragment go straight to
     * CollectCompleteBuyingEvents, where the collecting happens.
     */
    override suspend fun invoke(scope: CoroutineScope) = CollectCompleteBuyingEvents(flow, fragment)
}

/*
 * Packages CompleteBuyingFragment's UI state flow with the fragment itself as a suspend function
 * of a CoroutineScope, so the rendering can be started as one coroutine block.
 */
package screens

import com.hq.vpn.presentation.premium.complete.CompleteBuyingFragment
import com.hq.vpn.presentation.premium.complete.CompleteBuyingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import premium.complete.flow.CollectCompleteBuyingState
import kotlin.coroutines.Continuation

/** CompleteBuyingFragment's rendering of its view model's state (CollectCompleteBuyingState). */
class StateCollector(
    private val flow: Flow<CompleteBuyingViewModel.UiState>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val fragment: CompleteBuyingFragment
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used; the stored flow and fragment go straight to
     * CollectCompleteBuyingState, where each state is handled.
     */
    override suspend fun invoke(scope: CoroutineScope) = CollectCompleteBuyingState(flow, fragment)
}

/*
 * Collects the state flow of the update-required view model for UpdateRequiredFragment and passes
 * each emitted UiState to UiStateCollector. CollectUiStateContinuation is the suspend body that
 * runs this collection until the flow completes or the scope is cancelled.
 */
package app.ui.fragment

import com.hq.vpn.presentation.block.update.UpdateRequiredFragment
import com.hq.vpn.presentation.block.update.UpdateRequiredViewModel

suspend fun collectUiState(flow: kotlinx.coroutines.flow.Flow<UpdateRequiredViewModel.UiState>, fragment: UpdateRequiredFragment): Unit =
    flow.collect(UiStateCollector(fragment))

private class UiStateCollector(private val fragment: UpdateRequiredFragment) : kotlinx.coroutines.flow.FlowCollector<UpdateRequiredViewModel.UiState> {

    override suspend fun emit(value: UpdateRequiredViewModel.UiState) {
        val binding = fragment.binding
    }
}

/** Collects the update-required state; the fragment launches it with the completion (null) second. */
class CollectUiStateContinuation(
    private val flow: kotlinx.coroutines.flow.Flow<UpdateRequiredViewModel.UiState>,
    private val fragment: UpdateRequiredFragment,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Drops the completion argument and delegates to the primary constructor with the flow and the
     * fragment.
     */
    constructor(
        flow: kotlinx.coroutines.flow.Flow<UpdateRequiredViewModel.UiState>,
        completion: kotlin.coroutines.Continuation<*>?,
        fragment: UpdateRequiredFragment,
    ) : this(flow, fragment)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = collectUiState(flow, fragment)
}

package app.ui.fragment

import com.hq.vpn.presentation.block.update.UpdateRequiredFragment
import com.hq.vpn.presentation.block.update.UpdateRequiredViewModel

/**
 * Suspends while the flow is collected, passing each UiState to UiStateCollector.
 */
suspend fun collectUiState(flow: kotlinx.coroutines.flow.Flow<UpdateRequiredViewModel.UiState>, fragment: UpdateRequiredFragment): Unit =
    flow.collect(UiStateCollector(fragment))

private class UiStateCollector(private val fragment: UpdateRequiredFragment) : kotlinx.coroutines.flow.FlowCollector<UpdateRequiredViewModel.UiState> {

    override suspend fun emit(value: UpdateRequiredViewModel.UiState) {
        val binding = fragment.binding
    }
}

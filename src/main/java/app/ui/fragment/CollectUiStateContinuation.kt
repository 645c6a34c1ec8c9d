package app.ui.fragment

import com.hq.vpn.presentation.block.update.UpdateRequiredFragment
import com.hq.vpn.presentation.block.update.UpdateRequiredViewModel

/**
 * Suspends while the flow is collected, passing each UiState to UiStateCollector.
 */
suspend fun collectUiState(flow: bi.e_2<UpdateRequiredViewModel.UiState>, fragment: UpdateRequiredFragment): Unit =
    flow.b(UiStateCollector(fragment))

private class UiStateCollector(private val fragment: UpdateRequiredFragment) : bi.f_2<UpdateRequiredViewModel.UiState> {

    override suspend fun a(value: UpdateRequiredViewModel.UiState) {
        val binding = fragment.binding
    }
}

package app.premium

import com.hq.vpn.presentation.premium.require.RequirePremiumViewModel

class CloseAction(private val viewModel: RequirePremiumViewModel) {
    /**
     * Only emits; the collector performs navigateUp to leave this screen.
     */
    suspend operator fun invoke() {
        viewModel.events.emit(RequirePremiumViewModel.Event.Close)
    }
}

package app.premium

import com.hq.vpn.presentation.premium.require.RequirePremiumViewModel

class RestorePurchaseAction(private val viewModel: RequirePremiumViewModel) {
    /**
     * Only emits; the collector navigates to the restore premium dialog.
     */
    suspend operator fun invoke() {
        viewModel.events.emit(RequirePremiumViewModel.Event.RestorePurchase)
    }
}

package app.premium

import com.hq.vpn.presentation.premium.require.RequirePremiumViewModel

class BuyPremiumAction(private val viewModel: RequirePremiumViewModel) {
    /**
     * Only emits; the collector of these events performs the navigation.
     */
    suspend operator fun invoke() {
        viewModel.events.emit(RequirePremiumViewModel.Event.BuyPremium)
    }
}

package startscreen

import com.hq.vpn.presentation.start.StartViewModel
import kotlinx.coroutines.CoroutineScope

class StartTrialCheckCoroutine(
    private val viewModel: StartViewModel,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            viewModel.restorePending = true
            val purchaseHistory = viewModel.repository.subscriptions.b()
            // Duplicate market ids are collapsed, so each product is queried once.
            val marketIds = purchaseHistory.map { it.marketId }.toSet()
            val skuDetailsList = viewModel.repository.billing.queryDetails(marketIds)
            // One product with a positive trial period is enough.
            val hasTrial = skuDetailsList.any {
                it.trialPeriod > 0
            }
            val isLoggedIn = viewModel.repository.session.a.isLoggedIn()
            viewModel.restorePending = false
            // The event is sent only while the screen is still awaiting; in both cases await is
            // then cleared and hasTrial stored.
            if (viewModel.state.value.await) {
                viewModel.emitEvent(
                    if (hasTrial && !isLoggedIn) {
                        ScreenEvent.ScreenClosed
                    } else {
                        ScreenEvent.ScreenOpened
                    }
                )
            }
            viewModel.updateState {
                it.copy(await = false, hasTrial = hasTrial)
            }
        } catch (e: Throwable) {
            // Any failure is logged and swallowed, and the state is left unchanged.
            viewModel.repository.logger.log(e)
        }
    }
}

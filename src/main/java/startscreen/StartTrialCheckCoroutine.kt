/*
 * Works out whether any product from the purchase history offers a trial. It then emits an opening
 * event and clears the await flag in the view-model state.
 */
package startscreen

import com.hq.vpn.presentation.start.StartViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class StartTrialCheckCoroutine(
    private val viewModel: StartViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java view model launches: the continuation is unused. */
    constructor(viewModel: StartViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // restorePending is cleared only when every step succeeds; if anything throws, the
            // catch logs the error and the flag stays true.
            viewModel.restorePending = true
            val purchaseHistory = viewModel.repository.subscriptions.b()
            val marketIds = purchaseHistory.map { it.marketId }.toSet()
            val skuDetailsList = viewModel.repository.billing.queryDetails(marketIds)
            // True when at least one queried product has a positive trial period; an empty history
            // gives false.
            val hasTrial = skuDetailsList.any {
                it.trialPeriod > 0
            }
            val isLoggedIn = viewModel.repository.session.a.isLoggedIn()
            viewModel.restorePending = false
            if (viewModel.state.value.await) {
                // An event is sent only while state still shows await: a trial with no logged-in
                // session sends ScreenClosed, and any other case sends ScreenOpened.
                viewModel.emitEvent(
                    if (hasTrial && !isLoggedIn) {
                        ScreenEvent.ScreenClosed.INSTANCE
                    } else {
                        ScreenEvent.ScreenOpened.INSTANCE
                    }
                )
            }
            viewModel.updateState {
                TrialState.copy(it, false, hasTrial, 4)
            }
        } catch (e: Throwable) {
            viewModel.repository.logger.log(e)
        }
    }
}

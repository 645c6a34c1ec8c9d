/*
 * Maps purchase actions from the trial screen onto navigation. As with the state observer, the
 * outer class drops its scope and collects the flow with a private collector.
 */
package app.trial.observers

import androidx.navigation.fragment.findNavController
import app.injection.NavToBuyPremiumArgs
import app.navigation.navigateSafe
import com.hq.vpn.presentation.trial.TrialFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

class TrialCollectWhenStarted2(
    private val flow: Flow<PurchaseAction>,
    private val fragment: TrialFragment
) : suspend (CoroutineScope) -> Unit {
    /** The form TrialFragment launches: (flow, continuation, fragment); the continuation is unused. */
    constructor(flow: Flow<PurchaseAction>, continuation: Continuation<*>?, fragment: TrialFragment) : this(flow, fragment)

    override suspend fun invoke(scope: CoroutineScope): Unit = invoke()

    suspend operator fun invoke() {
        flow.collect(TrialEventCollector(fragment))
    }

}

private class TrialEventCollector(
    private val fragment: TrialFragment
) : FlowCollector<PurchaseAction> {

        override suspend fun emit(value: PurchaseAction) {
            with(fragment) {
                // Each action is checked by a separate if; restore leaves the trial screen by
                // navigating up.
                if (value == PurchaseAction.RestorePurchaseAction.INSTANCE) {
                    findNavController()
                        .navigateUp()
                }

                // Dismissing still moves on to the buy-premium screen, passing no product id.
                if (value == PurchaseAction.DismissPurchaseAction.INSTANCE) {
                    findNavController()
                        .navigateSafe(NavToBuyPremiumArgs(false, null))
                }

                // A chosen product travels to the buy-premium destination through its productId;
                // both forward moves go through navigateSafe.
                if (value is PurchaseAction.BuyProductAction) {
                    findNavController()
                        .navigateSafe(NavToBuyPremiumAction(false, value.productId))
                }
            }
        }
}

/*
 * Turns each PremiumAction emitted by a flow into a navigation step on the fragment's nav
 * controller. The collector is itself a suspending function of a CoroutineScope, so it can be
 * passed as a coroutine body. Invoking it collects the flow with a NavigationEventHandler bound to
 * the same fragment, and it suspends until the flow completes or the coroutine is cancelled.
 * Dismiss pops the back stack, and the other handled actions navigate to a destination.
 */
package app.ui

import app.injection.NavToBuyPremiumArgs
import app.injection.NavToSignInArgs
import app.navigation.navigateTo
import androidx.navigation.fragment.findNavController
import com.hq.vpn.R
import com.hq.vpn.presentation.premium.restore.RestorePremiumDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

class NavigationEventsCollector(
    private val flow: Flow<PremiumAction>,
    private val fragment: RestorePremiumDialogFragment,
) : suspend (CoroutineScope) -> Unit {

    /** The fragment launches the collector with the coroutine's completion (null) second. */
    constructor(
        flow: Flow<PremiumAction>,
        completion: Continuation<*>?,
        fragment: RestorePremiumDialogFragment,
    ) : this(flow, fragment)

    /**
     * The scope argument is ignored, and invoke only delegates to collect.
     */
    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        // Each call builds a new handler, so nothing is kept between separate collections.
        flow.collect(NavigationEventHandler(fragment))
    }

    /**
     * Back and Open build the same buy-premium arguments and differ only in the first flag: Back
     * passes false, Open passes true, and both pass null second.
     */
    class NavigationEventHandler(
        private val fragment: RestorePremiumDialogFragment,
    ) : FlowCollector<PremiumAction> {
        override suspend fun emit(value: PremiumAction) {
            // The nav controller is looked up only for a handled action
            when (value) {
                is PremiumAction.Dismiss -> fragment.findNavController().popBackStack()
                is PremiumAction.Retry -> fragment.findNavController().navigateTo(androidx.navigation.ActionOnlyNavDirections(R.id.navToHome))
                is PremiumAction.Confirm -> fragment.findNavController().navigateTo(NavToSignInArgs())
                is PremiumAction.Back -> fragment.findNavController().navigateTo(NavToBuyPremiumArgs(false, null))
                is PremiumAction.Open -> fragment.findNavController().navigateTo(NavToBuyPremiumArgs(true, null))
            }
        }
    }
}

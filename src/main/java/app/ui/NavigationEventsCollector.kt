package app.ui

import app.injection.NavToBuyPremiumArgs
import app.injection.NavToSignInArgs
import app.navigation.navigateTo
import androidx.navigation.fragment.findNavController
import com.hq.vpn.R
import com.hq.vpn.presentation.premium.restore.RestorePremiumDialogFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NavigationEventsCollector(
    private val flow: Flow<PremiumAction>,
    private val fragment: RestorePremiumDialogFragment,
) {

    /**
     * Suspends until the flow completes; each action is handled in order on the collecting
     * coroutine.
     */
    suspend fun collect() {
        flow.collect(NavigationEventHandler(fragment))
    }

    class NavigationEventHandler(
        private val fragment: RestorePremiumDialogFragment,
    ) : FlowCollector<PremiumAction> {
        override suspend fun emit(value: PremiumAction) {
            // The nav controller is looked up only for a handled action
            when (value) {
                PremiumAction.Dismiss -> fragment.findNavController().popBackStack()
                PremiumAction.Retry -> fragment.findNavController().navigateTo(androidx.navigation.ActionOnlyNavDirections(R.id.navToHome))
                PremiumAction.Confirm -> fragment.findNavController().navigateTo(NavToSignInArgs())
                // Back and Open reach the same destination and differ only in the first argument,
                // false here and true for Open.
                PremiumAction.Back -> fragment.findNavController().navigateTo(NavToBuyPremiumArgs(false, null))
                PremiumAction.Open -> fragment.findNavController().navigateTo(NavToBuyPremiumArgs(true, null))
            }
        }
    }
}

package app.premium

import androidx.navigation.fragment.findNavController
import app.navigation.NavigateAction
import com.hq.vpn.R
import com.hq.vpn.presentation.premium.require.RequirePremiumDialogFragment
import com.hq.vpn.presentation.premium.require.RequirePremiumViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ViewStateCollector(
    private val fragment: RequirePremiumDialogFragment,
    private val flow: Flow<RequirePremiumViewModel.Event>
) {

    /**
     * collect returns only when the flow completes or the calling coroutine is cancelled, so run
     * this in a scope bound to the fragment's lifetime.
     */
    suspend operator fun invoke() {
        flow.collect(
            StateHandler(fragment)
        )
    }

    private class StateHandler(
        private val fragment: RequirePremiumDialogFragment,
    ) : FlowCollector<RequirePremiumViewModel.Event> {
        /**
         * findNavController throws IllegalStateException when the fragment has no NavController,
         * so events must arrive while it is attached.
         */
        override suspend fun emit(value: RequirePremiumViewModel.Event) {
            when (value) {
                RequirePremiumViewModel.Event.BuyPremium -> {
                    fragment.findNavController()
                        .navigate(BuyPremiumArgs(false, null))
                }

                RequirePremiumViewModel.Event.Close -> {
                    fragment.findNavController().navigateUp()
                }

                RequirePremiumViewModel.Event.RestorePurchase -> {
                    fragment.findNavController()
                        .navigate(NavigateAction(R.id.navToRestorePremiumDialogFragment))
                }
            }
        }
    }
}

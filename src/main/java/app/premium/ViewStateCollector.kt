/*
 * Collects view-model events and turns each one into a navigation step on the premium dialog
 * fragment. Invoking it collects the flow into a StateHandler, which sends BuyPremium to a
 * BuyPremiumArgs destination, Close to navigateUp and RestorePurchase to the restore dialog. If
 * the flow is the view model's events stream, the three action classes feed it. Collection lasts
 * until the flow ends or the launching coroutine is cancelled.
 */
package app.premium

import androidx.navigation.fragment.findNavController
import androidx.navigation.ActionOnlyNavDirections
import com.hq.vpn.R
import com.hq.vpn.presentation.premium.require.RequirePremiumDialogFragment
import com.hq.vpn.presentation.premium.require.RequirePremiumViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ViewStateCollector(
    private val fragment: RequirePremiumDialogFragment,
    private val flow: Flow<RequirePremiumViewModel.Event>
) : suspend (CoroutineScope) -> Unit {

    /** The Java form: (flow, completion, fragment). */
    constructor(flow: Flow<RequirePremiumViewModel.Event>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, fragment: RequirePremiumDialogFragment) : this(fragment, flow)

    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends for the whole life of the flow and handles events one at a time, in
        // order.
        flow.collect(
            StateHandler(fragment)
        )
    }

    private class StateHandler(
        private val fragment: RequirePremiumDialogFragment,
    ) : FlowCollector<RequirePremiumViewModel.Event> {
        override suspend fun emit(value: RequirePremiumViewModel.Event) {
            when (value) {
                RequirePremiumViewModel.Event.BuyPremium -> {
                    // Every buy request navigates with the same fixed BuyPremiumArgs values.
                    fragment.findNavController()
                        .navigate(BuyPremiumArgs(false, null))
                }

                RequirePremiumViewModel.Event.Close -> {
                    // navigateUp pops the current destination, which closes this dialog.
                    fragment.findNavController().navigateUp()
                }

                RequirePremiumViewModel.Event.RestorePurchase.INSTANCE -> {
                    // ActionOnlyNavDirections carries only the destination id and passes no
                    // arguments.
                    fragment.findNavController()
                        .navigate(ActionOnlyNavDirections(R.id.navToRestorePremiumDialogFragment))
                }
            }
        }
    }
}

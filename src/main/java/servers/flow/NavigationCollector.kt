/*
 * Turns view-model events from a flow into navigation on the servers fragment's NavController.
 * run() suspends while collecting, and NavigationConsumer handles each emitted value. Refresh pops
 * the back stack, Search opens the require-premium dialog and Dismiss opens the buy-premium
 * screen.
 */
package servers.flow

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.hq.vpn.R
import com.hq.vpn.presentation.servers.ServersFragment
import com.hq.vpn.presentation.servers.ServersViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NavigationCollector(
    private val flow: Flow<Any?>,
    private val fragment: ServersFragment,
) {

    private suspend fun collect() {
        flow.collect(NavigationConsumer<Any?>(fragment))
    }

    suspend fun run() = collect()
}

class NavigationConsumer<in T>(
    private val fragment: ServersFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast demands a ViewModelEvt, and a value equal to none of the three events checked
        // below causes no navigation.
        with(value as ServersViewModel.ViewModelEvt) {
            // The checks are chained with else, so each event triggers at most one navigation;
            // Dismiss passes false and null as the buy-premium arguments.
            if (this == ServersViewModel.ViewModelEvt.Refresh) fragment.findNavController().popBackStack() else
            if (this == ServersViewModel.ViewModelEvt.Search) fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.navToRequirePremiumDialogFragment)) else
            if (this == ServersViewModel.ViewModelEvt.Dismiss) fragment.findNavController().navigate(ServersFragmentDirections.navToBuyPremiumFragment(false, null))
        }
    }
}

/*
 * Collects a flow of view-model results for the servers screen, and each time a value equals
 * ServersViewModel.ViewModelResult.Idle, it asks the fragment's model to connect.
 */
package servers.flow

import com.hq.vpn.presentation.servers.ServersFragment
import com.hq.vpn.presentation.servers.ServersViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CloseEventCollector(
    private val flow: Flow<Any?>,
    private val fragment: ServersFragment,
) {

    private suspend fun collect() {
        flow.collect(CloseEventConsumer<Any?>(fragment))
    }

    suspend fun run() = collect()
}

class CloseEventConsumer<in T>(
    private val fragment: ServersFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        with(value as ServersViewModel.ViewModelResult) {
            // Every emitted value must be a ViewModelResult or the cast throws ClassCastException;
            // any result other than Idle is ignored.
            if (this == ServersViewModel.ViewModelResult.Idle) fragment.model.connect()
        }
    }
}

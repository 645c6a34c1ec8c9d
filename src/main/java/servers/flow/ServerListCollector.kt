/*
 * Renders each servers-screen State from a flow into the fragment. The server list goes to the
 * adapter, a changed selection is pushed to it, and the loading spinner is toggled.
 */
package servers.flow

import android.view.View
import com.hq.vpn.presentation.servers.ServersFragment
import com.hq.vpn.presentation.servers.ServersViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ServerListCollector(
    private val flow: Flow<Any?>,
    private val fragment: ServersFragment,
) {

    private suspend fun collect() {
        flow.collect(ServerListConsumer<Any?>(fragment))
    }

    suspend fun run() = collect()
}

class ServerListConsumer<in T>(
    private val fragment: ServersFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        with(value as ServersViewModel.State) {
            fragment.adapter.submitList(servers)
            with(fragment.adapter) {
                // refreshSelection runs only when sel differs from the adapter's current value, so
                // repeated states with the same selection skip it.
                if (sel != fragment.adapter.selectedServer) {
                    fragment.adapter.selectedServer = sel
                    fragment.adapter.refreshSelection()
                }
            }
            // The spinner shows only while loading with nothing listed yet; for example, ldg true
            // with three servers hides it.
            fragment.binding.pbLoading.visibility =
                if (ldg && servers.isEmpty()) View.VISIBLE else View.GONE
        }
    }
}

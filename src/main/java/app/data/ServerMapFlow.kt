/*
 * Turns each emitted list of ServerInfo rows into VpnServer models as it passes through the flow.
 * MapCollector maps every emission and forwards exactly one list for each list it receives,
 * including empty ones.
 */
package app.data

import app.vpn.VpnServer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import servers.ServerInfo

class ServerMapFlow(
    private val source: Flow<List<ServerInfo>>
) : Flow<List<VpnServer>> {

    override suspend fun collect(collector: FlowCollector<List<VpnServer>>) {
        source.collect(
            MapCollector(collector)
        )
    }

    class MapCollector(
        private val collector: FlowCollector<List<VpnServer>>
    ) : FlowCollector<List<ServerInfo>> {

        override suspend fun emit(value: List<ServerInfo>) {
            // The sixth argument is false for every mapped server, and ways is split on commas, so
            // "tcp,udp" becomes a two-element list.
            val serverModels = value.map { info ->
                VpnServer(
                    info.serverId,
                    info.name,
                    info.ip,
                    info.countryCode,
                    info.city,
                    false,
                    info.cpu,
                    info.ping,
                    info.ways.split(","),
                    info.icon
                )
            }
            collector.emit(serverModels)
        }
    }
}

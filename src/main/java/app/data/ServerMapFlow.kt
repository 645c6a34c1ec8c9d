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
            // Each emitted list maps to one list in the same order. Ways split on commas with no
            // trimming, so "udp,tcp" gives two entries but "udp, tcp" keeps the leading space.
            // isFree is always false here.
            val serverModels = value.map { info ->
                VpnServer(
                    id = info.serverId,
                    name = info.name,
                    address = info.ip,
                    locationCode = info.countryCode,
                    locationName = info.city,
                    isFree = false,
                    cpu = info.cpu,
                    ping = info.ping,
                    supportedVpnWays = info.ways.split(","),
                    locationIcon = info.icon
                )
            }
            collector.emit(serverModels)
        }
    }
}

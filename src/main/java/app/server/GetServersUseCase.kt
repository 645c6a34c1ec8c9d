/*
 * Supplies the server list as a flow in which each emitted list has its premium flags set from
 * remote config and is then sorted. The gateway is cast to ServerRepositoryImpl, so it must be
 * that class at runtime or a ClassCastException is thrown. ServersFlow wraps the repository flow,
 * and SortedServersFlow wraps ServersFlow. Each layer collects its source through a FlowCollector
 * that transforms every list before passing it downstream. The transform order means sorting
 * always sees the recomputed flags. flowOn moves this whole upstream chain onto the injected
 * dispatcher.
 */
package app.server

import app.data.ServerRepositoryImpl
import app.vpn.VpnServer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import session.ServerGateway
import kotlinx.coroutines.CoroutineDispatcher

class GetServersUseCase(
    private val context: CoroutineDispatcher,
    private val serverRepository: ServerGateway
) {
    /**
     * ServerSorter serves as the Comparator for every emitted list.
     */
    private val serverSorter: ServerSorter = ServerSorter

    suspend fun execute(): Flow<List<VpnServer>> {
        return (serverRepository as ServerRepositoryImpl).observeServers()
            .run { ServersFlow(this) }
            .run { SortedServersFlow(this) }
            .flowOn(context)
    }

    private inner class ServersFlow(
        private val source: Flow<List<VpnServer>>
    ) : Flow<List<VpnServer>> {
        override suspend fun collect(
            collector: FlowCollector<List<VpnServer>>
        ) {
            source.collect(ServersCollector(collector))
        }

        private inner class ServersCollector(
            private val collector: FlowCollector<List<VpnServer>>
        ) : FlowCollector<List<VpnServer>> {
            override suspend fun emit(value: List<VpnServer>) {
                val repository = serverRepository as ServerRepositoryImpl
                // The premium ids are loaded again for each emitted list, so every list is checked
                // against the config as it is when that list arrives.
                val premiumIds = repository.firebaseRemoteConfigSource.load().premiumIds
                // Each server is copied field by field, except the sixth argument, which becomes
                // true only when its id is in premiumIds. For example, a server with id 7 and
                // premiumIds containing 7 gets true.
                collector.emit(
                    value.map { server ->
                        VpnServer(
                            server.id,
                            server.name,
                            server.ip,
                            server.countryCode,
                            server.city,
                            premiumIds.contains(server.id),
                            server.cpu,
                            server.ping,
                            server.ways,
                            server.icon
                        )
                    }
                )
            }

        }
    }

    private inner class SortedServersFlow(
        private val source: Flow<List<VpnServer>>
    ) : Flow<List<VpnServer>> {
        override suspend fun collect(
            collector: FlowCollector<List<VpnServer>>
        ) {
            source.collect(SortedServersCollector(collector))
        }

        private inner class SortedServersCollector(
            private val collector: FlowCollector<List<VpnServer>>
        ) : FlowCollector<List<VpnServer>> {
            override suspend fun emit(value: List<VpnServer>) {
                // sortedWith returns a new sorted list and leaves the upstream list unchanged.
                collector.emit(value.sortedWith(serverSorter))
            }
        }
    }
}

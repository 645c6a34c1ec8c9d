/*
 * Wraps a flow of server lists and passes each emission through FilterCollector, which forwards
 * non-empty lists unchanged.
 */
package app.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import servers.ServerInfo

class NonEmptyServersFlow(
    private val source: Flow<List<ServerInfo>>
) : Flow<List<ServerInfo>> {

    override suspend fun collect(collector: FlowCollector<List<ServerInfo>>) {
        source.collect(
            FilterCollector(collector)
        )
    }

    class FilterCollector(
        private val collector: FlowCollector<List<ServerInfo>>
    ) : FlowCollector<List<ServerInfo>> {

        override suspend fun emit(value: List<ServerInfo>) {
            // An empty list is dropped, so downstream collectors keep whatever list they last
            // received.
            if (value.isEmpty()) return
            collector.emit(value)
        }
    }
}

/*
 * Pings every server address concurrently, waits for all results, then stores the reachable pings
 * on the IO dispatcher.
 */
package app.server

import app.data.PingAddressTask
import app.data.ServerRepositoryImpl
import app.data.UpdatePingsContinuation
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import session.ServerGateway
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitAll

class UpdateServerPingsUseCase(
    private val serverRepository: ServerGateway
) {
    suspend fun execute(scope: CoroutineScope) {
        (serverRepository as ServerRepositoryImpl).apply {
            println("Ping servers start")
            // associateWith keeps one entry per distinct IP, so duplicate addresses map to a
            // single awaited ping.
            val preparedServers = observeServers().first().map { it.ip }.associateWith { address ->
                scope.async { withContext(dispatcher, PingAddressTask(this@apply, address)) }
            }
            // awaitAll returns results in the map's insertion order, which matches keys. This is
            // what makes the index pairing below correct. If any ping throws, the exception
            // propagates from here.
            val preparedPings = preparedServers.values.awaitAll()
            println("Ping servers end")
            withContext(
                context = Dispatchers.IO,
                block = UpdatePingsContinuation(
                    this@apply,
                    preparedServers.keys
                        .mapIndexed { index, address -> address to preparedPings[index] }
                        // Only addresses whose ping is not -1 are kept
                        .filter { it.second != -1L }
                        .toMap()
                , null) as suspend CoroutineScope.() -> Unit
            )
        }
    }
}

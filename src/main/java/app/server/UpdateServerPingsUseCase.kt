package app.server

import app.data.PingAddressTask
import app.data.ServerRepositoryImpl
import app.data.UpdatePingsContinuation
import h.first
import i8.async
import i8.withContext
import session.ServerGateway
import yh.CoroutineScope
import yh.Dispatchers
import yh.awaitAll

class UpdateServerPingsUseCase(
    private val serverRepository: ServerGateway
) {
    suspend fun execute(scope: CoroutineScope) {
        (serverRepository as ServerRepositoryImpl).apply {
            println("Ping servers start")
            // Servers sharing an IP collapse into one map entry, and only the last ping job for
            // that IP is kept.
            val preparedServers = observeServers().first().map { it.ip }.associateWith { address ->
                scope.async { withContext(dispatcher, PingAddressTask(this@apply, address)) }
            }
            // If any ping job fails, awaitAll throws and no pings are saved.
            val preparedPings = preparedServers.values.awaitAll()
            println("Ping servers end")
            withContext(
                context = Dispatchers.IO,
                block = UpdatePingsContinuation(
                    serverRepository = this@apply,
                    servers = preparedServers.keys
                        .mapIndexed { index, address -> address to preparedPings[index] }
                        // Only addresses whose ping is not -1 are kept
                        .filter { it.second != -1L }
                        .toMap()
                )
            )
        }
    }
}

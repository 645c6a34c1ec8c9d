/*
 * Refreshes the stored server list. A coroutine in the repository scope downloads the OpenVPN
 * servers and inserts them into the DAO, and run() either waits for that coroutine or returns at
 * once.
 */
package app.data

import app.log.Logger
import app.network.toServerModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UpdateServersTask(
    private val vpnRepo: ServerRepositoryImpl,
    private val force: Boolean,
) {
    suspend fun run(): Boolean {

        var success = false

        vpnRepo.coroutineScope.launch {
            try {
                val servers = withContext(vpnRepo.dispatcher) {
                    FetchOpenVpnServers(vpnRepo).run()
                }
                withContext(vpnRepo.dispatcher) { vpnRepo.serversDao.insertAll(servers.map { it.toServerModel() }) }
                success = true
            } catch (e: Throwable) {
                success = false
                println("Error: updateServers ${e.message}")
                println(e.printStackTrace())

                Logger.w(e)
            }
        }.apply {
            // Waits for the download only when nothing is stored yet or a refresh is forced
            if (withContext(vpnRepo.dispatcher) { vpnRepo.serversDao.count() } == 0 || force) {
                join()
            } else {
                // Without join, the launched coroutine keeps running in the repository scope, and
                // run() reports true before the download has finished or failed.
                success = true
            }
        }

        return success
    }
}

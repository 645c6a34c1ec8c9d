/*
 * Pings one address through the settings storage and returns the result as a Long, giving up after
 * five seconds.
 */
package app.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

class PingAddressTask(
    private val vpnRepo: ServerRepositoryImpl,
    private val address: String,
) : suspend (CoroutineScope) -> Long {
    override suspend fun invoke(scope: CoroutineScope): Long {

        try {
            // withTimeout cancels the ping after 5,000 ms and throws TimeoutCancellationException,
            // which is caught below so the caller is not cancelled.
            return withTimeout(5_000) {
                vpnRepo.settingsStorage.ping(address)
            }
        } catch (e: TimeoutCancellationException) {
            // -1 marks a ping that timed out
            return -1
        }
    }
}

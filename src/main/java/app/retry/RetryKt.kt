/*
 * Runs IO work with retries and exponential backoff between attempts.
 */
package app.retry

import app.log.Logger
import kotlinx.coroutines.delay
import java.io.IOException

suspend fun <T> retryIO(
    times: Int,
    initialDelay: Long,
    maxDelay: Long,
    factor: Double,
    block: suspend () -> T,
): T {
    var currentDelay = initialDelay
    // Every attempt except the last catches IOException, logs it and waits; the final call after
    // the loop lets any exception escape.
    repeat(times - 1) {
        try {
            return@retryIO block()
        } catch (e: IOException) {
            Logger.d(e.localizedMessage)
        }
        delay(currentDelay)
        // The delay is multiplied by factor and capped at maxDelay; the defaults give 300, 600,
        // 1200, 2400, 3000, 3000 ms.
        currentDelay = (currentDelay * factor).toLong().run {
            if (this > maxDelay) maxDelay else this
        }
    }
    return block()
}

suspend fun <T> retryIODefault(
    block: suspend () -> T
): T = retryIO(
    times = Int.MAX_VALUE,
    initialDelay = 300,
    maxDelay = 3000,
    factor = 2.0,
    block = block
)

/*
 * Suspends the calling coroutine for two seconds (2000 ms) without blocking its thread.
 */
package app.injection

import kotlinx.coroutines.delay

class DelayTask {
    suspend fun run() {
        delay(2000)
    }
}

/*
 * Updates the report's totalConnect field once a second from the start and end timestamps already
 * in the state.
 */
package app.report

import com.hq.vpn.presentation.vpn.report.VpnReportViewModel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.channels.ticker

class DurationTickJob(
    private val model: VpnReportViewModel
) {
    // Recomputes the connection duration (in seconds) once per second.
    /** Started by VpnReportViewModel; same as [run]. */
    suspend fun start() = run()

    suspend fun run() {
        // The initial delay is zero, so the first tick is immediate. If start is set and ended is
        // 0, time runs to now: start 10_000 and now 75_500 give 65 s, because integer division
        // truncates. If start is 0, the result is 0.
        ticker(1000L, 0L).consumeEach { tick ->
            val (started, ended) = if (model.mutableState.value.start != 0L && model.mutableState.value.ended != 0L) Pair(model.mutableState.value.start, model.state.value.ended)
                 else if (model.mutableState.value.start != 0L) Pair(model.mutableState.value.start, System.currentTimeMillis())
                 else Pair(0L, 0L)

            val current = model.mutableState.value
            if (current != null) {
                model.mutableState.value = current.copy(
                    totalConnect = (ended - started) / 1000,
                )
            }
        }
    }
}

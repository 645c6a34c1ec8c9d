/*
 * Copies each traffic-statistics emission into the report state. This supplies the byte counts and
 * the start and end timestamps that DurationTickJob reads. run never returns normally.
 */
package app.report

import app.vpn.events.TrafficStats
import com.hq.vpn.presentation.vpn.report.VpnReportViewModel
import kotlinx.coroutines.flow.FlowCollector

class TrafficStatsJob(
    private val model: VpnReportViewModel
) {
    /** Started by VpnReportViewModel; same as [run]. */
    suspend fun start(): Unit = run()

    suspend fun run(): Nothing = model.vpnEvents.statisticsState.collect(TrafficStatsHandler(model))

    class TrafficStatsHandler(
        private val model: VpnReportViewModel
    ) : FlowCollector<TrafficStats> {
        override suspend fun emit(value: TrafficStats) {
            val current = model.mutableState.value
            // Emissions that arrive while the state value is null are dropped rather than creating
            // a new state.
            if (current != null) {
                model.mutableState.value = current.copy(
                    bytesIn = value.bytesIn,
                    bytesOut = value.bytesOut,
                    diffIn = value.diffIn,
                    diffOut = value.diffOut,
                    start = value.start,
                    ended = value.ended,
                )
            }
        }
    }
}

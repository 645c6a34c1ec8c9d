/*
 * Keeps the report state's connected flag in step with the VPN connection-state flow. run never
 * returns normally and collects until its coroutine is cancelled.
 */
package app.report

import app.vpn.events.EventState
import com.hq.vpn.presentation.vpn.report.VpnReportViewModel
import kotlinx.coroutines.flow.FlowCollector

class ConnectionStatsJob(
    private val model: VpnReportViewModel
) {
    /** Started by VpnReportViewModel; same as [run]. */
    suspend fun start(): Unit = run()

    suspend fun run(): Nothing = model.vpnEvents.connectionState.collect(ConnectionStateHandler(model))

    class ConnectionStateHandler(
        private val model: VpnReportViewModel
    ) : FlowCollector<EventState> {
        override suspend fun emit(value: EventState) {
            val current = model.mutableState.value
            // Emissions that arrive before any state exists are dropped, and connected is true
            // only for EventState.CONNECTED.
            if (current != null) {
                model.mutableState.value = current.copy(
                    connected = (value == EventState.CONNECTED),
                )
            }
        }
    }
}

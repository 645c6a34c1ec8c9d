/*
 * Maps the selected server from the view model's server source and copies it into the report
 * state.
 */
package report

import app.ui2.ServerMapper
import com.hq.vpn.presentation.vpn.report.VpnReportViewModel

/** Fills the live report with the selected server, once. */
class ReportSyncJob(
    private val model: VpnReportViewModel
) {
    suspend fun start() {
        // A thrown error or a null result returns early and leaves the state unchanged.
        val selected = runCatching { model.serverSource.execute() }.getOrNull() ?: return
        val server = ServerMapper.map(selected, model.mappingContext)
        model.mutableState.value = model.mutableState.value.copy(server = server)
    }
}

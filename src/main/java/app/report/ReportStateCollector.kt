/*
 * Renders each report state into the fragment's views: the server location and flag icons, byte
 * counts formatted by OpenVPNService, and the connection time formatted by DurationFormat.
 */
package app.report

import app.ui.binding.FragmentVpnReportBinding
import app.ui2.DurationFormat
import com.bumptech.glide.Glide
import com.hq.vpn.presentation.vpn.report.VpnReportFragment
import com.hq.vpn.presentation.vpn.report.VpnReportViewModel
import de.blinkt.openvpn.core.OpenVPNService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReportStateCollector(
    private val flow: Flow<VpnReportViewModel.State>,
    private val fragment: VpnReportFragment
) {
    suspend fun run() = flow.collect(ReportStateHandler(fragment))

    class ReportStateHandler(
        private val fragment: VpnReportFragment
    ) : FlowCollector<VpnReportViewModel.State> {
        override suspend fun emit(value: VpnReportViewModel.State) {
            (fragment.viewBinding!! as FragmentVpnReportBinding).apply {
                // A null server leaves the location text null and gives Glide a null model for
                // both flag images.
                tvLoc.text = value.server?.getLocation()
                fragment.resources
                tvSessionDuration.text = OpenVPNService.humanReadableByteCount(value.bytesIn, false)
                fragment.resources
                tvSessionUpload.text = OpenVPNService.humanReadableByteCount(value.bytesOut, false)
                tvAssignedIp.text = DurationFormat.format(value.totalConnect)
                Glide.with(ivFlag).load(value.server?.icon).into(ivFlag)
                Glide.with(ivFlag2).load(value.server?.icon).into(ivFlag2)
            }
        }
    }
}

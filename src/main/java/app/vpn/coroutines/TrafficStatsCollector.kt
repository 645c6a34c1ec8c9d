/*
 * Refreshes the download speed, upload speed and timer labels on each traffic report. While
 * disconnected, the report's speeds and duration are ignored and fixed zero texts are shown, so
 * stale values from a past session are not displayed.
 */
package app.vpn.coroutines

import binding.VpnFragmentBinding
import app.ui2.DurationFormat
import com.hq.vpn.model.ReportUI
import com.hq.vpn.presentation.vpn.VpnFragment
import de.blinkt.openvpn.core.OpenVPNService
import kotlinx.coroutines.flow.Flow

suspend fun VpnFragment.TrafficStatsCollector(
    flow: Flow<ReportUI>,
    fragment: VpnFragment
) = flow.collect {
    val binding = fragment.binding as VpnFragmentBinding
    binding.tvDownloadSpeed.text = if (it.isConnected) OpenVPNService.humanReadableByteCount(it.speedIn, true) else "0 bit/s"
    binding.tvUploadSpeed.text = if (it.isConnected) OpenVPNService.humanReadableByteCount(it.speedOut, true) else "0 bit/s"
    binding.tvTimer.text = if (it.isConnected) DurationFormat.format(it.duration) else "00:00:00"
}

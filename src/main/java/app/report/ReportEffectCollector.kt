/*
 * Collects the report view model's one-shot events and acts on the report fragment. run suspends
 * until the flow ends or the coroutine is cancelled.
 */
package app.report

import androidx.navigation.fragment.findNavController
import com.hq.vpn.presentation.vpn.report.VpnReportFragment
import com.hq.vpn.presentation.vpn.report.VpnReportViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReportEffectCollector(
    private val flow: Flow<VpnReportViewModel.Event>,
    private val fragment: VpnReportFragment
) {
    suspend fun run() = flow.collect(ReportEffectHandler(fragment))

    class ReportEffectHandler(
        private val fragment: VpnReportFragment
    ) : FlowCollector<VpnReportViewModel.Event> {
        override suspend fun emit(value: VpnReportViewModel.Event) {
            // Only Close has an effect, which is to pop the back stack. Every other event is
            // ignored.
            when (value) {
                VpnReportViewModel.Event.Close -> {
                    fragment.findNavController().popBackStack()
                }
                else -> {}
            }
        }
    }
}

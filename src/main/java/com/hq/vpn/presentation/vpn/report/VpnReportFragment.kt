package com.hq.vpn.presentation.vpn.report

import android.os.Bundle
import android.view.View
import com.hq.vpn.presentation.vpn.HiltVpnDialogFragment
import report.ReportInjector
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.report.ReportEffectCollector
import app.report.ReportStateCollector
import app.ui.binding.FragmentVpnReportBinding
import com.hq.vpn.R
import localization.LocalizedStringProvider

/**
 * The connection report: location, traffic and duration of the session, either live or from the
 * "report" argument (a finished session). VpnReportViewModel holds the figures.
 */
class VpnReportFragment : HiltVpnDialogFragment(R.layout.vpn_report_fragment) {

    override fun inject(component: Any) = (component as ReportInjector).injectVpnReport(this)

    /** Set by the fragment injector. */
    @JvmField
    var localizer: LocalizedStringProvider? = null

    /** The bound views while the view exists. */
    @JvmField
    var viewBinding: FragmentVpnReportBinding? = null

    val viewModel: VpnReportViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = FragmentVpnReportBinding.bind(view)
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            ReportStateCollector(viewModel.state, this@VpnReportFragment).run()
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            ReportEffectCollector(viewModel.events, this@VpnReportFragment).run()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }
}

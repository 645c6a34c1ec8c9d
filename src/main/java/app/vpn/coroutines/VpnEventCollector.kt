/*
 * Turns each one-off view-model event into navigation from the fragment, handling events one at a
 * time in emission order until the flow completes. StartRequested, Dismiss, StopRequested and
 * ReportReady track an analytics event before navigating. Idle and Refresh are accepted and do
 * nothing. Every navigation goes through navigateSafe on the fragment's nav controller.
 */
package app.vpn.coroutines

import analytics2.AnalyticsTracker
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.hq.vpn.R.id as ViewIds
import com.hq.vpn.presentation.vpn.VpnFragment
import com.hq.vpn.presentation.vpn.VpnViewModel
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import navigation.navigateSafe

suspend fun VpnFragment.VpnEventCollector(
    flow: Flow<VpnViewModel.Event>,
    fragment: VpnFragment
) {
    return flow.collect {
        when (it) {
            VpnViewModel.Event.StartRequested -> {
                // The analytics event depends on the connection state read when the event arrives:
                // Connected tracks the connected variant, and any other state tracks the
                // disconnected one. The server list opens either way.
                AnalyticsTracker.instance.track(
                    if (fragment.viewModel.connectionStateFlow.value == VpnState.Connected) {
                        AnalyticsTracker.AnalyticsEvent.UiEvent.MainEvent.LocationChangeEvent.ConnectedStatusEvent.instance
                    } else {
                        AnalyticsTracker.AnalyticsEvent.UiEvent.MainEvent.LocationChangeEvent.DisconnectedStatusEvent.instance
                    }
                )
                fragment.findNavController()
                    .navigateSafe(ActionOnlyNavDirections(ViewIds.navToServersFragment))
            }
            is VpnViewModel.Event.Dismiss -> {
                AnalyticsTracker.instance.track(
                    AnalyticsTracker.AnalyticsEvent.UiEvent.DialogsEvent.ConnectionSuccessfulDialogEvent.instance
                )
                fragment.findNavController()
                    .navigateSafe(NavToConnectionSuccessfulDialogFragmentAction(it.server))
            }
            VpnViewModel.Event.StopRequested -> {
                AnalyticsTracker.instance.track(
                    AnalyticsTracker.AnalyticsEvent.UiEvent.MainEvent.TunnelingEvent.instance
                )
                fragment.findNavController()
                    .navigateSafe(ActionOnlyNavDirections(ViewIds.navToTunnelingFragment))
            }
            is VpnViewModel.Event.ReportReady -> {
                // Uses the same state check as above: a connected session tracks a speed-check
                // event, and otherwise a report-dialog event is tracked. The report is then passed
                // to the destination.
                AnalyticsTracker.instance.track(
                    if (fragment.viewModel.connectionStateFlow.value == VpnState.Connected) {
                        AnalyticsTracker.AnalyticsEvent.UiEvent.MainEvent.CheckSpeedEvent.instance
                    } else {
                        AnalyticsTracker.AnalyticsEvent.UiEvent.DialogsEvent.ConnectionReportDialogEvent.instance
                    }
                )
                fragment.findNavController()
                    .navigateSafe(NavToVpnReportFragmentAction(it.report))
            }
            VpnViewModel.Event.ServerSwitchRequested -> {
                // Passes false and no reason, whereas Reconnect passes true and a reason string to
                // the same destination.
                fragment.findNavController()
                    .navigateSafe(NavToBuyPremiumFragmentAction(false, null))
            }
            is VpnViewModel.Event.Reconnect -> {
                // The reason string is the enum constant's name with its first character
                // lowercased under Locale.ROOT, so it does not vary with the device language. For
                // example, a constant named LowBalance becomes lowBalance.
                fragment.findNavController()
                    .navigateSafe(NavToBuyPremiumFragmentAction(true, it.reason.name.replaceFirstChar { it.lowercase(Locale.ROOT) }))
            }
            is VpnViewModel.Event.CheckRequested -> {
                fragment.findNavController()
                    .navigateSafe(NavToVpnTopUpDialogFragmentAction())
            }
            is VpnViewModel.Event.ErrorOccurred -> {
                fragment.findNavController()
                        .navigateSafe(NavToTelraVikDialog(it.errorType))
            }
            VpnViewModel.Event.Connected -> {
                // Connected and CancelRequested open the same remaining-time dialog and differ
                // only in the boolean: false here, true for a cancel.
                fragment.findNavController()
                        .navigateSafe(NavToVpnRemainTimeDialogFragmentAction(false))
            }
            VpnViewModel.Event.CancelRequested -> {
                fragment.findNavController()
                    .navigateSafe(NavToVpnRemainTimeDialogFragmentAction(true))
            }
            VpnViewModel.Event.Idle -> {
            }
            VpnViewModel.Event.Refresh -> {
            }
            is VpnViewModel.Event.TimeoutEvent -> {
                fragment.findNavController()
                        .navigateSafe(NavGoBackToLoginActivityAction(it.code))
            }
            VpnViewModel.Event.Retry -> {
                fragment.findNavController()
                        .navigateSafe(NavToSignInFormAction())
            }
        }
    }
}

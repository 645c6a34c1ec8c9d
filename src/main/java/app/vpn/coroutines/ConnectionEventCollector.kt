/*
 * Handles the view model's one-off effects inside the fragment, in the order the flow emits them,
 * and returns only when the flow completes. Connect and disconnect outcomes become analytics
 * events. The requirement check either opens the system VPN consent screen or reports back to the
 * view model at once. Without internet, it records a disconnect and resets the connection state.
 */
package app.vpn.coroutines

import analytics2.AnalyticsTracker
import android.net.VpnService
import android.widget.Toast
import com.hq.vpn.presentation.vpn.VpnFragment
import com.hq.vpn.presentation.vpn.VpnViewModel
import kotlinx.coroutines.flow.Flow
import app.log.Logger

suspend fun VpnFragment.ConnectionEventCollector(
    flow: Flow<VpnViewModel.Effect>,
    fragment: VpnFragment
) {
    flow.collect { effect ->
        when (effect) {
            is VpnViewModel.Effect.ReportEffect.ReasonReport -> {
                // A failed connect sends the reason to analytics, where a successful one sends the
                // IP and duration.
                AnalyticsTracker.instance.track(
                    AnalyticsTracker.AnalyticsEvent.FunctionalEvent.ConnectEvent.ConnectFailedEvent(
                        effect.server,
                        effect.country,
                        effect.protocol,
                        effect.reason
                    )
                )
            }

            is VpnViewModel.Effect.ReportEffect.FullReport -> {
                AnalyticsTracker.instance.track(
                    AnalyticsTracker.AnalyticsEvent.FunctionalEvent.ConnectEvent.ConnectSuccessEvent(
                        effect.server,
                        effect.country,
                        effect.protocol,
                        effect.ip,
                        effect.duration
                    )
                )
            }

            is VpnViewModel.Effect.StatusEffect.FullStatus -> {
                // A full status gives a disconnect event with details, and an empty status gives
                // one with no fields.
                AnalyticsTracker.instance.track(
                    AnalyticsTracker.AnalyticsEvent.FunctionalEvent.DisconnectEvent.DisconnectSuccessEvent(
                        effect.server,
                        effect.country,
                        effect.protocol,
                        effect.ip,
                        effect.duration
                    )
                )
            }
            is VpnViewModel.Effect.StatusEffect.EmptyStatus -> {
                AnalyticsTracker.instance.track(
                    AnalyticsTracker.AnalyticsEvent.FunctionalEvent.DisconnectEvent.DisconnectWithoutReasonEvent()
                )
            }
            VpnViewModel.Effect.RequirementsChecked -> viewModel.onRequirementsChecked()
            VpnViewModel.Effect.CheckRequirements -> {
                // The cast assumes the UI state flow holds a State. Its internet flag decides
                // between the consent path and the offline path.
                if ((viewModel.uiStateFlow.value as VpnViewModel.State).hasInternet){
                    // VpnService.prepare returns an Intent while the user still has to approve the
                    // VPN, and null once approval is in place. On null, the check completes
                    // straight away.
                    val intent = VpnService.prepare(requireContext())
                    // Check if the user has granted the permission before
                    if (intent != null) {
                        permissionLauncher.launch(intent)
                    } else {
                        Logger.i("ConfirmAdWatching 3")
                        viewModel.onRequirementsChecked()
                    }
                } else {
                    viewModel.apply {
                        // The disconnect report is sent before the state is forced to
                        // Disconnected.
                        sendDisconnectReport(ErrorType2.INTERNET)
                        connectionState.value = VpnState.Disconnected
                    }
                }
            }
            VpnViewModel.Effect.ShowPaywall -> Toast.makeText(requireContext(), l10n["server_has_been_changed"], Toast.LENGTH_SHORT).show()
            is VpnViewModel.Effect.DismissEffect -> {
                val code = l10n["your_code_share_title"]
                // Copies the localized text under this key to the clipboard, with both extra
                // arguments passed as null.
                actionResolver.copyToClipboard(code, null, null)

            }
        }
    }
}

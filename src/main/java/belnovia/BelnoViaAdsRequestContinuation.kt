package belnovia

import com.hq.vpn.presentation.vpn.connect.BelnoViaViewModel

internal class BelnoViaAdsRequestContinuation (
    private val viewModel: BelnoViaViewModel,
) {
    suspend fun invoke() {
        // BelnoViaStateObserver answers this event by setting the view model's stopped flag.
        viewModel.eventChannel.emit(BelnoViaViewModel.VpnEvent.PermissionRequired)
    }
}

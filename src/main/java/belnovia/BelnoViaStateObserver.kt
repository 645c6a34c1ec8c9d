/*
 * Reacts to each VPN event for the dialog. AutoDisconnect marks the fragment completed and pops
 * the navigation back stack. PermissionRequired sets the view model's stopped flag. Connected sets
 * keepAlive only while the reward ad controller is still pending.
 */
package belnovia

import timber.log.Timber
import kotlinx.coroutines.flow.FlowCollector
import androidx.navigation.fragment.NavHostFragment
import com.hq.vpn.presentation.vpn.connect.BelnoViaDialogFragment
import com.hq.vpn.presentation.vpn.connect.BelnoViaViewModel
import ads.AdRewardController

internal class BelnoViaStateObserver(
    private val fragment: BelnoViaDialogFragment,
) : FlowCollector<BelnoViaViewModel.VpnEvent> {

    override suspend fun emit(value: BelnoViaViewModel.VpnEvent) {
        when (value) {
            BelnoViaViewModel.VpnEvent.AutoDisconnect -> {
                Timber.i("VPN Ad done")

                fragment.completed = true
                NavHostFragment.findNavController(fragment).popBackStack()
            }

            BelnoViaViewModel.VpnEvent.PermissionRequired -> {
                Timber.i("VPN Ad show")

                fragment.viewModel.stopped = true
            }

            BelnoViaViewModel.VpnEvent.Connected -> {
                Timber.i("CheckAdsStatus")

                // Any other ad status leaves keepAlive unchanged, and this observer never resets
                // it to false.
                if (fragment.rewardAdController.status.value == AdRewardController.Status.Pending) {
                    fragment.viewModel.keepAlive = true
                }
            }
        }
    }
}

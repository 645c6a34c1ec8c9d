/*
 * Builds a VPN profile. On success it starts the timer, marks the view model as connecting, and
 * hands the profile to VpnManager to start, register and save. On failure it reports the error and
 * stops the VPN.
 */
package app.vpn.coroutines

import app.log.Logger
import app.vpn.engine.ProfileHelper
import app.vpn.engine.VpnManager
import com.hq.vpn.presentation.vpn.VpnViewModel
import kotlinx.coroutines.coroutineScope

internal class StartVpnTask(
    private val viewModel: VpnViewModel,
) {

    suspend fun run() {
        runCatching {
            // coroutineScope waits for any child coroutines of the build. runCatching turns any
            // thrown error into the failure branch below.
            coroutineScope { BuildProfileTask(viewModel).run() }
        }.onSuccess { profile ->
            Logger.tag("VPNViewModel").v("Timeline: Prepared -> BuildProfile - ${System.currentTimeMillis() - viewModel.stepStartTime}")
            // Resets the step clock so the next timeline log measures from this point.
            viewModel.stepStartTime = System.currentTimeMillis()
            Logger.tag("VPNViewModel").v("Build profile: success")
            viewModel.startTimer()
            viewModel.connectVpn()
            val controller = viewModel.vpnController
            // Starts the controller with the freshly built profile
            Logger.v("VpnController: start")
            val context = controller.context
            // The profile becomes VpnManager's current profile before start is called.
            VpnManager.currentProfile = profile
            VpnManager.start(context, profile, true, true)
            VpnManager.register(controller.context, profile)
            ProfileHelper.save(profile, controller.context)
        }.onFailure { error ->
            Logger.tag("VPNViewModel").v("Build profile: failure")
            viewModel.errorReporter.report(error)
            viewModel.stopVpn()
        }
    }

}

package app.vpn.coroutines

import app.vpn.events.VpnProfile
import com.hq.vpn.presentation.vpn.VpnViewModel

/** Builds the engine profile for the view model's server (see [buildProfile]). */
internal class BuildProfileTask(
    private val viewModel: VpnViewModel,
) {
    suspend fun run(): VpnProfile = viewModel.buildProfile()
}

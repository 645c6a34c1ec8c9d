/*
 * Waits 1.5 seconds after connecting, then clears the view model's last server value.
 */
package app.vpn.coroutines

import com.hq.vpn.presentation.vpn.VpnViewModel
import kotlinx.coroutines.delay

internal class ConnectedTask(
    private val viewModel: VpnViewModel,
) {

    suspend fun run() {
        delay(1500)
        viewModel.lastServer.value = null
    }

}

/*
 * Logs out through the notifier and sends a Retry event only on success; failures are dropped
 * without notice.
 */
package app.vpn.coroutines

import com.hq.vpn.presentation.vpn.VpnViewModel
import com.hq.vpn.presentation.vpn.VpnViewModel.Event

suspend fun VpnViewModel.logout() {
    runCatching {
        notifier.logout()
    }.onSuccess {
        eventChannel.send(Event.Retry)
    }
}

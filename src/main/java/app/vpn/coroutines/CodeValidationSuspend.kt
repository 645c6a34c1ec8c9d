/*
 * Checks whether the user's code is still active: an inactive code resets the VPN and cancels the
 * timer, and lookup failures are ignored.
 */
package app.vpn.coroutines

import com.hq.vpn.presentation.vpn.VpnViewModel
import kotlinx.coroutines.delay

suspend fun VpnViewModel.checkCodeValidation() {
    runCatching {
        validator.getCodeInfo(userStateFlow.value.code!!)
    }.onSuccess { validation ->
        if (!validation.active) {
            resetVpn(this)
            cancelTimer()
        }
    }
    // The flag is cleared only after a five-second delay, whatever the outcome.
    delay(5000L)
    isCheckingCode = false
}

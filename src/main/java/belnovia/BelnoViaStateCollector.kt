/*
 * Collects the view model's VPN events and passes each one to a BelnoViaStateObserver, which
 * updates the dialog fragment and view model.
 */
package belnovia

import kotlinx.coroutines.flow.Flow
import com.hq.vpn.presentation.vpn.connect.BelnoViaDialogFragment
import com.hq.vpn.presentation.vpn.connect.BelnoViaViewModel

internal class BelnoViaStateCollector (
    private val flow: Flow<BelnoViaViewModel.VpnEvent>,
    private val fragment: BelnoViaDialogFragment,
) {
    suspend fun invoke() {
        flow.collect(BelnoViaStateObserver(fragment))
    }
}

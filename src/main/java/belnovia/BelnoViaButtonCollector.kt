/*
 * Collects the view model's UI state flow and hands each emitted state to a VpnLoadingObserver
 * bound to the dialog fragment.
 */
package belnovia

import kotlinx.coroutines.flow.Flow
import com.hq.vpn.presentation.vpn.connect.BelnoViaDialogFragment
import com.hq.vpn.presentation.vpn.connect.BelnoViaViewModel

internal class BelnoViaButtonCollector(
    private val flow: Flow<BelnoViaViewModel.UiState>,
    private val fragment: BelnoViaDialogFragment
) {
    suspend fun invoke() {
        flow.collect(VpnLoadingObserver(fragment))
    }
}

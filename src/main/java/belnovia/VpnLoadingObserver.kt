/*
 * Shows the loading state on the dialog's button. While loading, the button text is cleared and
 * the progress bar is shown. Otherwise the localized watch-ad label comes back and the bar is
 * removed from the layout.
 */
package belnovia

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import com.hq.vpn.presentation.vpn.connect.BelnoViaDialogFragment
import com.hq.vpn.presentation.vpn.connect.BelnoViaViewModel

internal class VpnLoadingObserver(
    private val fragment: BelnoViaDialogFragment,
) : FlowCollector<BelnoViaViewModel.UiState> {
    override suspend fun emit(value: BelnoViaViewModel.UiState) {
        val binding = fragment.binding

        binding.button.text = when {
            value.isLoading -> ""
            else -> fragment.localizer["start_watch_ad_button"]
        }

        binding.pbLoading.visibility = when {
            value.isLoading -> View.VISIBLE
            else -> View.GONE
        }
    }
}

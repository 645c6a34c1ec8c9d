/*
 * Renders each UI state onto the fragment's binding. The loading flag sets the enter button's
 * label, its enabled state and the spinner. isExtended chooses between the extend and manual
 * localized title and body text.
 */
package premium.complete.flow

import android.view.View
import app.ui.binding.CompleteBuyingFragmentBinding as CompleteBuyingBinding
import app.ui2.ScreenHelpers
import com.hq.vpn.presentation.premium.complete.CompleteBuyingFragment
import com.hq.vpn.presentation.premium.complete.CompleteBuyingViewModel

class ViewStateRenderer(
    private val fragment: CompleteBuyingFragment
) : kotlinx.coroutines.flow.FlowCollector<CompleteBuyingViewModel.UiState> {
    override suspend fun emit(value: CompleteBuyingViewModel.UiState) {
        // The !! throws if binding is null, so states must only be collected while the fragment's
        // view exists.
        with(fragment.binding!! as CompleteBuyingBinding) {
            val message = fragment.l10n[
                if (value.loading) "premium_pending"
                else "premium_ready"
            ]
            btnEnter.text = message
            // While loading, the button is disabled and the progress bar is shown. When loading
            // ends, the button is re-enabled and the bar is removed from layout.
            btnEnter.isEnabled = !value.loading
            pbLoading.visibility = if (value.loading) View.VISIBLE else View.GONE
            val key =
                if (value.isExtended) "premium_extend_title" else "premium_manual_title"
            tvTitle.text = fragment.l10n[key]
            // Only the body text passes through ScreenHelpers.html. The title is set as plain
            // localized text.
            tvText.text = ScreenHelpers.html(
                fragment.l10n[
                    if (value.isExtended) "premium_extend_text" else "premium_manual_text"
                ]
            )
        }
    }
}

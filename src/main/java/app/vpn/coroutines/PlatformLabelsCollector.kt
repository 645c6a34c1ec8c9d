/*
 * Rewrites the four localized platform labels in the menu layout on every state emission. The
 * state value is never read, so each emission sets the same texts.
 */
package app.vpn.coroutines

import binding.VpnFragmentBinding
import com.hq.vpn.presentation.vpn.VpnFragment
import com.hq.vpn.presentation.vpn.VpnViewModel
import kotlinx.coroutines.flow.Flow

suspend fun VpnFragment.PlatformLabelsCollector(
    flow: Flow<VpnViewModel.State>,
    fragment: VpnFragment
) = flow.collect {
    val binding = fragment.binding as VpnFragmentBinding

    binding.menuLayout.apply {
        tvHint.text = l10n["other_platforms"]
        tvDesktop.text = l10n["onboard_desktop"]
        tvBrowser.text = l10n["onboard_browser"]
        tvMobile.text = l10n["onboard_mobile"]
    }
}

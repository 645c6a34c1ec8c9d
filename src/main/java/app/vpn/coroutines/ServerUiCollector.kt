/*
 * Draws the selected-server row from a nullable server model. The row shows an automatic location,
 * a concrete location with its icon loaded through Glide, or a loading placeholder when the model
 * is null.
 */
package app.vpn.coroutines

import android.text.SpannableStringBuilder
import android.view.View
import binding.VpnFragmentBinding
import com.bumptech.glide.Glide
import app.ui2.ScreenHelpers
import com.hq.vpn.R
import com.hq.vpn.model.ServerUI
import com.hq.vpn.presentation.vpn.VpnFragment
import kotlinx.coroutines.flow.Flow

suspend fun VpnFragment.ServerUiCollector(
    flow: Flow<ServerUI?>,
    fragment: VpnFragment
) = flow.collect { uiModel ->
    val binding = fragment.binding as VpnFragmentBinding
    if (uiModel?.isAutoLocation == true) {
        binding.ivSelectCountryFlag.setImageResource(R.drawable.ic_thunder)
        val optimal = l10n["servers_optimal"]
        val autoLocation = l10n["vpn_automatic_location"]
        // Builds the title as the location label, a space, then the optimal label, and highlights
        // the optimal part in blue. For example, labels "Auto" and "Fast" give "Auto Fast" with
        // "Fast" coloured.
        val text = SpannableStringBuilder("$autoLocation $optimal")
        ScreenHelpers.highlight(text, optimal, ScreenHelpers.colorOf(binding, R.color.blue), null, null, 12)
        binding.tvSelectCountryTitle.text = text
        binding.tvSelectCountrySubTitle.text = uiModel.location
    } else if (uiModel?.isAutoLocation == false) {
        Glide.with(binding.ivSelectCountryFlag).load(uiModel.icon).into(binding.ivSelectCountryFlag)
        binding.tvSelectCountryTitle.text = uiModel.location
    } else {
        binding.tvSelectCountrySubTitle.visibility = View.GONE
        binding.tvSelectCountryTitle.text = l10n["loading"]
        binding.ivSelectCountryFlag.setImageResource(R.drawable.ic_thunder)
        // A null model stops here, so the subtitle stays hidden by the line above.
        return@collect
    }
    binding.tvSelectCountrySubTitle.visibility =
        if (uiModel?.isAutoLocation == true) View.VISIBLE else View.GONE
}

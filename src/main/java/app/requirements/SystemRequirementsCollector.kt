/*
 * Renders the system-requirements dialog from a flow of UI states. collect feeds every state to a
 * private FlowCollector. On each emission it reads the fragment's binding and localizer, then sets
 * the title, body text, button labels and click listeners for the requirement the state names. The
 * buttons call back into fragment methods, so the renderer keeps no state of its own.
 */
package app.requirements

import android.text.SpannableStringBuilder
import com.hq.vpn.R
import com.hq.vpn.model.SystemRequirements
import com.hq.vpn.presentation.settings.requirements.SystemRequirementsDialogFragment
import com.hq.vpn.presentation.settings.requirements.SystemRequirementsViewModel
import app.ui.binding.SystemRequirementsDialogFragmentBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SystemRequirementsCollector(
    private val flow: Flow<SystemRequirementsViewModel.UiState>,
    private val fragment: SystemRequirementsDialogFragment
) {
    suspend fun collect() = flow.collect(SystemRequirementsRenderer(fragment))

    private class SystemRequirementsRenderer(
        private val fragment: SystemRequirementsDialogFragment
    ) : FlowCollector<SystemRequirementsViewModel.UiState> {

        override suspend fun emit(value: SystemRequirementsViewModel.UiState) {
            // The cast and !! assume the dialog's view binding exists whenever a state arrives,
            // and a null binding throws here.
            val binding = fragment.binding!! as SystemRequirementsDialogFragmentBinding
            val localizer = fragment.localizer

            // Only three requirement values update the dialog; any other value leaves the labels,
            // texts and listeners from the previous state in place.
            when (value.systemRequirements) {
                // Allowing calls alwaysShowWiFiPermission and declining calls globalMode;
                // setOnClickListener replaces any listener left by an earlier state.
                SystemRequirements.OVER_APP_AND_FINE_LOCATION -> {
                    binding.btnAllow.text = localizer["system_requirements_allow"]
                    binding.btnAllow.setOnClickListener { fragment.alwaysShowWiFiPermission() }

                    binding.btnSkip.text = localizer["system_requirements_do_not_allow"]
                    binding.btnSkip.setOnClickListener { fragment.globalMode() }

                    binding.tvTitle.text = localizer["system_requirements_wifi_title"]
                    binding.tvText.text = localizer["system_requirements_wifi_text"]
                }

                // Same layout as above, but allowing requests the location permission instead.
                SystemRequirements.FINE_LOCATION -> {
                    binding.btnAllow.text = localizer["system_requirements_allow"]
                    binding.btnAllow.setOnClickListener { fragment.locationPermission() }

                    binding.btnSkip.text = localizer["system_requirements_do_not_allow"]
                    binding.btnSkip.setOnClickListener { fragment.globalMode() }

                    binding.tvTitle.text = localizer["system_requirements_location_title"]
                    binding.tvText.text = localizer["system_requirements_location_text"]
                }

                // Here skip closes the dialog, and the allow button, labelled with the ok string,
                // opens settings.
                SystemRequirements.OVER_APP_AND_AUTO_START -> {
                    binding.btnSkip.text = localizer["system_requirements_skip"]
                    binding.btnSkip.setOnClickListener { fragment.close() }

                    binding.btnAllow.text = localizer["ok"]
                    binding.btnAllow.setOnClickListener { fragment.openSettings() }

                    binding.tvTitle.text = localizer["system_requirements_auto_start_title"]

                    val text = SpannableStringBuilder(localizer["system_requirements_auto_start_text"])
                    // Color and font are resolved once and shared by both highlight calls.
                    val color = binding.getColorCompat(R.color.black)
                    val typeface = androidx.core.content.res.ResourcesCompat.getFont(
                        fragment.requireContext(),
                        R.font.lato_bold
                    )

                    text.highlightText(
                        localizer["system_requirements_auto_start_text_highlight_1"],
                        color,
                        typeface = typeface
                    )

                    text.highlightText(
                        localizer["system_requirements_auto_start_text_highlight_2"],
                        color,
                        typeface = typeface
                    )

                    // Assigned only after both highlight calls have run on the builder.
                    binding.tvText.text = text
                }

                else -> {}
            }
        }
    }
}

/*
 * Copies language state into the change-language list and its continue button. For each emitted
 * state, the adapter's items and selected code are replaced only when they differ from what the
 * adapter already holds, and continue is enabled only while some language is selected.
 */
package app.language.flow

import app.ui.binding.ChangeLanguageBinding
import com.hq.vpn.presentation.language.ChangeLanguageFragment
import com.hq.vpn.presentation.language.LanguageViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ChangeLanguageObserver(
    private val flow: Flow<LanguageViewModel.LanguageState>,
    private val fragment: ChangeLanguageFragment
) {

    suspend fun observe() {
        flow.collect(ChangeLanguageCollector(fragment))
    }

    private class ChangeLanguageCollector(
        private val fragment: ChangeLanguageFragment
    ) : FlowCollector<LanguageViewModel.LanguageState> {

        override suspend fun emit(value: LanguageViewModel.LanguageState) {
            val binding = fragment.binding as ChangeLanguageBinding
            // This is a list equality check, so re-emitting an equal list causes no redraw.
            if (fragment.adapter.items != value.languages) {
                fragment.adapter.items = value.languages
                fragment.adapter.notifyDataSetChanged()
            }
            if (value.selectedLanguageId != fragment.adapter.selectedCode) {
                fragment.adapter.selectedCode = value.selectedLanguageId
                fragment.adapter.notifyDataSetChanged()
            }
            // A null selection keeps continue disabled, whatever the list holds.
            binding.continueButton.isEnabled = value.selectedLanguageId != null
        }
    }
}

/*
 * Feeds language state into the first-run list adapter. Languages are reordered with a comparator
 * built from the fragment, and the sorted list is then compared with the adapter's current items.
 * The selected code is checked separately, and each change triggers a full adapter redraw.
 */
package app.language.flow

import app.ui.binding.InitLanguageBinding
import com.hq.vpn.presentation.language.InitLanguageFragment
import com.hq.vpn.presentation.language.LanguageViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class InitLanguageObserver(
    private val flow: Flow<LanguageViewModel.LanguageState>,
    private val fragment: InitLanguageFragment
) {

    suspend fun observe() {
        flow.collect(InitLanguageCollector(fragment))
    }

    private class InitLanguageCollector(
        private val fragment: InitLanguageFragment
    ) : FlowCollector<LanguageViewModel.LanguageState> {

        override suspend fun emit(value: LanguageViewModel.LanguageState) {
            val binding = fragment.binding as InitLanguageBinding
            // Sorting happens before the equality check, so the check compares the sorted list and
            // an unchanged ordering avoids a redraw.
            val languages = value.languages.sortedWith(InitLanguageComparator<Any>(fragment))
            if (fragment.adapter.items != languages) {
                fragment.adapter.items = languages
                fragment.adapter.notifyDataSetChanged()
            }
            if (value.selectedLanguageId != fragment.adapter.selectedCode) {
                fragment.adapter.selectedCode = value.selectedLanguageId
                fragment.adapter.notifyDataSetChanged()
            }

        }
    }
}

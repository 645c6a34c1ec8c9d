/*
 * Collects language lists and shows the title of the language whose id matches the current locale
 * code in the menu, falling back to the raw code when none matches.
 */
package app.vpn.coroutines

import java.util.Locale
import com.hq.vpn.presentation.vpn.VpnFragment
import binding.VpnFragmentBinding as VpnBinding
import kotlinx.coroutines.flow.Flow
import app.vpn.Language

suspend fun VpnFragment.collectServerName(flow: Flow<List<Language>>) {
    flow.collect {
        with(binding as VpnBinding) {
            // The locale code is worked out again for each list, so a locale change shows up on
            // the next emission.
            menuLayout.tvSelectedLanguage.text = it.find { lang -> lang.id == localizationHelper.locale.toLocaleCode() }
                ?.title ?: localizationHelper.locale.toLocaleCode()
        }
    }
}

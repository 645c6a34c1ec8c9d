/*
 * Applies the selected language. It looks up the selected id in the view model's current state and
 * splits it at underscores into language and country. It then sets the result as the localizer's
 * locale and emits a refresh effect.
 */
package app.language.flow

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import com.hq.vpn.presentation.language.LanguageViewModel
import java.util.Locale

internal class LanguageViewModelOnApply(
    private val viewModel: LanguageViewModel
    , @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val parts = viewModel.stateFlow.value.languages.first { language ->
            language.id == viewModel.stateFlow.value.selectedLanguageId
        }.id
            .split("_")
        // An id such as en_US gives Locale("en", "US"); first throws if no language has the
        // selected id.
        viewModel.l10n.setLocale(
            Locale(
                parts.first(),
                parts.last()
            )
        )
        viewModel.languageEvents.emit(
            LanguageViewModel.LanguageEffect.RefreshEffect
        )
    }
}

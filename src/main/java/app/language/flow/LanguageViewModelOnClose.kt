/*
 * Coroutine body that only emits a close effect into the view model's language events, leaving
 * state and locale untouched.
 */
package app.language.flow

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import com.hq.vpn.presentation.language.LanguageViewModel

internal class LanguageViewModelOnClose(
    private val viewModel: LanguageViewModel
    , @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.languageEvents.emit(
            LanguageViewModel.LanguageEffect.CloseEffect
        )
    }
}

package app.language.flow

import com.hq.vpn.presentation.language.LanguageViewModel

internal class LanguageViewModelOnClose(
    private val viewModel: LanguageViewModel
) {

    suspend fun onClose() {
        // Each screen's observer decides what closing does; the initial screen ignores it.
        viewModel.languageEvents.emit(
            LanguageViewModel.LanguageEffect.CloseEffect
        )
    }
}

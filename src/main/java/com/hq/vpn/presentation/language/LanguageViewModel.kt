/*
 * Loads the selectable languages once, at construction, and keeps them with a loading flag and the
 * selected id in one state flow. The first selection is the current locale's string form, so it
 * matches an entry only when a Language id uses that same form; selectLanguage overwrites it
 * later. A failed load is reported and only ends loading, leaving the list as it was, empty at
 * start. Effects pass through a rendezvous channel read as a flow.
 */
package com.hq.vpn.presentation.language

import androidx.lifecycle.viewModelScope
import app.mvi.BaseViewModel
import app.vpn.Language
import errors.ErrorReporter
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import localization.LocalizedStringProvider
import repository.LanguageRepository

public class LanguageViewModel(
    private val repository: LanguageRepository,
    private val errorReporter: ErrorReporter,
    private val l10N: LocalizedStringProvider
) : BaseViewModel() {

    public val state: MutableStateFlow<LanguageState> = MutableStateFlow(LanguageState())
    public val stateFlow: StateFlow<LanguageState> = state.asStateFlow()
    /**
     * A rendezvous channel: send suspends until the flow's collector receives, and receiveAsFlow
     * hands each effect to just one collector.
     */
    public val languageEvents: Channel<LanguageEffect> = Channel()
    public val languageFlow: Flow<LanguageEffect> = languageEvents.receiveAsFlow()

    init {
        viewModelScope.launch {
            state.update { it.copy(loading = true) }
            runCatching {
                repository.loadLanguages()
            }.onSuccess { languages ->
                state.update {
                    // This is read inside the update lambda, which update may run again if state
                    // changed meanwhile.
                    val currentLocale = l10N.getLocale().toString()
                    it.copy(
                        loading = false,
                        languages = languages,
                        selectedLanguageId = currentLocale
                    )
                }
            }.onFailure { e ->
                errorReporter.report(e)
                // The loading flag is cleared on both paths, so the screen never stays in loading
                // after the attempt.
                state.update { it.copy(loading = false) }
            }
        }
    }

    /** The localizer, for applying the chosen locale (LanguageViewModelOnApply). */
    public val l10n: LocalizedStringProvider get() = l10N

    public fun selectLanguage(item: Language) {
        // Only the id changes; it is not checked against languages, and no locale is applied here.
        state.update { it.copy(selectedLanguageId = item.id) }
    }

    public data class LanguageState(
        val loading: Boolean = false,
        val languages: List<Language> = emptyList(),
        val selectedLanguageId: String? = null
    )

    public sealed class LanguageEffect {
        public object RefreshEffect : LanguageEffect()
        public object CloseEffect : LanguageEffect()
    }
}

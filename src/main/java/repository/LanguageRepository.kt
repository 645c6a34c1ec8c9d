package repository

import app.l10n.LocaleManager
import app.vpn.Language
import java.util.Locale

/**
 * The languages the app is translated into: the locales LocaleManager has string tables for.
 * Each comes as Language(id = locale code as in the asset names, e.g. "de_DE", title = the
 * language's own name, e.g. "Deutsch").
 */
class LanguageRepository {

    suspend fun loadLanguages(): List<Language> =
        LocaleManager.supportedLocales.values.map { code ->
            val parts = code.split("_")
            val locale = Locale(parts.first(), parts.last())
            Language(code, locale.getDisplayLanguage(locale).replaceFirstChar { it.titlecase(locale) })
        }

    /** The settings screen's name for [loadLanguages]. */
    suspend fun fetchLanguages(): List<Language> = loadLanguages()
}

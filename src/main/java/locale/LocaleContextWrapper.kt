package locale

import android.content.Context
import android.content.res.Configuration
import localization.LocalizedStringProvider

/**
 * Gives a context whose resources use the app's chosen locale rather than the system one.
 */
object LocaleContextWrapper {
    fun wrap(base: Context, l10n: LocalizedStringProvider): Context {
        val config = Configuration(base.resources.configuration)
        config.setLocale(l10n.locale)
        return base.createConfigurationContext(config)
    }
}

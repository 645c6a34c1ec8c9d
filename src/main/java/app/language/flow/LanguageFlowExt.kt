package app.language.flow

import kotlinx.coroutines.channels.SendChannel
import localization.LocalizedStringProvider
import java.util.Locale

/** The localizer's current locale, as the language screens read it. */
internal fun LocalizedStringProvider.currentLocale(): Locale = locale

/** Sends an effect to the language screen's rendezvous channel (suspends until received). */
internal suspend fun <E> SendChannel<E>.emit(element: E) = send(element)

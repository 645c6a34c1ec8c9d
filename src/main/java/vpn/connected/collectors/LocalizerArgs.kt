package vpn.connected.collectors

import localization.LocalizedStringProvider

/** The string [key] formatted with [args]. */
internal fun LocalizedStringProvider.get(key: String, vararg args: Any?): String = format(key, *args)

package prefs

import session.SessionRepository

/**
 * The stored access key: a device that holds one goes straight to the VPN screen at start.
 */
class PrefsStore(private val session: SessionRepository) {
    /** The stored key, or null when none is stored (the repository's getKey throws then). */
    fun readValue(): String? = runCatching { session.getKey() }.getOrNull()
}

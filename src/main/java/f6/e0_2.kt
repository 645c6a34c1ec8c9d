package f6

import app.model.SessionStore

/** Reads the licence of the signed-in account; null when it has none. */
fun interface e0_2 {
    suspend fun load(): SessionStore.License?
}

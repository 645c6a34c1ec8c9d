package model

import session.SessionRepository

/**
 * Sign-in state of the current user.
 */
class SessionStore(private val session: SessionRepository) {
    fun isLoggedIn(): Boolean = session.isLoggedIn()
}

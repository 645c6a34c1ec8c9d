package model

import session.SessionRepository

/**
 * The activation code the app is signed in with, as the code menu changes it: before entering,
 * extending, recovering or scanning another code, the current one is dropped.
 */
class CodeUseCase(private val session: SessionRepository) {

    /** Drops the current code: ends its session. */
    fun a() {
        session.logout()
    }
}

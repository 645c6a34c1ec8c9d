package k6

import session.SessionRepository

/** Holds the session repository of the account. */
interface e_2 {
    val session: SessionRepository
}

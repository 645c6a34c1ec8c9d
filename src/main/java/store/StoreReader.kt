package store

import session.SessionRepository

/** Gives the purchase screens the account's session repository. */
class StoreReader(override val session: SessionRepository) : k6.e_2

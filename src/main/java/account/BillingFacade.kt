package account

import session.AccountSource
import session.SessionRepository

/** The account side of a purchase flow: the session (tokens, licence key) and this device's id. */
class BillingFacade(val session: SessionRepository, val accounts: AccountSource)

package account

import session.AccountSource
import session.SessionRepository

/**
 * Signs in with Play's purchase (on restore, and on the buy screen after a purchase), with the
 * e-mail when one is known, from this device, and keeps the tokens received as the session.
 */
class RestoreUseCase(
    private val session: SessionRepository,
    private val accounts: AccountSource,
) : app.model.c_2 {
    override suspend fun verify(purchaseToken: String, packageName: String, productId: String, email: String?) {
        val tokens = session.register(purchaseToken, packageName, productId, accounts.getDeviceID(), email.orEmpty())
        session.saveSession(tokens.accessToken, tokens.refreshToken)
    }
}

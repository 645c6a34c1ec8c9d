/*
 * Submits a support request through the repository on the IO dispatcher, using the account's
 * device ID as the requester name with the given email and subject.
 */
package app.zendesk

import app.data.AccountRepositoryImpl as AccountRepository
import app.data.ZenDeskRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CreateRequestZenDeskUseCase(
    private val localizer: ZenDeskRepositoryImpl,
    private val tokenSource: AccountRepository
) {

    suspend fun execute(email: String, subject: String) {

        val deviceId = tokenSource.getDeviceID()
        val localeTag = localizer.localizer.locale.toString().replace("_", "-")
        // execute suspends until the send finishes on the IO dispatcher.
        withContext(Dispatchers.IO) {
            localizer.sendRequest(
                subject = subject,
                name = deviceId,
                email = email
            )
        }
    }
}

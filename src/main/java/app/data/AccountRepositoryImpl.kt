/*
 * Supplies the device identifier for AccountSource by reading it from the DeviceIdProvider.
 */
package app.data

import app.client.AccountClient
import app.system.DeviceIdProvider
import app.system.EventCache
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import session.AccountSource

class AccountRepositoryImpl(
    private val scope: CoroutineDispatcher,
    private val installation: DeviceIdProvider,
    client: AccountClient,
    memoryStorage: EventCache,
) : AccountSource {

    override suspend fun getDeviceID(): String {
        // withContext runs the provider call on the injected dispatcher rather than the caller's,
        // then returns its result unchanged.
        return withContext(scope) { installation.getDeviceId() }
    }
}

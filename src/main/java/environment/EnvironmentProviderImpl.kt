/*
 * Reads the device id text from DeviceIdProvider once and caches it; reset() clears it so the next
 * read fetches again.
 */
package environment

import app.system.DeviceIdProvider

class EnvironmentProviderImpl(
    private val deviceIdProvider: DeviceIdProvider,
) : EnvironmentProvider {
    @Volatile
    private var cached: String? = null

    override val deviceId: String
        get() = cached ?: deviceIdProvider.deviceId.toString().also { cached = it }

    override fun reset() {
        cached = null
    }
}

package t7

import android.content.Context
import app.vpn.MessengerApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Which of the messengers the share screen offers are installed on this device.
 */
class ShareRepository(private val context: Context) {
    /** The messengers whose app can be launched here, in MessengerApp order. */
    suspend fun getAvailablePackages(): Set<MessengerApp> = withContext(Dispatchers.IO) {
        MessengerApp.values().filterTo(LinkedHashSet()) {
            context.packageManager.getLaunchIntentForPackage(it.packageName) != null
        }
    }
}

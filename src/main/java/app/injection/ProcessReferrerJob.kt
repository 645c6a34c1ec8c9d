/*
 * Runs a first-launch check on the IO dispatcher and, when the ads loader reports a first launch,
 * logs an install event through the optional Facebook logger. Any throwable is logged with Timber
 * and not rethrown.
 */
package app.injection

import app.analytics.Analytics
import com.hq.vpn.AppViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class ProcessReferrerJob(
    private val model: AppViewModel,
) {

    suspend fun run() {
        try {
            withContext(Dispatchers.IO) {
                AppInstallLogJob(model).run()
            }
        } catch (t: Throwable) {
            Timber.e(t)
        }
    }

    class AppInstallLogJob(
        private val model: AppViewModel,
    ) {

        suspend fun run() {
            if (model.adsLoader.isFirstLaunch()) {
                // When facebookLogger is null nothing is logged.
                Analytics.facebookLogger?.logEvent("App install release")
            }
        }
    }
}

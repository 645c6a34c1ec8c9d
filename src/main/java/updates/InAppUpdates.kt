package updates

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Asks Google Play whether a newer version of the app is available.
 */
class InAppUpdates(private val context: Context) {
    /** Play's answer for this app; fails when Play cannot be reached. */
    suspend fun checkForUpdates(): AppUpdateInfo = suspendCancellableCoroutine { cont ->
        AppUpdateManagerFactory.create(context).appUpdateInfo
            .addOnSuccessListener { cont.resume(it) }
            .addOnFailureListener { cont.resumeWithException(it) }
    }
}

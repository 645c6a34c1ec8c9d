package app.referrer

import android.content.Context
import app.vpn.InstallReferrer
import com.android.installreferrer.api.InstallReferrerClient
import kotlinx.coroutines.suspendCancellableCoroutine

class InstallReferrerService(private val context: Context) {

    /**
     * Each call opens its own connection and ends it after the referrer string is read.
     */
    suspend fun getDetails(): InstallReferrer {
        val referrerClient = InstallReferrerClient.newBuilder(context).build()
        try {
            // Suspends until the client's connection setup has finished.
            suspendCancellableCoroutine<Unit> { continuation ->
                referrerClient.startConnection(InstallReferrerCallback(continuation))
            }
            // Read only after setup finishes. endConnection runs once the read has finished or failed.
            return InstallReferrer(referrerClient.installReferrer.installReferrer)
        } finally {
            referrerClient.endConnection()
        }
    }
}

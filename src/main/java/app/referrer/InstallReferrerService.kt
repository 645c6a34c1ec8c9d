package app.referrer

import android.content.Context
import app.vpn.InstallReferrer
import com.android.installreferrer.api.InstallReferrerClient
import kotlinx.coroutines.suspendCancellableCoroutine

class InstallReferrerService(context: Context) {

    private val referrerClient: InstallReferrerClient =
        InstallReferrerClient.newBuilder(context).build()

    /**
     * Each call opens its own connection and ends it after the referrer string is read.
     */
    suspend fun getDetails(): InstallReferrer {
        // Suspends until the client's connection setup has finished.
        suspendCancellableCoroutine<Unit> { continuation ->
            referrerClient.startConnection(InstallReferrerCallback(continuation))
        }
        // Read only after setup finishes. endConnection runs only after the value is built.
        return InstallReferrer(referrerClient.installReferrer.installReferrer).also {
            referrerClient.endConnection()
        }
    }
}

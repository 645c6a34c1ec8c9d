package update

import android.app.Activity
import android.content.Context
import app.ui.callbacks.UpdateTaskCallback
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType

/**
 * In-app updates through Play (app-update): asks Play whether a newer version is available and
 * starts Play's immediate update flow. [context] is the hosting activity (UpdateTaskCallback casts
 * it to Activity to skip results once the activity is finishing).
 *
 * Where there is no Play, the system property `vpn.update.available` names an available version
 * code; then app-update's own stand-in of Play (FakeAppUpdateManager) answers, with that version
 * available, and records the update flow started on it.
 */
class UpdateManager(val context: Context) {

    val appUpdateManager: AppUpdateManager = System.getProperty("vpn.update.available")?.let {
        FakeAppUpdateManager(context).apply { setUpdateAvailable(it.toInt()) }
    } ?: AppUpdateManagerFactory.create(context)

    /** The last answer from Play, kept by UpdateTaskCallback; needed to start the update flow. */
    var updateInfo: AppUpdateInfo? = null

    /**
     * Asks Play for the update info. [callback] gets true when an update is available, false
     * when not, null when the check failed.
     */
    fun checkForUpdate(callback: (Boolean?) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (appUpdateManager.appUpdateInfo as Task<Any?>).addOnCompleteListener(UpdateTaskCallback(callback, this))
    }

    /** The about screen's check: same as [checkForUpdate]. */
    fun startUpdate(callback: (Boolean?) -> Any?) = checkForUpdate { callback(it) }

    /** Starts Play's immediate update flow for the update found by the last check, if any. */
    fun startUpdate() {
        val info = updateInfo ?: return
        val activity = context as? Activity ?: return
        appUpdateManager.startUpdateFlow(info, activity, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))
    }

    /** Installs the update found by the last check: Play's immediate flow. */
    fun installUpdate() = startUpdate()
}

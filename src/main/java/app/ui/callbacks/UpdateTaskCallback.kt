package app.ui.callbacks

import android.app.Activity
import com.google.android.play.core.install.model.InstallErrorCode
import com.google.android.play.core.install.model.UpdateAvailability
import update.UpdateManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.install.InstallException
import com.google.android.play.core.appupdate.AppUpdateInfo

class UpdateTaskCallback(private val callback: (Boolean?) -> Unit, private val manager: UpdateManager) : OnCompleteListener<Any?> {

    override fun onComplete(task: Task<Any?>) {
        // A task whose exception is an InstallException with code ERROR_PLAY_STORE_NOT_FOUND gets only
        // a null result and stops here.
        if (task.exception is InstallException && (task.exception as? InstallException)?.errorCode == InstallErrorCode.ERROR_PLAY_STORE_NOT_FOUND) {
            callback(null)
            return
        }

        try {
            manager.updateInfo = task.result as AppUpdateInfo
        } catch (ex: Throwable) {
            callback(null)
            return
        }

        // Nothing more is delivered once the hosting activity is finishing.
        if (!(manager.context as Activity).isFinishing) {
            // True only when task.isSuccessful holds and the info reports UPDATE_AVAILABLE.
            val needUpdate = task.isSuccessful && (task.result as AppUpdateInfo).updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
            callback(needUpdate)
        }
    }
}

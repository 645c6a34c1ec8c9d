package app.ui.callbacks

import android.app.Activity
import com.google.android.play.core.install.model.UpdateAvailability
import update.UpdateManager
import com.google.android.gms.tasks.OnCompleteListener as q9_a
import com.google.android.gms.tasks.Task as q9_o
import com.google.android.play.core.install.InstallException as l9_a
import com.google.android.play.core.appupdate.AppUpdateInfo

class UpdateTaskCallback(private val callback: (Boolean?) -> Unit, private val manager: UpdateManager) : q9_a<Any?> {

    override fun onComplete(task: q9_o<Any?>) {
        // A task whose exception is l9.a_2 with code -9 gets only a null result and stops here.
        if (task.exception is l9_a && (task.exception as? l9_a)?.errorCode == -9) {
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
            // True only when task.d() holds and the info reports UPDATE_AVAILABLE.
            val needUpdate = task.isSuccessful && (task.result as AppUpdateInfo).updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
            callback(needUpdate)
        }
    }
}

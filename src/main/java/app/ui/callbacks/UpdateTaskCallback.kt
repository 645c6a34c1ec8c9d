package app.ui.callbacks

import android.app.Activity
import com.google.android.play.core.install.model.UpdateAvailability
import update.UpdateManager

class UpdateTaskCallback(private val callback: (Boolean?) -> Unit, private val manager: UpdateManager) : q9.a_2 {

    override fun b(task: q9.o_2) {
        // A task whose exception is l9.a_2 with code -9 gets only a null result and stops here.
        if (task.b() is l9.a_2 && (task.b() as? l9.a_2)?.a == -9) {
            callback(null)
            return
        }

        try {
            manager.updateInfo = task.c() as com.google.android.play.core.appupdate.a_2
        } catch (ex: Throwable) {
            callback(null)
        }

        // Nothing more is delivered once the hosting activity is finishing.
        if (!(manager.context as Activity).isFinishing) {
            // True only when task.d() holds and the info reports UPDATE_AVAILABLE.
            val needUpdate = task.d() && (task.c() as com.google.android.play.core.appupdate.a_2).a == UpdateAvailability.UPDATE_AVAILABLE
            callback(needUpdate)
        }
    }
}

class InvalidPayloadSection(private val owner: r5.p_2, private val counts: Map<String, Int>) : t5.b_2.a_2 {

    /**
     * Reports one INVALID_PAYLOD entry per key with its count. An empty map reports nothing, and
     * the result is always null.
     */
    override fun c(): Any? {
        for ((key, value) in counts) {
            owner.i.b(value, o5.c_2.a_2.INVALID_PAYLOD, key)
        }
        return null
    }
}

package oc

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.hq.vpn.broadcast.OnBootCompletedReceiver
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base of OnBootCompletedReceiver, in the role of Hilt's generated receiver base: the first
 * onReceive injects the receiver's fields from the application's component.
 */
open class BaseReceiver : BroadcastReceiver() {

    interface Injector {
        fun inject(receiver: OnBootCompletedReceiver)
    }

    @Volatile
    private var injected = false

    override fun onReceive(context: Context, intent: Intent) {
        if (!injected) {
            synchronized(this) {
                if (!injected) {
                    val component = (context.applicationContext as GeneratedComponentManager<*>).generatedComponent()
                    (component as Injector).inject(this as OnBootCompletedReceiver)
                    injected = true
                }
            }
        }
    }
}

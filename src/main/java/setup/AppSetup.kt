package setup

import android.content.Context
import com.google.firebase.FirebaseApp

/**
 * What App.onCreate sets up before the graph is built: Firebase (crash reports, analytics).
 */
object AppSetup {
    @JvmStatic
    fun initialize(context: Context) {
        FirebaseApp.initializeApp(context)
    }
}

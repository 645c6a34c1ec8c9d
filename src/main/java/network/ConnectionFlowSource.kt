package network

import android.content.Context
import app.referrer.ConnectionCheck
import app.system.SystemContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Internet reachability as the system's connectivity service reports it.
 */
class ConnectionFlowSource(private val context: Context) {
    /** Emits true when the default network becomes available and false when it is lost, while collected. */
    fun observeInternet(): Flow<Boolean> = callbackFlow { ConnectionCheck(SystemContext(context))(this) }
}

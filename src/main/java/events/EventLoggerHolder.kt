package events

import com.facebook.appevents.AppEventsLogger

/**
 * The Facebook app-events logger that App.onCreate makes in the main process; null elsewhere.
 */
object EventLoggerHolder {
    @JvmStatic
    var logger: AppEventsLogger? = null
}

package app.analytics

import com.facebook.appevents.AppEventsLogger
import events.EventLoggerHolder

/**
 * The analytics loggers that jobs reach without injection.
 */
object Analytics {
    /** The logger App.onCreate put in EventLoggerHolder; null outside the main process. */
    val facebookLogger: AppEventsLogger?
        get() = EventLoggerHolder.logger
}

package logging

import analytics.session.AnalyticsEvent
import android.content.Context
import clock.SystemClock
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber
import v4.TrackedEvent

/**
 * Writes each entry to the log and appends it to analytics.log in the app's files folder, stamped
 * with the event's date and the time it was written.
 */
class AnalyticsLoggerImpl(
    private val context: Context,
    private val clock: SystemClock,
) : AnalyticsLogger {
    private val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)

    override fun log(date: Date, event: TrackedEvent, analyticsEvent: AnalyticsEvent, status: String) {
        val line =
            synchronized(format) {
                "${format.format(date)} (${format.format(Date(clock.now()))}) $status " +
                    "${event.label}: ${analyticsEvent.key}=${analyticsEvent.value}"
            }
        Timber.d("Analytics %s", line)
        runCatching {
            synchronized(this) { File(context.filesDir, "analytics.log").appendText(line + "\n") }
        }.onFailure { Timber.w(it) }
    }
}

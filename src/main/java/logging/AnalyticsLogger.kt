package logging

import analytics.session.AnalyticsEvent
import java.util.Date
import v4.TrackedEvent

/**
 * Records what became of each produced analytics event ("PASS"/"FAIL" plus its tag).
 */
interface AnalyticsLogger {
    fun log(date: Date, event: TrackedEvent, analyticsEvent: AnalyticsEvent, status: String)
}

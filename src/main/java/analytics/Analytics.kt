package analytics

import v4.TrackedEvent

/**
 * Takes the app's events for the analytics pipeline (AnalyticsImpl).
 */
interface Analytics {
    fun track(event: TrackedEvent)
}

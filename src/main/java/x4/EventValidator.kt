package x4

import analytics.session.AnalyticsEvent

/**
 * Passes an analytics event on; a thrown exception marks it failed, and NextEventJob queues the
 * tracked event again.
 */
interface EventValidator<T : AnalyticsEvent> {
    suspend fun validate(label: String, event: T)
}

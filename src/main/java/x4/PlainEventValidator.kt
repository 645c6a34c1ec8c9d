package x4

import analytics.session.PlainEvent
import api.AnalyticsEventRequest
import app.network.VpnApi
import z4.SessionTracker

/**
 * Registers a plain event with the backend; a failed call throws, which fails the event.
 */
class PlainEventValidator(
    private val api: VpnApi,
    private val session: SessionTracker,
) : EventValidator<PlainEvent> {
    override suspend fun validate(label: String, event: PlainEvent) {
        // api.AnalyticsEventRequest declares no fields yet, so the body carries none of
        // session.deviceId, label, event.key, event.value.
        api.registerAnalyticsEvent(AnalyticsEventRequest())
    }
}

/*
 * Processes at most one queued event per call; a missing event, handler or handler result ends the
 * call without logging.
 */
package analytics

import java.util.Date

class NextEventJob(
    private val owner: AnalyticsImpl
) {
    suspend fun run() {
        val event = owner.eventSink.next() ?: return
        val handler = owner.handlers[event::class] ?: return
        val events = handler.handle(event) ?: return

        events.forEach { analyticsEvent ->

            val validator = owner.validators[analyticsEvent::class] ?: return
            val result = runCatching { validator.validate(event.label, analyticsEvent) }

            if (result.isSuccess) {
                owner.eventLogger.log(Date(), event, analyticsEvent, "PASS" + analyticsEvent.tag())
            } else {
                // Resetting the session and requeueing the source event lets a later tick retry
                // it.
                owner.session.reset()
                owner.eventSink.add(event)
                owner.eventLogger.log(Date(), event, analyticsEvent, "FAIL" + analyticsEvent.tag())
            }
        }
    }
}

/*
 * Measures session time with a one-second ticker started at construction, sending a
 * SessionLengthEvent to the tracker every 60 ticks and a LongSessionEvent once after 600, and
 * turns each handled SessionLengthEvent with a positive length into a SESSION_LENGTH_CHANGE event.
 */
package analytics.session

import analytics.events.AnalyticsTracker
import analytics.events.Event
import analytics.events.LongSessionEvent
import analytics.events.SessionLengthEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.launch

class SessionHandler(
    private val scope: CoroutineScope,
    private val analytics: AnalyticsTracker,
) : EventHandler<Event>() {
    init {
        val interval =
            ticker(
                delayMillis = 1000,
                initialDelayMillis = 1000,
            )

        // Both counters are captured by the coroutine below and changed only inside it.
        var currentSessionSecs = 0
        var currentSessionTicks = 0

        scope.launch {
            for (tick in interval) {
                // Track every minute
                currentSessionSecs += 1
                if (currentSessionSecs >= 60) {
                    val length = currentSessionSecs

                    // length is always 60 here, since the counter rises by one per tick and is
                    // reset after each report.
                    analytics.track(SessionLengthEvent(length))

                    currentSessionSecs = 0
                }

                // Track once the session reaches 10 minutes
                currentSessionTicks += 1
                if (currentSessionTicks >= 600) {
                    analytics.track(LongSessionEvent())

                    // Int.MIN_VALUE keeps the counter far below 600, so the long-session event
                    // fires only once per handler.
                    currentSessionTicks = Int.MIN_VALUE
                }
            }
        }
    }

    override suspend fun handle(event: Event): List<AnalyticsEvent> {
        // Any other event type throws ClassCastException here.
        val length = (event as SessionLengthEvent).length

        return if (length > 0) {
            listOf(
                GenericEvent(
                    "SESSION_LENGTH_CHANGE",
                    length.toString(),
                ),
            )
        } else {
            emptyList()
        }
    }
}

package analytics.session

import analytics.events.Event
import analytics.events.SessionStartEvent
import analytics.storage.PreferenceStore

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Date

import java.util.ArrayList

class ConsecutiveSessionHandler(private val preferences: PreferenceStore) : EventHandler<Event>() {
    override suspend fun handle(event: Event): List<AnalyticsEvent> {
        event as SessionStartEvent
        return buildSessionEvents()
    }

    private suspend fun buildSessionEvents(): ArrayList<AnalyticsEvent> {
        // Count the number of consecutive days on which the user has had a session.
        val lastSessionDayEpoch = (preferences.get("last_day_session") as Number).toLong()
        val lastSessionDate =
            Instant
                .ofEpochMilli(lastSessionDayEpoch)
                .atZone(ZoneId.of("UTC"))
                .toLocalDate()
        val now = ZonedDateTime.now(ZoneId.of("UTC"))
        val today = now.toLocalDate()

        var continuousCount = (preferences.get("count_continuous_sessions") as Number).toLong()

        // Only a session on the day after the stored one counts. A same-day session leaves the
        // stored count unchanged, and a longer gap starts it again from 0.
        if (lastSessionDate.isEqual(today.minusDays(1))) {
            continuousCount += 1
            // The stored count wraps to 0 at 3 while the local value stays 3, so the combo event
            // below still fires. For example, stored 2 plus a session yesterday gives 3 and stores
            // 0.
            if (continuousCount < 3) {
                preferences["count_continuous_sessions"] = continuousCount
            } else {
                // Reset counter after 3 times
                preferences["count_continuous_sessions"] = 0L
            }
        } else if (lastSessionDate.isBefore(today.minusDays(1))) {
            continuousCount = 0
            preferences["count_continuous_sessions"] = 0L
        }

        // Record this as the last session timestamp
        val newEpoch =
            Date
                .from(now.toInstant())
                .time

        // Written after the comparison, so the next call measures against this session.
        preferences["last_day_session"] = newEpoch

        val result = ArrayList<AnalyticsEvent>()

        // Track if user has had 3 continuous sessions
        if (continuousCount == 3L) {
            result += FlaggedEvent("combo_3_days")
        }

        // Standard session start event
        result +=
            GenericEvent(
                "SESSION_NEW",
                "1",
            )

        return result
    }
}

package queue

import java.util.concurrent.ConcurrentLinkedQueue
import v4.TrackedEvent

/**
 * In-memory queue; safe to use from the overlapping jobs that AnalyticsImpl launches.
 */
class AnalyticsQueueImpl : AnalyticsQueue {
    private val events = ConcurrentLinkedQueue<TrackedEvent>()

    override fun add(event: TrackedEvent) {
        events.add(event)
    }

    override fun next(): TrackedEvent? = events.poll()
}

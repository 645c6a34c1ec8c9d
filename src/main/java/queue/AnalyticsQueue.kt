package queue

import v4.TrackedEvent

/**
 * The events waiting for AnalyticsImpl's timer, first in first out.
 */
interface AnalyticsQueue {
    fun add(event: TrackedEvent)

    /** The oldest waiting event, removed from the queue, or null when none waits. */
    fun next(): TrackedEvent?
}

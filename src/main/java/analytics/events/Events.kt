package analytics.events

import v4.TrackedEvent

typealias Event = TrackedEvent

typealias AnalyticsTracker = analytics.Analytics

/** A session started; ConsecutiveSessionHandler counts consecutive days from it. */
class SessionStartEvent : TrackedEvent()

/** The session has lasted another [length] seconds. */
class SessionLengthEvent(val length: Int) : TrackedEvent()

/** The session reached ten minutes. No handler is registered for it, so track() drops it. */
class LongSessionEvent : TrackedEvent()

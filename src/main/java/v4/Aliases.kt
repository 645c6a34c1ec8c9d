package v4

// AnalyticsImpl registers its handlers under these names; each names the class its handler
// casts to, because the handler lookup is by exact class.

typealias Analytics = analytics.Analytics

typealias RewardEvent = RewardGainEvent

typealias OnboardingEvent = OnboardingPassedEvent

typealias ScreenEvent = ScreenViewEvent

/** Handled by ConsecutiveSessionHandler. */
typealias SessionEvent = analytics.events.SessionStartEvent

/** Handled by SessionHandler, which tracks the session length every minute. */
typealias SessionStartEvent = analytics.events.SessionLengthEvent

package x4

import analytics.session.LogEvent

/**
 * Log events stay in the app's analytics log; nothing is sent, so they always pass.
 */
class LogEventValidator : EventValidator<LogEvent> {
    override suspend fun validate(label: String, event: LogEvent) {
    }
}

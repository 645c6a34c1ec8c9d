package analytics

/**
 * The analytics log as CompleteBuyingViewModel receives it; the view model keeps no reference and
 * calls nothing on it.
 */
interface AnalyticsLogger

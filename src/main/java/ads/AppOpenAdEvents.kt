package ads

import analytics.Analytics

/**
 * The app-open ad events' destination: the activity's analytics, attached to AppOpenManager.
 */
class AppOpenAdEvents(val analytics: Analytics)

package ping

/**
 * The app-wide object that the app component provides to the activity's app-open ad manager.
 */
class PingProvider

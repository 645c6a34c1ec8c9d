package app.ads

/**
 * The app-open ad side that AppOpenAdCollectJob is handed with the activity (the app-open manager).
 */
interface AppOpenAdLoader

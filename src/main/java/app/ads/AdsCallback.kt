package app.ads

/**
 * The ads side that InitAdsCollectJob is handed with the activity (the native ads controller).
 */
interface AdsCallback

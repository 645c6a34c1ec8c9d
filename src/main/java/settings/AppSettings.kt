package settings

/**
 * What UpdateRequiredFragment receives as appSettings: the activity component's
 * billing.BillingManager.
 */
interface AppSettings

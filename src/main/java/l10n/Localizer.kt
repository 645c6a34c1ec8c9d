package l10n

/**
 * What UpdateDialogFragment receives as l10n: the activity component's billing.BillingManager.
 */
interface Localizer

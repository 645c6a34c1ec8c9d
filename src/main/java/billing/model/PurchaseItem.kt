package billing.model

/**
 * A store purchase waiting to be confirmed: a subscription is acknowledged, a one-time item consumed.
 */
sealed interface PurchaseItem

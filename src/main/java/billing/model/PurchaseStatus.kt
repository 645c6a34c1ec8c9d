package billing.model

/**
 * What the purchase flow reported, as BillingService.getEvents() emits it.
 */
sealed interface PurchaseStatus {
    /** A bought purchase that still has to be confirmed (acknowledged or consumed). */
    data class Item(val item: PurchaseItem) : PurchaseStatus

    /** A bought purchase that is already confirmed. */
    data object Purchased : PurchaseStatus

    /** The buyer left the flow without paying. */
    data object Canceled : PurchaseStatus

    data class Error(val message: String) : PurchaseStatus
}

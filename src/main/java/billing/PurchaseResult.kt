package billing

/**
 * Where the user's purchase stands, as the premium screen follows it.
 */
sealed interface PurchaseResult {
    /** Nothing bought or under way. */
    data object Idle : PurchaseResult

    /** Bought; [purchase] still has to be verified and acknowledged. */
    data class Purchased(val purchase: Purchase) : PurchaseResult

    /** Paid through a slow method; the store has not settled it yet. */
    data object Pending : PurchaseResult

    /** The user left the purchase flow. */
    data object Canceled : PurchaseResult

    data class Failed(val message: String) : PurchaseResult
}

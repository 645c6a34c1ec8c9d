package billing

/** The account and profile ids a purchase is tagged with in the store. */
data class PurchaseParams(
    val accountId: String,
    val profileId: String,
)

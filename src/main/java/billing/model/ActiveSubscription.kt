package billing.model

/**
 * The subscription last bought: its product, formatted price, token, and the times (epoch millis) it
 * was bought and runs until.
 */
data class ActiveSubscription(
    val productId: String,
    val priceFormatted: String,
    val purchaseToken: String,
    val activeTil: Long,
    val activatedAt: Long,
)

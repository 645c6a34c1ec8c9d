package playmarket

/**
 * A subscription the Play Market offers: its store id ([marketId]) and its price, as the amount and
 * the currency shown to the user.
 */
data class PlayMarketSubscription(
    val marketId: String,
    val amount: String,
    val currency: String,
)

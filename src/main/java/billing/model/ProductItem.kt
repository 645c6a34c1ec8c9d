package billing.model

/** A subscription product, bought through one of its offers. */
interface ProductItem : PlayMarketItem {
    val offerToken: String?
}

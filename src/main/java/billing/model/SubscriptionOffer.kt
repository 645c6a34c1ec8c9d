package billing.model

import com.android.billingclient.api.ProductDetails

/**
 * A subscription as offered for sale: its main (endlessly recurring) price in whole units
 * ([priceMicros] holds priceAmountMicros / 1000000), the formatted prices, the discount against the
 * regular price, the trial days and the store offer it is bought through ([offerId]).
 */
data class SubscriptionOffer(
    val productId: String,
    val period: BillingPeriod,
    val priceMicros: Long,
    val originalJson: ProductDetails,
    override val offerToken: String?,
    val trialPeriodDays: Int,
    val priceFormatted: String,
    val basePriceFormatted: String?,
    val discountPercentage: Int,
    val offerId: String,
    val priceCurrency: String,
) : ProductItem {

    override val productDetails: ProductDetails
        get() = originalJson

    /** Billing period, [value] in ISO 8601 as the store gives it. */
    enum class BillingPeriod(val value: String) {
        Monthly("P1M"),
        Annual("P1Y"),
    }
}

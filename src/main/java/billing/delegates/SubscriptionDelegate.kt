/*
 * Turns Google Play Billing subscription data into the app's offer and active-subscription models
 * through a BillingClient. getSubscriptions queries product details for a SKU set and reduces each
 * product to one SubscriptionOffer. getActiveSubscription and getAvailableSubscriptions both build
 * on that result: the first adds the offer's period to the newest purchase time, and the second
 * lays promo prices over regular offers and adds a discount percentage. acknowledgePurchase works
 * on its own and skips the call for records already acknowledged.
 */
package billing.delegates

import billing.model.ActiveSubscription
import billing.model.SubscriptionOffer
import billing.model.SubscriptionOffer.BillingPeriod
import billing.model.UserPurchase
import billing.purchase.PeriodParser
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryPurchaseHistory
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus

class SubscriptionDelegate(client: BillingClient) : BaseBillingDelegate(client) {

    /**
     * Returns true without a billing call when the record is already acknowledged, and otherwise
     * true only for an OK response code. A missing token throws IllegalArgumentException instead
     * of returning false.
     */
    suspend fun acknowledgePurchase(purchase: UserPurchase): Boolean {
        if (purchase.record.isAcknowledged) {
            return true
        }

        val purchaseToken = purchase.record.purchaseToken
            ?: throw IllegalArgumentException("Purchase token must be set")

        return billingClient.acknowledgePurchase(
                AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()
        ).responseCode == BillingClient.BillingResponseCode.OK
    }

    /**
     * Returns null when the history list is null or empty; otherwise it uses the record with the
     * greatest purchaseTime.
     */
    suspend fun getActiveSubscription(): ActiveSubscription? =
            billingClient.queryPurchaseHistory(
                    QueryPurchaseHistoryParams.newBuilder().setProductType("subs").build()
            ).purchaseHistoryRecordList?.maxByOrNull {
                // Choose most recent:
                it.purchaseTime
            }?.let { purchaseHistory ->
                val skuSet = purchaseHistory.products.toSet()
                // The first call below throws NoSuchElementException if no returned offer has one
                // of the record's product ids.
                val subs = getSubscriptions(skuSet)

                // Find sub that is bought:
                subs.first { offer ->
                    purchaseHistory.products.any { it == offer.productId }
                }.let { activeOffer ->
                    val activeTill = Instant.fromEpochMilliseconds(purchaseHistory.purchaseTime)
                            .plus(
                                    PeriodParser.parsePart(activeOffer.period.value, PeriodParser.MONTHS_PART),
                                    DateTimeUnit.MONTH,
                                    TimeZone.UTC
                            )
                            .plus(
                                    PeriodParser.parsePart(activeOffer.period.value, PeriodParser.YEARS_PART),
                                    DateTimeUnit.YEAR,
                                    TimeZone.UTC
                            )

                    // activeTil is the purchase time plus the offer period's month part and then
                    // its year part, in UTC. For 0 months and 1 year, a purchase at T ends at T
                    // plus one calendar year.
                    ActiveSubscription(
                            activeOffer.productId,
                            activeOffer.priceFormatted,
                            purchaseToken = purchaseHistory.purchaseToken,
                            activeTil = activeTill.toEpochMilliseconds(),
                            activatedAt = purchaseHistory.purchaseTime
                    )
                }
            }

    suspend fun getAvailableSubscriptions(
            purchaseSkuSet: Set<String>,
            promoSkuSet: Set<String>): List<SubscriptionOffer> {

        val purchaseSubscriptions = getSubscriptions(purchaseSkuSet)
        val promoSubscriptions = getSubscriptions(promoSkuSet)
        val promoAnnual = promoSubscriptions.find { it.period == BillingPeriod.Annual }
        val promoMonthly = promoSubscriptions.find { it.period == BillingPeriod.Monthly }
        val regularAnnual = purchaseSubscriptions.find { it.period == BillingPeriod.Annual }
        val regularMonthly = purchaseSubscriptions.find { it.period == BillingPeriod.Monthly }
        // The percentages are filled in only when both regular monthly and annual offers exist;
        // otherwise every offer gets 0. A negative value means cheaper. Promo monthly 3 against
        // regular 5 gives 3/5*100-100 = -40. Without an annual promo, the annual price is compared
        // per month: 48/12 = 4 against 5 gives -20. toInt truncates toward zero.
        val calculatedDiscount = if (regularMonthly != null && regularAnnual != null) mapOf(
                BillingPeriod.Monthly to if (promoMonthly != null) {
                    promoMonthly.priceMicros / regularMonthly.priceMicros.toDouble() * 100 - 100
                } else {
                    0.0
                },

                BillingPeriod.Annual to if (promoAnnual != null) {
                    promoAnnual.priceMicros / regularAnnual.priceMicros.toDouble() * 100 - 100
                } else {
                    regularAnnual.priceMicros / 12.0 / regularMonthly.priceMicros.toDouble() * 100 - 100
                }
        ).mapValues { it.value.toInt() }
        else emptyMap()

        // Where a promo has the same period, the regular offer takes the promo price and keeps its
        // own formatted price as basePriceFormatted.
        return purchaseSubscriptions.map { offer ->
            val promo = promoSubscriptions.find { it.period == offer.period }
            val discount = calculatedDiscount[offer.period] ?: 0
            offer.copy(
                    priceMicros = promo?.priceMicros ?: offer.priceMicros,
                    priceFormatted = promo?.priceFormatted ?: offer.priceFormatted,
                    basePriceFormatted = if (promo != null) offer.priceFormatted else offer.basePriceFormatted,
                    discountPercentage = discount
            )
        }
    }

    /**
     * An empty set returns an empty list without querying. The !! throws for any product that has
     * no subscription offer details.
     */
    suspend fun getSubscriptions(skuSet: Set<String>): List<SubscriptionOffer> =
        if (skuSet.isEmpty()) listOf()
        else queryProductDetails("subs", skuSet).map { productDetails ->

            val offer = productDetails.subscriptionOfferDetails!!.firstOrNull {
                it.pricingPhases.pricingPhaseList.size > 1 // Offer with several pricing phases
            } ?: productDetails.subscriptionOfferDetails!!.first() // Otherwise the first offer

            // The main phase is the endlessly recurring one (billingCycleCount 0) whose period
            // equals the last phase's. first throws if there is none.
            val longestPeriod = offer.pricingPhases.pricingPhaseList.last().billingPeriod // Billing period of the last phase
            val mainPhase = offer.pricingPhases.pricingPhaseList.first { // Endlessly recurring phase with that billing period
                it.billingPeriod == longestPeriod && it.billingCycleCount == 0
            }

            // Phase that lasts a single billing cycle:
            val discountPhase = offer.pricingPhases.pricingPhaseList.find {
                // Its formatted price is stored as offerToken and its period feeds
                // trialPeriodDays, while the offer's real token goes into offerId.
                it.billingCycleCount == 1
            }

            // period throws if no BillingPeriod value matches longestPeriod, ignoring case.
            // priceMicros is integer-divided by 1,000,000, so 4,990,000 becomes 4. The discount
            // ratios above therefore use truncated whole units. trialPeriodDays is days plus weeks
            // times 7, so 1 week and 3 days gives 10, and it is 0 with no single-cycle phase.
            SubscriptionOffer(
                    productId = productDetails.productId,
                    period = BillingPeriod.values().first { it.value.equals(longestPeriod, ignoreCase = true) },
                    priceMicros = mainPhase.priceAmountMicros / 1000000,
                    originalJson = productDetails,
                    offerToken = discountPhase?.formattedPrice,
                    trialPeriodDays = discountPhase?.billingPeriod?.let { period ->
                        PeriodParser.parsePart(period, PeriodParser.DAYS_PART) +
                                (PeriodParser.parsePart(period, PeriodParser.WEEKS_PART) * 7)
                        } ?: 0,
                    priceFormatted = mainPhase.formattedPrice,
                    basePriceFormatted = null,
                    discountPercentage = 0,
                    offerId = offer.offerToken,
                    priceCurrency = mainPhase.priceCurrencyCode
            )
        }
}

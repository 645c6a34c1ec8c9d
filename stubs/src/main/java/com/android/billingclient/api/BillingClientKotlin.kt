// Stand-in for Google Play Billing's Kotlin extensions (billing-ktx): the suspend queries of
// BillingClient. Product details come from StandInCatalog (the products asked for, matched by id and
// type); the purchase history, acknowledging and consuming work on the owned purchases
// (StandInCatalog.OWNED, empty unless a test handed a purchase over), else answer ITEM_NOT_OWNED.
@file:JvmName("BillingClientKotlinKt")

package com.android.billingclient.api

data class ProductDetailsResult(
    val billingResult: BillingResult,
    val productDetailsList: List<ProductDetails>?,
)

data class ConsumeResult(
    val billingResult: BillingResult,
    val purchaseToken: String?,
)

data class PurchaseHistoryResult(
    val billingResult: BillingResult,
    val purchaseHistoryRecordList: List<PurchaseHistoryRecord>?,
)

suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult {
    val found = params.productList.mapNotNull { asked ->
        StandInCatalog.PRODUCTS.firstOrNull {
            it.productId == asked.productId && it.productType == asked.productType
        }
    }
    return ProductDetailsResult(BillingResult(BillingClient.BillingResponseCode.OK, ""), found)
}

suspend fun BillingClient.queryPurchaseHistory(params: QueryPurchaseHistoryParams): PurchaseHistoryResult =
    PurchaseHistoryResult(BillingResult(BillingClient.BillingResponseCode.OK, ""), StandInCatalog.OWNED.map {
        PurchaseHistoryRecord(it.products, it.purchaseTime, it.purchaseToken)
    })

private val notOwned = BillingResult(BillingClient.BillingResponseCode.ITEM_NOT_OWNED, "Item not owned")

private fun owned(token: String?): Purchase? = StandInCatalog.OWNED.firstOrNull { it.purchaseToken == token }

suspend fun BillingClient.consumePurchase(params: ConsumeParams): ConsumeResult {
    val purchase = owned(params.purchaseToken) ?: return ConsumeResult(notOwned, null)
    StandInCatalog.OWNED.remove(purchase)
    return ConsumeResult(BillingResult(BillingClient.BillingResponseCode.OK, ""), purchase.purchaseToken)
}

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult {
    val purchase = owned(params.purchaseToken) ?: return notOwned
    purchase.acknowledge()
    return BillingResult(BillingClient.BillingResponseCode.OK, "")
}

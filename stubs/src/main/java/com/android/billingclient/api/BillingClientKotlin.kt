// Stand-in for Google Play Billing's Kotlin extensions (billing-ktx): the suspend queries of
// BillingClient, answered unpaid. Product details come from StandInCatalog (the products asked for,
// matched by id and type); the purchase history is always empty; consuming or acknowledging answers
// ITEM_NOT_OWNED, since no purchase is ever owned.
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
    PurchaseHistoryResult(BillingResult(BillingClient.BillingResponseCode.OK, ""), emptyList())

suspend fun BillingClient.consumePurchase(params: ConsumeParams): ConsumeResult =
    ConsumeResult(BillingResult(BillingClient.BillingResponseCode.ITEM_NOT_OWNED, "Item not owned"), null)

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult =
    BillingResult(BillingClient.BillingResponseCode.ITEM_NOT_OWNED, "Item not owned")

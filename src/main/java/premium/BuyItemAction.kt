package premium

import billing.PlayMarketItem as ProductDetails
import billing.PurchaseParams
import com.hq.vpn.presentation.premium.buy.BuyPremiumFragment

internal suspend fun BuyPremiumFragment.buyItem(product: ProductDetails, id: String) {
    // Failures are swallowed here; the purchase flow reports its own state.
    runCatching {
        // requireActivity throws when detached; runCatching swallows that failure too.
        val activity = requireActivity()
        billingService.purchase(activity, product, PurchaseParams(id, id))
    }
}

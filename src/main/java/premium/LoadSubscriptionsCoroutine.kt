/*
 * Loads the purchasable products, prices them and publishes them to the screen state, retrying
 * after five seconds on any error. A load sets loading, takes the subscriptions from billing,
 * fetches product details for their ids and merges both through ServerMapper.buildPricedList. For
 * premium accounts, discounts are removed. The product chosen earlier through productId is
 * reselected and, if it is found, buy starts at once.
 */
package premium

import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.ui2.ServerMapper
import app.vpn.Subscription
import app.ui2.ScreenHelpers
import com.hq.vpn.presentation.premium.buy.BuyPremiumViewModel
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope

internal suspend fun BuyPremiumViewModel.loadSubscriptions() {
    updateState {
        it.copy(loading = true)
    }

    val productsResult = runCatching {
        val subscriptions: List<Subscription> = dataSource.billing.b()

        // The filter drops empty ids and toSet removes duplicates, so each product is requested
        // once.
        val followersResult = dataSource.purchases.loadProductDetails(subscriptions.map { it.productId }.filter { it.isNotEmpty() }.toSet())

        ServerMapper.buildPricedList(subscriptions, followersResult)
    }

    if (productsResult.isSuccess) {
        val allProducts = productsResult.getOrNull()!!

        val products = allProducts.run {
            // Repeated loads query premium status again, so discounts follow the current account.
            val isPremium = (this@loadSubscriptions.dataSource.account.repository as AccountRepository).isPremium()
            if (isPremium) {
                // With a premium account, a product with discount 20 and bestPrice true becomes
                // discount 0 and bestPrice false, while a product with discount 0 stays the same.
                map {
                    if (it.discount > 0) {
                        it.copy(bestPrice = false, discount = 0)
                    } else it
                }
            } else
                this
        }

        // now, if we have previously selected product, try to find it
        val selectedProduct = if (productId != null) {
            // If productId is "x" and no product has that id, the result is null.
            val sel = products.find {
                it.subscription.productId == productId
            }
            sel
        } else {
            null
        }



        // With no match the last product is selected, or the previous selection if the list is
        // empty.
        updateState {
            it.copy(
                products = products,
                selectedProduct = selectedProduct ?: products.lastOrNull() ?: it.selectedProduct,
                loading = false
            )
        }

        // start buying if there is selected product
        if (selectedProduct != null) {
            // A fallback selection never triggers buy, only a product that matched productId.
            buy()
        }
    }

    // loading stays true on this path because only a successful load clears it.
    productsResult.exceptionOrNull()?.let {
        FirebaseCrashlytics.getInstance().recordException(it)
        ErrorLogger.recordError(it)
        // retry loading after a pause
        delay(5000L)
        // The retry is launched as a new coroutine, and it repeats on each failure with no limit.
        ScreenHelpers.launchIn(this, EmptyCoroutineContext) { loadSubscriptions() }
    }
}

/** [loadSubscriptions] as a block launched in the view model's scope. */
class LoadSubscriptionsCoroutine(private val viewModel: BuyPremiumViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadSubscriptions()
}

/** Where a failed product load is logged besides Crashlytics. */
object ErrorLogger {
    fun recordError(error: Throwable) = logging.ErrorLogger().logError(error)
}

/*
 * Looks up an active purchase and picks the next screen step from the answer. If a purchase
 * exists, its token and order id are kept on the view model and the email form is shown. Otherwise
 * product loading is launched and account observation starts. A thrown lookup error is sent to the
 * error reporter instead.
 */
package premium

import app.ui2.ScreenHelpers
import com.hq.vpn.presentation.premium.buy.BuyPremiumViewModel
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

internal suspend fun BuyPremiumViewModel.loadActivatedSubscription() {
    val result: Result<ActivePurchase?> = runCatching {
        dataSource.purchases.getActivePurchase()
    }

    if (result.isSuccess) {
        val activeSub: ActivePurchase? = result.getOrNull()
        if (activeSub != null) {
            // Only the form flag goes into state; the token and order id are stored as view model
            // fields.
            purchaseToken = activeSub.purchaseToken
            orderId = activeSub.orderId
            updateState {
                it.copy(showEmailForm = true)
            }
        } else {
            // Product loading runs in its own coroutine, so observeAccount starts without waiting
            // for it.
            ScreenHelpers.launchIn(this, EmptyCoroutineContext) { loadSubscriptions() }
            observeAccount()
        }

        // buying is cleared only on success; after an error the flag keeps its value.
        updateState {
            it.copy(buying = false)
        }
    }

    result.exceptionOrNull()?.let {
        this@loadActivatedSubscription.dataSource.errorReporter.report(it)
    }
}

/** [loadActivatedSubscription] as a block launched in the view model's scope. */
class LoadActivatedSubscriptionCoroutine(private val viewModel: BuyPremiumViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadActivatedSubscription()
}

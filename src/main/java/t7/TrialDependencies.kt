package t7

import app.vpn.Subscription
import playmarket.PlayMarketSubscription

/**
 * What the trial screen reads: the subscriptions the store offers ([billingClient]), the backend's
 * subscriptions for those market ids with their trial length ([purchaseRepository]) and an error
 * log. The graph builds it as interactor.TrialInteractor.
 */
interface TrialDependencies {
    val billingClient: StoreSubscriptions
    val purchaseRepository: TrialSubscriptions
    val logger: TrialLogger

    interface StoreSubscriptions {
        suspend fun b(): List<PlayMarketSubscription>
    }

    interface TrialSubscriptions {
        suspend fun getSubscriptions(marketIds: Set<String>): List<TrialSubscription>
    }

    /**
     * A backend subscription with the free trial its store product gives ([trialDays], 0 when
     * none); [productId] is the store product id, the subscription's market id.
     */
    class TrialSubscription(val subscription: Subscription, val trialDays: Int) {
        val productId: String get() = subscription.marketId
    }

    fun interface TrialLogger {
        fun logError(error: Throwable)
    }
}

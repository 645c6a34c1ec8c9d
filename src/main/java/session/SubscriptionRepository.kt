package session

import app.vpn.StatusInfo
import app.vpn.Subscription

/**
 * Subscription purchases through the backend: paying with a Play purchase, ordering, the order
 * status and the subscriptions on sale.
 */
interface SubscriptionRepository {
    /** Registers a Play purchase; returns the payment URL. */
    suspend fun createPayment(orderId: String, packageName: String, purchaseToken: String, purchaseId: String): String

    /** Creates the subscription order for a payment; returns the order id. */
    suspend fun createSubscriptionOrder(paymentId: Long): String

    suspend fun pullStatus(orderId: String): StatusInfo

    suspend fun getSubscriptions(): List<Subscription>
}

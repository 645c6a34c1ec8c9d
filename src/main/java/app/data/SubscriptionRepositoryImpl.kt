/*
 * Implements SubscriptionRepository over VpnApi. A Google Play purchase yields a payment id, a
 * payment id plus the device id yields an order, and that order's status can be polled and mapped
 * onto SessionOrderStatus. Renewal subscriptions are served from SubscriptionCache whenever it
 * already holds a list, and are otherwise fetched and stored there.
 */
package app.data

import app.network.VpnApi
import app.payment.model.LicenseInfo
import app.payment.model.OrderStatus
import app.payment.model.PurchaseData
import orders.RenewalResponse as RenewalSubscription
import app.retry.retryIODefault
import vpn.SessionOrderStatus
import app.vpn.StatusInfo
import app.vpn.Subscription
import app.system.DeviceIdProvider
import storage.SubscriptionCache
import session.SubscriptionRepository

class SubscriptionRepositoryImpl(
    private val vpnV2Api: VpnApi,
    private val deviceIdProvider: DeviceIdProvider,
    private val cache: SubscriptionCache
) : SubscriptionRepository {

    override suspend fun createPayment(
        orderId: String,
        packageName: String,
        purchaseToken: String,
        purchaseId: String
    ): String {
        val purchaseData = PurchaseData(
            orderId,
            packageName,
            purchaseId,
            purchaseToken
        )
        val payment = vpnV2Api.payWithGooglePlay(purchaseData)
        // Response bodies are force-unwrapped here and in the other calls, so an empty body throws
        // NullPointerException.
        return payment.body!!.payment.paymentId
    }

    override suspend fun createSubscriptionOrder(paymentId: Long): String {
        val license = LicenseInfo(paymentId, deviceIdProvider.deviceId)
        val order = vpnV2Api.createSubscriptionOrder(license)
        return order.body!!.orderId
    }

    override suspend fun pullStatus(orderId: String): StatusInfo {
        val orderInfo = vpnV2Api.retrieveOrder(orderId).body!!
        val orderStatus = when(orderInfo.status) {
            OrderStatus.SUCCESS -> SessionOrderStatus.SUCCESS
            OrderStatus.NEW -> SessionOrderStatus.NEW
            OrderStatus.CANCELED -> SessionOrderStatus.CANCEL
            OrderStatus.EXPIRED -> SessionOrderStatus.EXPIRED
            OrderStatus.PROCESSING -> SessionOrderStatus.PROCESSING
        }
        return StatusInfo(orderInfo.meta.key, orderStatus)
    }

    override suspend fun getSubscriptions(): List<Subscription> {
        cache.subscriptions?.let {
            return it
        }
        // Only this fetch goes through retryIODefault, and the mapped list is written to the cache
        // before being returned.
        return retryIODefault { vpnV2Api.fetchRenewalSubscription() }.body!!.items.map { it.toSubscription() }
            .apply {
                cache.subscriptions = this
            }
    }

    /**
     * The period becomes a tier code: 1 gives 1, 6 gives 2, 12 gives 3 and any other value 0, so a
     * period of 6 yields 2.
     */
    private fun RenewalSubscription.toSubscription(): Subscription = Subscription(
        id,
        name,
        purchaseId,
        when (this.period) {
            1 -> 1
            6 -> 2
            12 -> 3
            else -> 0
        },

    )
}

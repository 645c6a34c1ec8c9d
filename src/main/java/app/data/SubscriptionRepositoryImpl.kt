package app.data

import app.network.VpnApi
import app.payment.model.LicenseInfo
import app.payment.model.OrderStatus
import app.payment.model.PurchaseData
import model.RenewalSubscription
import util.retryIODefault
import vpn.SessionOrderStatus
import app.vpn.StatusInfo
import app.vpn.Subscription
import device.DeviceIdProvider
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
            orderId = orderId,
            packageName = packageName,
            purchaseId = purchaseId,
            purchaseToken = purchaseToken
        )
        val payment = vpnV2Api.payWithGooglePlay(purchaseData)
        // Throws a NullPointerException when the response carries no data.
        return payment.data!!.payment.url
    }

    override suspend fun checkSubscriptionExpiry(paymentId: Long): String {
        val license = LicenseInfo(paymentId = paymentId, devideId = deviceIdProvider.deviceId)
        val order = vpnV2Api.createSubscriptionOrder(license)
        return order.data!!.orderId
    }

    override suspend fun getOrderInfo(orderId: String): StatusInfo {
        val orderInfo = vpnV2Api.retrieveOrder(orderId).data!!
        // No else branch, so adding an OrderStatus constant fails compilation until it is mapped
        // here.
        val orderStatus = when(orderInfo.status) {
            OrderStatus.SUCCESS -> SessionOrderStatus.SUCCESS
            OrderStatus.NEW -> SessionOrderStatus.NEW
            OrderStatus.CANCELED -> SessionOrderStatus.CANCEL
            OrderStatus.EXPIRED -> SessionOrderStatus.EXPIRED
            OrderStatus.PROCESSING -> SessionOrderStatus.PROCESSING
        }
        return StatusInfo(orderInfo.meta.name, orderStatus)
    }

    override suspend fun getSubscriptions(): List<Subscription> {
        // Any cached list, even an empty one, is returned without a network call.
        cache.subscriptions?.let {
            return it
        }
        // The mapped list is cached, so later calls in this instance reuse it.
        return retryIODefault { vpnV2Api.fetchRenewalSubscription() }.data!!.items.map { it.toSubscription() }
            .apply {
                cache.subscriptions = this
            }
    }

    private fun RenewalSubscription.toSubscription(): Subscription = Subscription(
        id,
        name,
        purchaseId,
        period = when (this.period) {
            // Periods 1, 6 and 12 become 1, 2 and 3; any other value becomes 0.
            1 -> 1
            6 -> 2
            12 -> 3
            else -> 0
        },

    )
}

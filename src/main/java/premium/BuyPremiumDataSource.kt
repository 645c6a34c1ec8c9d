package premium

import account.RestoreUseCase
import android.app.Activity
import android.content.Context
import app.data.SubscriptionRepositoryImpl
import app.prefs.observe.AuthStore
import app.vpn.LicenseInfo
import app.vpn.StatusInfo
import app.vpn.Subscription
import billing.Purchase
import billing.PurchaseParams
import billing.PurchaseResult
import billing.StoreProduct
import billing.model.BillingFlowParams
import billing.model.PurchaseInfo
import billing.model.PurchaseItem
import billing.model.PurchaseStatus
import billing.model.SubscriptionOffer
import billing.model.UserPurchase
import com.facebook.appevents.AppEventsLogger
import errors.ErrorMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import model.ConnectionHelper
import models.PremiumProduct
import session.AccountSource
import session.CodeSource
import session.SessionRepository
import java.io.Flushable

/*
 * The services of the buy-premium screen (BuyPremiumViewModel and its actions in this package), as
 * PremiumComponents hands them over: the backend's orders, payments and licence (VpnApi through the
 * repositories) and Google Play's subscriptions (billing.purchase.BillingService).
 */

/** Makes sure the device has a backend session before orders are created. */
interface BillingService {
    suspend fun fetchToken()
}

/** The store purchases the screen follows, and their confirmation with the store. */
interface UserSession {
    fun state(): Flow<PurchaseResult>

    /** Acknowledges [purchase] with the store; true once the store has it confirmed. */
    suspend fun acknowledge(purchase: Purchase): Boolean
}

/** Where a started trial is reported. */
interface LogSink {
    val client: Flushable
}

/** Parts of the screen's dependency bundle that this screen does not read. */
interface Preferences
interface RemoteConfig
interface NetworkClient
interface Database
interface EventBus

/** Whether the account already has Premium. */
interface AccountRepository {
    suspend fun isPremium(): Boolean
}

/** A use case of the screen, known by the data source it works on. */
class PremiumUseCase(@JvmField val dataSource: BuyPremiumDataSource)

/** The subscription bought on this device: its purchase token and its product (order) id. */
data class ActivePurchase(val purchaseToken: String, val orderId: String)

/** The store product id of a backend subscription. */
val Subscription.productId: String get() = marketId

/** The id a backend payment names the bought product by (its store product id). */
val Subscription.code: String get() = marketId

/** The licence key an order carries once paid. */
val StatusInfo.key: String? get() = name

class BuyPremiumDataSource(
    private val context: Context,
    private val subscriptions: SubscriptionRepositoryImpl,
    private val billingService: billing.purchase.BillingService,
    private val session: SessionRepository,
    private val accounts: AccountSource,
    private val codes: CodeSource,
    private val authStore: AuthStore,
    private val errors: ErrorMapper,
) : BillingService, UserSession, LogSink {

    /** Store purchases reported bought and not yet confirmed, by purchase token. */
    private val pending = mutableMapOf<String, PurchaseItem>()

    /** Purchase tokens the store has confirmed. */
    private val confirmed = mutableSetOf<String>()

    override suspend fun fetchToken() = ConnectionHelper(session, accounts).ensureConnected()

    override fun state(): Flow<PurchaseResult> = billingService.getEvents().map { status ->
        when (status) {
            is PurchaseStatus.Item -> {
                val record = when (val item = status.item) {
                    is UserPurchase -> item.record
                    is PurchaseInfo -> item.purchase
                    else -> throw IllegalArgumentException("Unsupported purchase: $item")
                }
                pending[record.purchaseToken] = status.item
                PurchaseResult.Purchased(Purchase(record.purchaseToken, record.products.firstOrNull()))
            }
            // Bought and confirmed before: nothing is under way.
            PurchaseStatus.Purchased -> PurchaseResult.Idle
            PurchaseStatus.Canceled -> PurchaseResult.Canceled
            is PurchaseStatus.Error -> PurchaseResult.Failed(status.message)
        }
    }

    override suspend fun acknowledge(purchase: Purchase): Boolean {
        val token = purchase.purchaseToken()
        if (token in confirmed) return true
        val item = pending[token] ?: return false
        val accepted = billingService.confirmPurchase(item)
        if (accepted) {
            pending.remove(token)
            confirmed.add(token)
        }
        return accepted
    }

    /** Reports a started trial to Facebook's app events. */
    override val client = Flushable { AppEventsLogger.newLogger(context).logEvent("StartTrial") }

    /** Creates the backend order for subscription [id]; its id is the token the purchase is tagged with. */
    suspend fun createPayment(id: Long): String = subscriptions.createSubscriptionOrder(id)

    /** Reports the Play purchase to the backend as the payment of order [token]; gives the payment id. */
    suspend fun verifyPurchase(token: String, packageName: String, purchaseToken: String, orderId: String): String =
        subscriptions.createPayment(token, packageName, purchaseToken, orderId)

    /** Signs in with the purchase (and the e-mail the code is sent to). */
    val authApi = AuthApi()

    inner class AuthApi {
        suspend fun authorize(purchaseToken: String, packageName: String, orderId: String, email: String?) =
            RestoreUseCase(session, accounts).verify(purchaseToken, packageName, orderId, email)
    }

    /** The account's active licence. */
    val licenseApi = LicenseApi()

    inner class LicenseApi {
        suspend fun fetch(): LicenseInfo? = codes.getActiveCode()
    }

    /** Where the licence key is kept. */
    val licenseStore = LicenseStore()

    inner class LicenseStore {
        fun save(key: String) = authStore.saveKey(key)
    }

    /** Backend error bodies as the user reads them; other failures are logged. */
    val errorReporter = ErrorReporter()

    inner class ErrorReporter {
        fun format(json: String): String? = errors.message(json)

        fun report(error: Throwable) = errors.report(error)
    }

    /** Checks that a purchase is the subscription Play has active on this device. */
    val purchaseService = PurchaseService()

    inner class PurchaseService {
        suspend fun verify(purchase: Purchase) {
            val active = billingService.getActiveSubscription()
            check(active != null && active.purchaseToken == purchase.purchaseToken()) { "The purchase is not active" }
        }
    }

    val tokenStore = Holder(session)

    val paymentInfo = Holder(subscriptions)

    /** Play's side: the active subscription and the offers on sale. */
    val purchases = Purchases()

    inner class Purchases {
        suspend fun getActivePurchase(): ActivePurchase? =
            billingService.getActiveSubscription()?.let { ActivePurchase(it.purchaseToken, it.productId) }

        /** Play's offers as products in whole units of their currency, with their trial days. */
        suspend fun loadProductDetails(productIds: Set<String>): List<StoreProduct> =
            billingService.getAvailableSubscriptions(productIds, emptySet()).filterIsInstance<SubscriptionOffer>()
                .map { StoreProduct(it.productId, it.priceMicros, it.priceCurrency, it.trialPeriodDays) }
    }

    /** The backend's subscriptions. */
    val billing = Billing()

    inner class Billing {
        suspend fun b(): List<Subscription> = subscriptions.getSubscriptions()
    }

    val account = Holder(object : AccountRepository {
        override suspend fun isPremium(): Boolean = billingService.getActiveSubscription() != null
    })

    /** A repository as the actions read it. */
    class Holder<T>(@JvmField val repository: T)
}

/** Launches Play's purchase flow for a product of the screen, through Play's offer of that product. */
class PremiumPurchases(private val billingService: billing.purchase.BillingService) {
    suspend fun purchase(activity: Activity, item: billing.PlayMarketItem, params: PurchaseParams) {
        val offer = billingService.getAvailableSubscriptions(setOf(item.id), emptySet())
            .first { it is SubscriptionOffer && it.productId == item.id }
        billingService.purchase(activity, offer, BillingFlowParams(params.accountId, params.profileId))
    }
}

/** The text shown for a failure: the backend's message, or the error's own. */
fun errorMessage(context: Context, error: Throwable): String {
    if (error is retrofit2.HttpException) {
        val body = error.response()?.errorBody()?.string()
        val message = body?.let { app.injection.BackendErrors().message(it) }
        if (message != null) return message
    }
    return error.message ?: error.javaClass.simpleName
}

/** PremiumUiState.copy with named fields, for the Kotlin side. */
fun premium.PremiumUiState.copy(
    products: List<PremiumProduct> = this.products,
    selectedProduct: PremiumProduct? = this.selectedProduct,
    showEmailForm: Boolean = this.showEmailForm,
    email: String = this.email,
    loading: Boolean = this.loading,
    buying: Boolean = this.buying,
    error: String = this.error,
): PremiumUiState = PremiumUiState(products, selectedProduct, showEmailForm, email, loading, buying, error)

/** PremiumProduct.copy with the two fields the screen changes. */
fun PremiumProduct.copy(bestPrice: Boolean = this.bestPrice, discount: Int = this.discount): PremiumProduct =
    PremiumProduct.copy(this, bestPrice, discount, 0xFF and 0x60.inv())

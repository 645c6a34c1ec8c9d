/*
 * Drives a subscription purchase screen, from loading the products through store billing and
 * server verification to attaching an email. On start it requests a billing token, then either
 * loads the already activated subscription (email-only mode) or loads the subscriptions and
 * watches purchase results from the user session. Buying first gets a payment token from the
 * server and caches it, then either completes an already known purchase or emits an event with the
 * store item and token. Completing a purchase stores the purchase, verifies it with the server,
 * acknowledges it and then polls payment info. The cached token and purchase fields are shared
 * state, so obtainToken must succeed before verifyPurchase or submitEmail can do anything.
 */
package com.hq.vpn.presentation.premium.buy

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import premium.PremiumAction
import premium.PremiumComponents
import premium.PremiumEvent
import premium.PremiumUiState
import premium.AttachEmailAction
import premium.GetPaymentInfoCoroutine
import premium.LoadActivatedSubscriptionCoroutine
import premium.LoadSubscriptionsCoroutine
import premium.AddEmailReducer
import premium.ClearErrorReducer.INSTANCE as ClearErrorReducer
import premium.ClearLoadingReducer.INSTANCE as ClearLoadingReducer
import premium.SelectProductReducer
import app.mvi.MviViewModel
import mvi.launchTask
import billing.Purchase
import billing.PurchaseResult
import premium.errorMessage
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import premium.BuyPremiumDataSource
import premium.PurchaseVariant
import premium.code
import premium.copy

class BuyPremiumViewModel(
    savedStateHandle: SavedStateHandle,
    private val components: PremiumComponents,
) : MviViewModel<PremiumUiState, PremiumAction, PremiumEvent>(PremiumUiState()) {

    /**
     * Read from the saved state; null when the screen was opened without a productId argument.
     */
    internal val productId: String? = savedStateHandle["productId"]
    /**
     * Set only by obtainToken; verifyPurchase dereferences it with !!, and submitEmail quietly
     * does nothing while it is null.
     */
    private var token: String? = null

    /**
     * Set by completePurchase; when present, buy skips the store flow and goes straight to
     * verification again.
     */
    internal var purchase: Purchase? = null
    internal var purchaseToken: String? = null
    internal var orderId: String? = null

    init {
        // The comparison with true turns a missing key into false.
        val onlyEmail = savedStateHandle.get<Boolean>("onlyEmail") == true

        launchTask(EmptyCoroutineContext) {
            // Both the result and any failure are discarded.
            runCatching { components.billingService.fetchToken() }.fold({}, {})
        }

        if (onlyEmail) {
            // Marking buying up front makes buy() return at once while the activated subscription
            // loads.
            updateState { it.copy(buying = true) }
            viewModelScope.launch(block = LoadActivatedSubscriptionCoroutine(this))
        } else {
            launchTask(EmptyCoroutineContext, LoadSubscriptionsCoroutine(this))
            observeAccount()
        }
    }

    private suspend fun obtainToken(): String {
        // A cached token is reused, so the server creates a payment at most once per successful
        // call.
        token?.let { return it }
        // Throws if no product is selected; buy's runCatching turns that into an error message.
        val id = state.value.selectedProduct!!.subscription.id
        return components.createPayment.dataSource.createPayment(id).also { token = it }
    }

    /**
     * Any of the !! failures, or a server error, is caught in completePurchase and shown as the
     * error text; the orderId sent is the subscription code.
     */
    private suspend fun verifyPurchase(): String = components.verifyPurchase.dataSource.verifyPurchase(
        token = token!!,
        packageName = "com.hq.vpn",
        purchaseToken = purchase!!.purchaseToken(),
        orderId = state.value.selectedProduct!!.subscription.code,
    )

    fun buy() {
        // Ignores repeated taps while a purchase is already running.
        if (state.value.buying) return
        viewModelScope.launch {
            updateState { it.copy(buying = true, error = "") }
            val result = runCatching { obtainToken() }
            result.onFailure {
                updateState { s -> s.copy(buying = false, error = errorMessage(components.context, it)) }
            }
            // On failure the state was already reset above, so the coroutine just stops.
            val token = result.getOrNull() ?: return@launch
            // Copied to a local val so the null check smart-casts the mutable field.
            val purchase = purchase
            if (purchase != null) {
                completePurchase(purchase)
            } else {
                val item = state.value.selectedProduct!!.playMarketItem
                emitEvent(PremiumEvent.ProductSelected(item, token))
            }
        }
    }

    internal fun observeAccount() {
        components.userSession.state()
            .onEach(::onPurchaseState)
            .launchIn(viewModelScope)
    }

    /**
     * Pending and Idle leave the state unchanged; only Purchased moves the flow forward.
     */
    private fun onPurchaseState(result: PurchaseResult) {
        when (result) {
            is PurchaseResult.Failed -> updateState(ClearErrorReducer)
            PurchaseResult.Canceled -> updateState(ClearLoadingReducer)
            PurchaseResult.Pending -> {}
            is PurchaseResult.Purchased -> completePurchase(result.purchase)
            PurchaseResult.Idle -> {}
        }
    }

    fun handleIntent(action: PremiumAction) {
        when (action) {
            is PremiumAction.Back -> handleIntent(PremiumAction.Refresh.INSTANCE)
            is PremiumAction.Dismiss, is PremiumAction.RestoreClick -> emitEvent(PremiumEvent.Dismiss.INSTANCE)
            is PremiumAction.EmailChanged -> updateState(AddEmailReducer(action.email))
            is PremiumAction.PageSelected -> updateState(SelectProductReducer(this, action.page))
            is PremiumAction.RetryPurchase, is PremiumAction.SendSubscription -> {
                val email = state.value.email
                // The email is read once, when the action arrives.
                launchTask(EmptyCoroutineContext, AttachEmailAction(this, email))
            }

            is PremiumAction.Refresh -> {
                // No restore event is sent while loading is in progress.
                if (state.value.loading) return
                emitEvent(PremiumEvent.Restore.INSTANCE)
            }

            is PremiumAction.OnOptionClick -> buy()
            is PremiumAction.OnGoogleClick -> emitEvent(PurchaseVariant.ShowGoogleSignIn)
        }
    }

    /** Applies one of the Java reducers of package premium (raw Function1 over PremiumUiState). */
    @Suppress("UNCHECKED_CAST")
    fun updateState(reducer: kotlin.jvm.internal.Lambda<*>) = updateState(reducer as (PremiumUiState) -> PremiumUiState)

    /** The screen's services, as the actions of package premium read them. */
    val dataSource: BuyPremiumDataSource
        get() = components.dataSource

    /** The name the shared click listeners send actions by. */
    fun onAction(action: PremiumAction) = handleIntent(action)

    private fun submitEmail() {
        // Without a payment token there is no order to poll.
        val token = token ?: return
        viewModelScope.launch(block = GetPaymentInfoCoroutine(this, token))
    }

    private fun completePurchase(purchase: Purchase) {
        // Stored before verification, so a later buy() retries verification with this same
        // purchase.
        this.purchase = purchase
        this.purchaseToken = purchase.purchaseToken()
        this.orderId = purchase.orderId()
        viewModelScope.launch {
            runCatching { verifyPurchase() }
                .onSuccess {
                    // A false result only clears buying; no error is shown.
                    val check = components.userSession.acknowledge(purchase)
                    if (check) {
                        // For example, with products of 0 and 7 trial days, the 7-day product's
                        // store item id is compared with the purchase's orderId.
                        val product = state.value.products.firstOrNull { it.trialDays > 0 }
                        // the purchased item is the trial product
                        if (product?.playMarketItem?.id == orderId)
                            components.logger.client.flush()
                        // Runs whether or not the logger was flushed.
                        submitEmail()
                    } else {
                        updateState { it.copy(buying = false) }
                    }
                }
                .onFailure {
                    updateState { s -> s.copy(buying = false, error = errorMessage(components.context, it)) }
                }
        }
    }

    /**
     * Static forms of the private methods, so the Java coroutine classes of package premium can
     * call them.
     */
    companion object {
        /** The Java form of [obtainToken] (CreateOrderContinuation resumes it). */
        @JvmStatic
        suspend fun obtainToken(viewModel: BuyPremiumViewModel): String = viewModel.obtainToken()

        /** Polls the payment of the current order again (GetPaymentInfoCoroutine). */
        @JvmStatic
        fun submitEmail(viewModel: BuyPremiumViewModel) = viewModel.submitEmail()
    }
}

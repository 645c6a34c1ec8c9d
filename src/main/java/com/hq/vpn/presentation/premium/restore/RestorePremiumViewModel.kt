/*
 * Restores premium as soon as the view model is created: it fetches the active subscription,
 * verifies its token with the product catalog, then loads a key from preferences and saves it as
 * the license. The result becomes a one-shot PremiumAction event or a reducer passed to
 * updateState. Billing results reported later arrive through onBillingResult, which only maps them
 * to navigation actions.
 */
package com.hq.vpn.presentation.premium.restore

import androidx.lifecycle.viewModelScope
import app.mvi.MviViewModel
import app.ui.PremiumAction
import app.ui.PurchaseDependencies
import app.ui.PurchaseEvent
import app.ui.ViewState
import kotlinx.coroutines.launch
import retrofit2.HttpException

class RestorePremiumViewModel(
    private val deps: PurchaseDependencies
) : MviViewModel<ViewState, PurchaseEvent, PremiumAction>(
    ViewState()
) {
    init {
        updateState(SetLoadingState)
        viewModelScope.launch {
            // A null from getActiveSubscription() or load() throws inside this block, so it is
            // handled by the generic tracked-error branch below.
            val result = runCatching {
                val message = deps.billingService.getActiveSubscription()!!
                deps.productCatalog.verify(
                    message.purchaseToken,
                    "com.hq.vpn",
                    message.productId,
                    null
                )
                val loadedPrefs = deps.preferences.load()!!.key
                deps.settings.saveLicense(loadedPrefs)
            }
            if (result.isSuccess) {
                emitEvent(PremiumAction.Retry.INSTANCE)
            }

            result.exceptionOrNull()?.let { failure ->
                if (failure is HttpException && failure.code() == 400) {
                    val prefs = failure.response()!!.errorBody()!!.string()
                    if (prefs.contains("no_user_email")) {
                        deps.dispatcher.session.setRememberMe(true)
                        emitEvent(PremiumAction.Open.INSTANCE)
                    } else {
                        deps.analytics.trackError(failure)
                        updateState(SetErrorState)
                    }
                } else {
                    deps.analytics.trackError(failure)
                    updateState(SetErrorState)
                }
            }
        }
    }


    fun onBillingResult(result: PurchaseEvent) {
        when (result) {
            PurchaseEvent.Cancelled.INSTANCE -> { emitEvent(PremiumAction.Back.INSTANCE) }
            PurchaseEvent.Failed.INSTANCE -> { emitEvent(PremiumAction.Confirm.INSTANCE) }
            PurchaseEvent.Restored.INSTANCE -> { emitEvent(PremiumAction.Dismiss.INSTANCE) }
            else -> {}
        }
    }
}

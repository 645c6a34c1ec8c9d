/*
 * Backs the trial offer screen. At creation it marks state as loading, fetches store products and
 * the app's subscriptions, and publishes the first subscription that offers trial days together
 * with its matching store product. Button presses arrive as TrialAction and are mapped to
 * PurchaseAction events. Confirmation only produces a buy request once both subscription values
 * are in state.
 */
package com.hq.vpn.presentation.trial

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.mvi.MviViewModel
import t7.TrialDependencies
import app.trial.observers.PremiumState
import app.trial.observers.PurchaseAction
import app.trial.observers.TrialAction

class TrialViewModel(private val deps: TrialDependencies) : MviViewModel<PremiumState, TrialAction, PurchaseAction>(PremiumState()) {

    /** The trial screen's buttons send their TrialAction here; handled as handleAction. */
    fun onAction(action: TrialAction) = handleAction(action)

    fun handleAction(action: TrialAction) {
        when (action) {
            is TrialAction.SkipTrialAction -> emitEvent(PurchaseAction.RestorePurchaseAction.INSTANCE)
            is TrialAction.StartTrialAction -> emitEvent(PurchaseAction.DismissPurchaseAction.INSTANCE)
            is TrialAction.ConfirmTrialAction -> {
                // Confirm is silently ignored until loading has filled both values, so a press
                // during loading or after a failed load emits nothing.
                val subscription = state.value.subscription ?: return
                state.value.playMarketSubscription ?: return
                emitEvent(PurchaseAction.BuyProductAction(subscription.marketId))
            }
            else -> {}
        }
    }

    init {
        updateState { PremiumState.withLoading(it, true) }
        viewModelScope.launch {
            try {
                val availableProducts = deps.billingClient.b()
                val availableProductIds = availableProducts.map { it.marketId }.toSet()
                val validSubscriptions = deps.purchaseRepository.getSubscriptions(availableProductIds)
                // First subscription that offers a trial, paired with its store product
                val bestSubscription = validSubscriptions.firstOrNull { it.trialDays > 0 }
                // Products are paired by marketId against the subscription's productId; for
                // example, productId "x" picks the store product whose marketId is "x". When no
                // subscription has trial days, bestSubscription is null and each marketId is
                // compared with null.
                val bestRemoteSubscription = availableProducts.firstOrNull { it.marketId == bestSubscription?.productId }
                updateState {
                    PremiumState(
                        false,
                        bestRemoteSubscription,
                        bestSubscription?.subscription,
                    )
                }
            } catch (e: Throwable) {
                deps.logger.logError(e)
                // On any failure only the loading flag is cleared and every other state value is
                // kept, so the screen stops loading without gaining an offer.
                updateState { PremiumState.withLoading(it, false) }
            }
        }
    }
}

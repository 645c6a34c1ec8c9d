package model

import billing.purchase.BillingService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Whether ads are switched off: they are while the user holds an active subscription.
 */
class AdsFlow(private val billing: BillingService) {
    /** Emits once: true (ads off) when Play reports an active subscription. */
    fun dispatchEmittingFlow(): Flow<Boolean> = flow {
        emit(billing.getActiveSubscription() != null)
    }
}

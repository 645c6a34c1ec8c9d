/*
 * Writes each Boolean from the premium flow into the onboarding view model as a new State.
 */
package com.hq.vpn.presentation.onboard

import kotlinx.coroutines.flow.FlowCollector

public class PremiumCollector(
    private val model: OnboardViewModel
) : FlowCollector<Boolean> {
    public override suspend fun emit(value: Boolean) {
        model.premiumState.value?.let {
            model.premiumState.value = OnboardViewModel.State(isPremium = value)
        }
    }
}

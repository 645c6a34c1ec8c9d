/*
 * Backs the onboarding screens with a page index, one-off page and finish events, and a premium
 * flag held in state. Construction starts two coroutines: one feeds the Boolean flow from
 * createEmpty into premiumState through PremiumCollector, the other runs the server ping update.
 * Events use shared flows with no replay, so only collectors active at emit time get them.
 */
package com.hq.vpn.presentation.onboard

import androidx.lifecycle.viewModelScope
import app.mvi.BaseViewModel
import app.model.EmptyBooleanHolder
import app.server.UpdateServerPingsUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

public class OnboardViewModel(
    private val premiumRepository: EmptyBooleanHolder,
    private val syncRepository: UpdateServerPingsUseCase,
) : BaseViewModel() {
    /**
     * A plain var outside any flow, so a change notifies no one.
     */
    public var page: Int = 0
    internal val stepEvents = MutableSharedFlow<OnboardEvent>()
    @JvmField public val stepFlow: SharedFlow<OnboardEvent> = stepEvents.asSharedFlow()
    private val finishEvents = MutableSharedFlow<OnboardDestination>()
    @JvmField public val finishFlow: SharedFlow<OnboardDestination> = finishEvents.asSharedFlow()
    public val premiumState: MutableStateFlow<State> = MutableStateFlow(State())
    @JvmField public val premiumFlow: StateFlow<State> = premiumState.asStateFlow()

    init {
        viewModelScope.launch {
            // Each emitted Boolean replaces the whole State through PremiumCollector.
            premiumRepository.createEmpty().collect(PremiumCollector(this@OnboardViewModel))
        }
        viewModelScope.launch {
            // Any failure of the ping update is caught and dropped, so it ends only this
            // coroutine; the result is ignored.
            runCatching {
                syncRepository.execute(viewModelScope)
            }
        }
    }

    public sealed class OnboardEvent {
        public class PageChanged(public val index: Int) : OnboardEvent()
    }

    public sealed class OnboardDestination {
        public object NextDestination : OnboardDestination()
        public object SkipDestination : OnboardDestination()
        public object FinishDestination : OnboardDestination()
    }

    public data class State(
        val isPremium: Boolean = false,
    )
}

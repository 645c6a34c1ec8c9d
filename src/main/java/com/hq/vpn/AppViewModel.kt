/*
 * Turns several asynchronous sources into one immutable State, exposed as a read-only StateFlow,
 * and holds two channels for one-off UI events and actions. On construction it starts coroutines
 * in viewModelScope for the ad-disable flag, the native ad TTL, an in-app update check and a
 * debounced internet-availability stream. Each of these copies the current State with only its own
 * field changed. A flag in SavedStateHandle lets the RunCoroutine start and the extra-time logging
 * run only when no earlier run was recorded there.
 */
package com.hq.vpn

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.injection.RunCoroutine
import app.log.Logger
import app.mvi.BaseViewModel
import model.AdsFlow
import model.ConnectionHelper
import model.SessionStore
import app.vpn.ViewingDuration
import app.vpn2.VpnConnection
import vpn.VpnController
import settings.SettingsRepository
import javax.inject.Inject
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import services.Analytics
import services.NotificationHelper
import services.RemoteConfig
import ads.AdsLoader
import updates.InAppUpdates
import prefs.PrefsStore
import errors.ErrorReporter
import network.ConnectionFlowSource

class AppViewModel @Inject constructor(
    state: SavedStateHandle,
    val settingsRepository: SettingsRepository,
    val analytics: Analytics,
    val remoteConfig: RemoteConfig,
    val adsLoader: AdsLoader,
    private val inAppUpdates: InAppUpdates,
    val prefsStore: PrefsStore,
    val errorReporter: ErrorReporter,
    val vpnController: VpnController,
    vpnWatcher: VpnConnection,
    val connectionHelper: ConnectionHelper,
    private val adsFlow: AdsFlow,
    val notificationHelper: NotificationHelper,
    val sessionStore: SessionStore,
    private val timeRepository: SettingsRepository,
    private val connectionFlowSource: ConnectionFlowSource
) : BaseViewModel() {

    var hasStarted = false

    /**
     * Each writer replaces only its own field through copy, so fields set by other sources are
     * kept.
     */
    private val uiState: MutableStateFlow<State> = MutableStateFlow(State())
    @JvmField
    val uiStateFlow: StateFlow<State> = uiState.asStateFlow()

    /**
     * A default Channel has no buffer, so send suspends until eventFlow is collected, and
     * receiveAsFlow delivers each event to only one collector.
     */
    val eventChannel = Channel<UiEvent>()
    val eventFlow = eventChannel.receiveAsFlow()

    private val actionChannel = Channel<UiAction>()
    @JvmField
    val actionFlow = actionChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
            // The flow emits a disable flag, so true here becomes isAdsEnabled = false.
            adsFlow.dispatchEmittingFlow().collect { disable ->
                uiState.value = uiState.value.copy(
                    isAdsEnabled = !disable)
            }
        }

        viewModelScope.launch {
            // If reading the TTL throws, runCatching drops the failure and
            // nativeAdsTtlMilliseconds stays null.
            runCatching { timeRepository.getNativeAdsTtl() }.onSuccess { ttl ->
                uiState.value = uiState.value.copy(nativeAdsTtlMilliseconds = ttl)
            }
        }


        // The key is absent on first creation, so the check treats both null and false as not yet
        // run.
        val isRun = state.get<Boolean>("is_run")
        if (isRun != true) {
            // Runs only once per saved state
            viewModelScope.launch(Dispatchers.Default) { with(RunCoroutine(
                this@AppViewModel)) { run() } }
            state["is_run"] = true

            // A missing value defaults to 0, which logExtraTime ignores.
            val extraTime = state.get<Long>("extra_time") ?: 0L
            logExtraTime(extraTime)
        }

        viewModelScope.launch(EmptyCoroutineContext) {
            // Any failure from the update check is swallowed.
            runCatching { inAppUpdates.checkForUpdates() }
        }

        viewModelScope.launch {
            connectionFlowSource.observeInternet()
                .catch { errorReporter.report(it) }
                .debounce(1000L)
                .onEach { value ->
                    uiState.value = uiState.value.copy(hasInternet = value)
                }
                .launchIn(this)
        }
    }

    /**
     * Only a positive time logs, and the message shows the fixed duration constant, not time.
     */
    fun logExtraTime(time: Long) {
        if (time > 0) {
            Logger.info("EXTRA TIME ${ViewingDuration.INITIAL_EXTENDED.duration}")
        }
    }

    /**
     * Ads and internet count as available until a source says otherwise, and a null TTL means it
     * was never loaded.
     */
    data class State(
        val isAdsEnabled: Boolean = true,
        val nativeAdsTtlMilliseconds: Long? = null,
        val hasInternet: Boolean = true,
    )

    sealed class UiEvent {
        object RefreshEvent : UiEvent()
        object DismissEvent : UiEvent()
        object RetryEvent : UiEvent()
        object OpenEvent: UiEvent()
        object CloseEvent: UiEvent()
    }

    sealed class UiAction
}

package com.hq.vpn.presentation.vpn

import androidx.lifecycle.viewModelScope
import app.mvi.BaseViewModel
import app.ui2.ResourceManager
import app.vpn.Language
import app.vpn.coroutines.ConnectFailedTask
import app.vpn.coroutines.ConnectedTask
import app.vpn.coroutines.ErrorType2
import app.vpn.coroutines.logout
import app.vpn.coroutines.OnPreparedSuspendLambda
import app.vpn.coroutines.StartVpnTask
import app.vpn.coroutines.UpdateSelectedServerTask
import app.vpn.coroutines.VpnProfileFactory
import app.vpn.coroutines.VpnServerApi
import app.vpn.coroutines.VpnState
import app.vpn.coroutines.checkCodeValidation
import app.vpn.events.EventState
import app.vpn.events.TrafficStats
import app.vpn2.VpnConnection
import app.server.SelectedServerUseCase
import com.hq.vpn.model.ErrorType
import com.hq.vpn.model.ReportUI
import com.hq.vpn.model.ServerUI
import errors.ErrorReporter
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import models.ConnectionStatus
import session.CodeSource
import session.SessionRepository

/**
 * The main connection screen: the selected server, the connection state (mapped from the engine's
 * events through [vpnController]), the session report (traffic, speed, duration) and the one-off
 * events (navigation) and effects (analytics, permission checks) the screen's collectors act on.
 */
class VpnViewModel(
    @JvmField val vpnController: VpnConnection,
    @JvmField val resourceManager: ResourceManager,
    @JvmField val serverSource: SelectedServerUseCase,
    @JvmField val errorReporter: ErrorReporter,
    @JvmField val validator: CodeSource,
    @JvmField val notifier: SessionRepository,
    @JvmField val vpnServerApi: VpnServerApi,
    @JvmField val vpnFlow: VpnProfileFactory,
) : BaseViewModel() {

    /** What started the current connection attempt. */
    enum class StartSource { Main, ServerChange }

    /** Actions sent from the screen's clicks. */
    sealed class Action {
        object SwitchServer : Action()
    }

    /** One-off navigation requests for the screen. */
    sealed class Event {
        object StartRequested : Event()
        class Dismiss(@JvmField val server: ServerUI) : Event()
        object StopRequested : Event()
        class ReportReady(@JvmField val report: ReportUI) : Event()
        object ServerSwitchRequested : Event()
        class Reconnect(@JvmField val reason: ErrorType) : Event()
        class CheckRequested : Event()
        class ErrorOccurred(@JvmField val errorType: ErrorType) : Event()
        object Connected : Event()
        object CancelRequested : Event()
        object Idle : Event()
        object Refresh : Event()
        class TimeoutEvent(@JvmField val code: String) : Event()
        object Retry : Event()
    }

    /** One-off effects: analytics reports, requirement checks and messages. */
    sealed class Effect {
        sealed class ReportEffect : Effect() {
            // The connection collector hands these fields, in order, to the analytics events:
            // ReasonReport as (reason, countryCode, city, trigger), the others as
            // (serverName, ip, countryCode, city, trigger).
            class ReasonReport(val server: String, val country: String, val protocol: String, val reason: String) : ReportEffect()
            class FullReport(val server: String, val country: String, val protocol: String, val ip: String, val duration: String) : ReportEffect()
        }

        sealed class StatusEffect : Effect() {
            class FullStatus(val server: String, val country: String, val protocol: String, val ip: String, val duration: String) : StatusEffect()
            object EmptyStatus : StatusEffect()
        }

        object RequirementsChecked : Effect()
        object CheckRequirements : Effect()
        object ShowPaywall : Effect()
        class DismissEffect : Effect()
    }

    /** Screen state: whether the device has a network connection. */
    data class State(val hasInternet: Boolean = true)

    /** The account's active code, used to request the server configuration. */
    data class UserState(val code: String? = null)

    @JvmField
    val connectionState = MutableStateFlow(VpnState.Disconnected)

    @JvmField
    val connectionStateFlow: StateFlow<VpnState> = connectionState.asStateFlow()

    @JvmField
    val connectionStatus = MutableStateFlow<ConnectionStatus?>(null)

    @JvmField
    val connectionStatusFlow: StateFlow<ConnectionStatus?> = connectionStatus.asStateFlow()

    @JvmField
    val selectedServerState = MutableStateFlow<ServerUI?>(null)

    @JvmField
    val selectedServer: StateFlow<ServerUI?> = selectedServerState.asStateFlow()

    /** The server of the connection being built; cleared shortly after it connects. */
    @JvmField
    val lastServer = MutableStateFlow<ServerUI?>(null)

    @JvmField
    val reportState = MutableStateFlow(ReportUI())

    @JvmField
    val reportFlow: StateFlow<ReportUI> = reportState.asStateFlow()

    private val uiState = MutableStateFlow(State())

    @JvmField
    val uiStateFlow: StateFlow<State> = uiState.asStateFlow()

    private val userState = MutableStateFlow(UserState())

    @JvmField
    val userStateFlow: StateFlow<UserState> = userState.asStateFlow()

    /** The languages the app offers; the menu names the current one from them. */
    @JvmField
    val serverListFlow: StateFlow<List<Language>> = MutableStateFlow(emptyList<Language>()).also { languages ->
        viewModelScope.launch { languages.value = repository.LanguageRepository().loadLanguages() }
    }.asStateFlow()

    @JvmField
    val eventChannel = Channel<Event>(Channel.BUFFERED)

    @JvmField
    val eventFlow: Flow<Event> = eventChannel.receiveAsFlow()

    @JvmField
    val effectChannel = Channel<Effect>(Channel.BUFFERED)

    @JvmField
    val effectFlow: Flow<Effect> = effectChannel.receiveAsFlow()

    @JvmField
    val actions = Channel<Action>(Channel.BUFFERED)

    @JvmField
    var startSource = StartSource.Main

    @JvmField
    var wasConnected = false

    /** Time of the last accepted tap on the main button (debounce). */
    @JvmField
    var lastReportTime = 0L

    /** Start of the current connection step, for the timeline log. */
    @JvmField
    var stepStartTime = 0L

    @JvmField
    var isCheckingCode = false

    /** The configuration source used when the profile is built. */
    @JvmField
    val analytics: VpnServerApi = vpnServerApi

    /** The mapping context for server models. */
    @JvmField
    val mappingContext: ResourceManager = resourceManager

    private var timerJob: Job? = null

    init {
        viewModelScope.launch {
            runCatching { validator.getActiveCode() }
                .onSuccess { userState.value = UserState(it.key) }
                .onFailure { errorReporter.warn(it) }
        }
        viewModelScope.launch {
            vpnController.connectionState.collect { onEngineState(it as EventState) }
        }
        viewModelScope.launch {
            vpnController.statisticsState.collect { onTraffic(it as TrafficStats) }
        }
        viewModelScope.launch {
            for (action in actions) {
                when (action) {
                    Action.SwitchServer -> eventChannel.send(Event.ServerSwitchRequested)
                }
            }
        }
    }

    private suspend fun onEngineState(state: EventState) {
        val current = connectionState.value
        when (state) {
            EventState.CONNECTED -> if (current != VpnState.Connected) {
                connectionState.value = VpnState.Connected
                connectionStatus.value = ConnectionStatus.CONNECTED
                wasConnected = true
                reportState.value = report(isConnected = true, connectedAt = System.currentTimeMillis())
                sendConnectReport()
                // A connection the user started with the screen's button (lastServer set by startVpn)
                // opens the connected dialog; a server change connects without it.
                if (startSource == StartSource.Main) lastServer.value?.let { eventChannel.send(Event.Dismiss(it)) }
                ConnectedTask(this).run()
            }
            EventState.CONNECTING -> if (current == VpnState.Prepare) {
                connectionState.value = VpnState.Connecting
                connectionStatus.value = ConnectionStatus.CONNECTING
            }
            else -> if (current == VpnState.Connected || current == VpnState.Disconnecting) {
                connectionState.value = VpnState.Disconnected
                connectionStatus.value = null
                cancelTimer()
                reportState.value = report(isConnected = false, disconnectedAt = System.currentTimeMillis())
                // A server change clears wasConnected before it stops the old connection, so
                // that stop shows no report.
                if (wasConnected) eventChannel.send(Event.ReportReady(reportState.value))
            } else if (current == VpnState.Connecting && state == EventState.NO_NETWORK) {
                connectionState.value = VpnState.Disconnected
                connectionStatus.value = null
                cancelTimer()
                ConnectFailedTask(this).run()
                sendDisconnectReport(ErrorType2.INTERNET)
            }
        }
    }

    private fun onTraffic(stats: TrafficStats) {
        val r = reportState.value
        if (!r.isConnected) return
        reportState.value = ReportUI(
            true, r.server, r.duration, r.timeLeft, r.connectedAt, r.disconnectedAt,
            stats.bytesIn, stats.bytesOut, stats.diffIn, stats.diffOut,
        )
    }

    private fun report(
        isConnected: Boolean,
        connectedAt: Long = reportState.value.connectedAt,
        disconnectedAt: Long = 0L,
    ): ReportUI {
        val r = reportState.value
        return ReportUI(
            isConnected, selectedServer.value ?: r.server, if (isConnected) 0L else r.duration, r.timeLeft,
            connectedAt, disconnectedAt, if (isConnected) 0L else r.totalIn, if (isConnected) 0L else r.totalOut, 0L, 0L,
        )
    }

    /**
     * Reads the selected server again (the screen calls it each time its view is made, so a pick
     * on the servers screen shows, and connects, when the screen comes back).
     */
    fun updateSelectedServer() {
        viewModelScope.launch { UpdateSelectedServerTask(this@VpnViewModel).run() }
    }

    /** Sends [event] to the screen (for the click listeners). */
    fun send(event: Event) {
        viewModelScope.launch { eventChannel.send(event) }
    }

    /** Asks the screen to check the requirements (network, VPN permission) before a start. */
    fun startVpnAfterCheckRequirements() {
        viewModelScope.launch { effectChannel.send(Effect.CheckRequirements) }
    }

    /** The requirements hold: prepares the connection and starts it. */
    fun onRequirementsChecked() {
        connectionState.value = VpnState.Prepare
        connectionStatus.value = ConnectionStatus.PREPARING
        viewModelScope.launch(block = OnPreparedSuspendLambda(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    /** Builds the profile for the selected server and hands it to the engine. */
    fun startVpn() {
        lastServer.value = selectedServer.value
        connectionStatus.value = ConnectionStatus.CONFIG
        viewModelScope.launch { StartVpnTask(this@VpnViewModel).run() }
    }

    /** The profile is built: the engine is starting. */
    fun connectVpn() {
        connectionState.value = VpnState.Connecting
        connectionStatus.value = ConnectionStatus.CONNECTING
    }

    fun stopVpn() {
        val wasActive = connectionState.value == VpnState.Connected
        connectionState.value = if (wasActive) VpnState.Disconnecting else VpnState.Disconnected
        if (!wasActive) connectionStatus.value = null
        cancelTimer()
        vpnController.stopVpn()
    }

    /** Counts the connection's duration once per second while it lasts. */
    fun startTimer() {
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            while (true) {
                delay(1000L)
                val r = reportState.value
                if (r.isConnected) {
                    reportState.value = ReportUI(
                        true, r.server, r.duration + 1, r.timeLeft, r.connectedAt, r.disconnectedAt,
                        r.totalIn, r.totalOut, r.speedIn, r.speedOut,
                    )
                    if (!isCheckingCode && r.duration > 0 && r.duration % 300 == 0L) {
                        isCheckingCode = true
                        checkCodeValidation()
                    }
                }
            }
        }
    }

    fun cancelTimer() {
        timerJob?.cancel()
        timerJob = null
    }

    /** The account's access is gone: the connection is stopped and the session ended (logout). */
    suspend fun resetVpn(model: VpnViewModel) {
        model.stopVpn()
        model.logout()
    }

    /** The connection state the screen may force (the permission denial): [connectionState] itself. */
    val state: MutableStateFlow<VpnState> get() = connectionState

    /** Queues a screen action (the menu's server switch) for the action loop. */
    fun send(action: Action) {
        actions.trySend(action)
    }

    /** Reports why the connection ended before it was made, e.g. the VPN permission was denied. */
    fun reportDisconnect(reason: app.vpn.coroutines.ErrorType2) {
        val server = lastServer.value ?: selectedServer.value
        effectChannel.trySend(
            Effect.ReportEffect.ReasonReport(
                reason.value, server?.countryCode.orEmpty(), server?.city.orEmpty(), startSource.name,
            )
        )
    }

    suspend fun sendDisconnectReport(reason: ErrorType2) {
        val server = lastServer.value ?: selectedServer.value
        effectChannel.send(
            Effect.ReportEffect.ReasonReport(
                reason.value, server?.countryCode.orEmpty(), server?.city.orEmpty(), startSource.name,
            )
        )
    }

    private suspend fun sendConnectReport() {
        val server = lastServer.value ?: selectedServer.value ?: return
        effectChannel.send(
            Effect.ReportEffect.FullReport(
                server.name.orEmpty(), server.ip.orEmpty(), server.countryCode.orEmpty(), server.city.orEmpty(), startSource.name,
            )
        )
    }

    /** Reports how the connection ended when the user stops it. */
    fun sendStatusReport() {
        val server = selectedServer.value
        val r = reportState.value
        viewModelScope.launch {
            effectChannel.send(
                if (server != null && r.isConnected) Effect.StatusEffect.FullStatus(
                    server.name.orEmpty(), server.ip.orEmpty(), server.countryCode.orEmpty(), server.city.orEmpty(), startSource.name,
                ) else Effect.StatusEffect.EmptyStatus
            )
        }
    }

    companion object {
        /** Called from the prepared step (OnPreparedSuspendLambda). */
        @JvmStatic
        fun startVpn(model: VpnViewModel) = model.startVpn()
    }
}

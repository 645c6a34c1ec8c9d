/*
 * ViewModel for a server-picking screen. At creation it starts parallel coroutines that fill one
 * shared State flow: the current selection, the server list with an optional optimal server in
 * front, and the premium flag. It also starts a ping refresh. User actions go through select,
 * which either sends an event on selectionChannel or remembers the server and runs the close
 * coroutine. One-off events reach the UI through channels exposed as flows.
 */
package com.hq.vpn.presentation.servers

import androidx.lifecycle.viewModelScope
import com.hq.vpn.model.ServerUI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.model.EmptyBooleanHolder
import app.mvi.BaseViewModel
import premium.PremiumChecker
import reporting.ErrorReporter
import screen.ScreenDependency
import app.server.AutoLocationServerUseCase
import app.server.GetServersUseCase
import app.server.RememberServerUseCase
import app.server.SelectedServerUseCase
import app.server.UpdateServerPingsUseCase
import app.ui2.ResourceManager
import app.ui2.ServerMapper
import app.versions.ComponentState
import app.vpn2.VpnConnection
import kotlin.coroutines.EmptyCoroutineContext

class ServersViewModel(
    private val serverRepository: GetServersUseCase,
    private val premiumChecker: PremiumChecker,
    val locationProvider: RememberServerUseCase,
    private val currentServerFetcher: SelectedServerUseCase,
    private val serverListFetcher: AutoLocationServerUseCase,
    componentState: ComponentState,
    screenDependency: ScreenDependency,
    private val errorReporter: ErrorReporter,
    private val resourceManager: ResourceManager,
    private val updatePings: UpdateServerPingsUseCase,
    private val premiumStatus: EmptyBooleanHolder,
    vpnController: VpnConnection,
) : BaseViewModel() {

    /**
     * Written only by select and read by connect. It is separate from State.selectedServer, which
     * holds the server reported by currentServerFetcher.
     */
    var selectedServer: ServerUI? = null

    private val uiStateData = MutableStateFlow(State())
    val state: StateFlow<State> = uiStateData.asStateFlow()

    /**
     * A rendezvous channel: send suspends until a collector takes the event, and receiveAsFlow
     * hands each event to just one collector.
     */
    internal val selectionChannel = Channel<ViewModelEvt>()
    val selectionFlow = selectionChannel.receiveAsFlow()

    internal val searchChannel = Channel<ViewModelResult>()
    val searchFlow = searchChannel.receiveAsFlow()

    /**
     * Latest list as shown in State, kept so that connect can fall back to its first entry.
     */
    private var serverList: List<ServerUI> = emptyList()

    // ---- init -----------------------------------------------------------------

    init {
        // current selected server
        launchCoroutine(EmptyCoroutineContext) {
            // On failure the error is reported and State.selectedServer stays null.
            runCatching { currentServerFetcher.execute() }
                .onSuccess { server ->
                    uiStateData.value = uiStateData.value.copy(
                        selectedServer = ServerMapper.toServerUI(server, resourceManager)
                    )
                }
                .onFailure { errorReporter.report(it) }
        }

        // server list
        launchCoroutine(EmptyCoroutineContext) {
            uiStateData.value = uiStateData.value.copy(loading = true)
            // A failure here is swallowed into null, so the list still loads, only without an
            // optimal entry.
            val optimalServer = runCatching { serverListFetcher.execute() }
                .getOrNull()
                ?.let { ServerMapper.toServerUI(it, resourceManager) }

            serverRepository.execute()
                .map { rawServers ->
                    val minPing = rawServers.filter { it.ping != -1L }.minOfOrNull { it.ping } ?: 0L
                    rawServers.map { server ->
                        val stability = when {
                            server.ping == -1L -> 0f
                            server.ping < 100 + minPing -> 1f
                            server.ping < 500 -> 0.75f
                            server.ping < 1000 -> 0.5f
                            else -> 0.25f
                        }
                        // falls back to the raw country code when no string resource matches
                        val countryName = try {
                            // Any failure to resolve the resource shows the raw country code
                            // instead.
                            resourceManager.context.getString(
                                ServerMapper.countryNameResId(resourceManager, server.countryCode)
                            )
                        } catch (_: Throwable) { server.countryCode }
                        // Every entry starts unselected, and protocol is the first of ways or an
                        // empty string when ways is empty.
                        ServerUI(
                            id = server.id,
                            name = server.name,
                            address = server.ip,
                            countryCode = server.countryCode,
                            country = countryName,
                            city = server.city,
                            isPremium = server.isPremium,
                            isSelected = false,
                            load = server.cpu,
                            ping = server.ping,
                            stability = stability,
                            flagUrl = server.icon,
                            protocol = server.ways.firstOrNull() ?: "",
                        )
                    }
                }
                .flowOn(Dispatchers.Default)
                .catch {
                    // Clears the spinner so it doesn't stay on. The flow ends here, so later
                    // server updates are not received.
                    uiStateData.value = uiStateData.value.copy(loading = false)
                    errorReporter.report(it)
                }
                .collect { servers ->
                    serverList = if (optimalServer == null) servers else listOf(optimalServer) + servers
                    uiStateData.value = uiStateData.value.copy(loading = false, servers = serverList)
                }
        }

        // premium status
        launchCoroutine(EmptyCoroutineContext) {
            // Runs for as long as the coroutine's scope lives, updating isPremium on each
            // emission.
            premiumStatus.observe().collect { isPremium ->
                uiStateData.value = uiStateData.value.copy(isPremium = isPremium)
            }
        }

        // check premium
        launchCoroutine(EmptyCoroutineContext) {
            // The result and any failure are both discarded.
            runCatching { premiumChecker.check() }
        }

        // update server pings
        viewModelScope.launch {
            // Receives the launched coroutine's own scope rather than going through
            // launchCoroutine.
            updatePings.execute(this)
        }
    }

    // ---- user actions ----------------------------------------------------------

    fun connect() {
        // The branch is chosen when connect is called. If nothing was selected and the list is
        // still empty, nothing happens.
        val block: suspend CoroutineScope.() -> Unit = if (selectedServer != null) {
            { selectedServer?.let { select(it) } }
        } else {
            { serverList.firstOrNull()?.let { select(it) } }
        }
        launchCoroutine(EmptyCoroutineContext, block)
    }

    /**
     * A premium server without premium opens the premium-required dialog; any other server is
     * remembered as the selection and the screen closes.
     */
    private suspend fun select(server: ServerUI) {
        // isPremium comes from the premiumStatus collector and is false until it first emits, so
        // premium servers are refused until then.
        if (server.isPremium && !state.value.isPremium) {
            selectionChannel.send(ViewModelEvt.Search)
            return
        }
        // Set before the close coroutine runs, so it can read the new selection.
        selectedServer = server
        servers.flow.OnCloseCoroutine(this).run()
    }

    /** The toolbar back button closes the screen without changing the selection. */
    fun onButtonClicked() {
        // this@ServersViewModel is needed because inside the lambda this is the CoroutineScope.
        launchCoroutine(EmptyCoroutineContext) { servers.flow.OnCloseEmitCoroutine(this@ServersViewModel).run() }
    }

    /** Used by the ping refresh loop. */
    internal val preferences: UpdateServerPingsUseCase get() = updatePings

    // ---- state / event / result contracts -------------------------------------

    data class State(
        val loading: Boolean = false,
        val servers: List<ServerUI> = emptyList(),
        val selectedServer: ServerUI? = null,
        val searchText: String = "",
        val isPremium: Boolean = false,
    )

    /**
     * Event types carried by selectionChannel. select sends Search.
     */
    sealed class ViewModelEvt {
        object Dismiss : ViewModelEvt()
        object Refresh : ViewModelEvt()
        object Search : ViewModelEvt()
    }

    sealed class ViewModelResult {
        object Idle : ViewModelResult()
    }
}

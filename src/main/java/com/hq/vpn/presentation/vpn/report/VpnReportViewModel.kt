/*
 * Fills the report screen's state in one of two ways. When a ReportUI is saved under "report", the
 * state is filled from it once. Otherwise four stats jobs are started, and each is handed this
 * view model. In both cases a Boolean flow from useCase keeps isPremium current. State carries the
 * report's own fields and a second set that the screen shows, and in the saved case both sets come
 * from the same ReportUI. dismiss sends Dismiss through a channel with no capacity, and events
 * maps each Dismiss into Close.
 */
package com.hq.vpn.presentation.vpn.report

import analytics.Analytics
import androidx.lifecycle.SavedStateHandle
import app.ui2.ScreenHelpers
import com.hq.vpn.model.ReportUI
import com.hq.vpn.model.ServerUI
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.vpn.events.VpnServiceEventBus
import kotlin.coroutines.EmptyCoroutineContext
import app.log.Logger
import app.model.EmptyBooleanHolder
import app.mvi.BaseViewModel
import app.report.ConnectionStatsJob
import app.report.DurationTickJob
import report.ReportSyncJob
import app.report.TrafficStatsJob
import app.server.SelectedServerUseCase
import app.ui2.ResourceManager
import app.vpn2.VpnConnection

/**
 * The jobs started in init receive this instance and can reach its public members: mutableState,
 * vpnEvents, serverSource and mappingContext.
 */
class VpnReportViewModel(
    savedStateHandle: SavedStateHandle,
    private val vpnController: VpnConnection,
    private val repository: SelectedServerUseCase,
    private val useCase: EmptyBooleanHolder,
    private val resourceManager: ResourceManager,
    private val analytics: Analytics
) : BaseViewModel() {
    data class State(
        val isConnected: Boolean,
        val server: ServerUI?,
        val totalIn: Long,
        val totalOut: Long,
        val speedIn: Long,
        val speedOut: Long,
        val duration: Long,
        val connectedAt: Long,
        val disconnectedAt: Long,

        val isPremium: Boolean,

        // The figures the screen shows: live from the stats jobs, or the saved report's.
        val connected: Boolean = false,
        val bytesIn: Long = 0,
        val bytesOut: Long = 0,
        val diffIn: Long = 0,
        val diffOut: Long = 0,
        val start: Long = 0,
        val ended: Long = 0,
        /** Whole seconds connected, from DurationTickJob. */
        val totalConnect: Long = 0,
    )

    /** What the report screen is asked to do. */
    sealed class Event {
        object Close : Event()
    }

    sealed class ReportEvent {
        object Dismiss : ReportEvent()
    }

    /**
     * Public, unlike the read-only state. isConnected is read from vpnController once, at
     * construction. Every other number starts at zero, and the display fields keep their defaults
     * until init or the jobs set them.
     */
    val mutableState =
        MutableStateFlow(
            State(
                isConnected = vpnController.isConnected(),
                server = null,
                totalIn = 0,
                totalOut = 0,
                speedIn = 0,
                speedOut = 0,
                duration = 0,
                connectedAt = 0,
                disconnectedAt = 0,

                isPremium = false,
            )
        )
    val state: StateFlow<State> = mutableState.asStateFlow()


    private val effectChannel = Channel<ReportEvent>()
    val effects = effectChannel.receiveAsFlow()

    /** The screen's events: a Dismiss effect closes it. */
    val events: Flow<Event> = effects.map { Event.Close }

    /** The engine's connection state and traffic, read by the stats jobs. */
    val vpnEvents get() = VpnServiceEventBus

    /** The selected-server source and the mapping context, for ReportSyncJob. */
    val serverSource: SelectedServerUseCase get() = repository
    val mappingContext: ResourceManager get() = resourceManager

    /** The user leaves the report. */
    fun dismiss() {
        // The send runs in viewModelScope because it suspends until some collector takes the
        // value. With no collector, it waits until the scope is cancelled.
        viewModelScope.launch { effectChannel.send(ReportEvent.Dismiss) }
    }

    init {
        if (savedStateHandle.contains("report")) {
            // contains makes sure the key exists, but a null stored under it would still make !!
            // throw NullPointerException.
            val reportUI = savedStateHandle.get<ReportUI>("report")!!

            Logger.verbose("Report: $reportUI")
            mutableState.value?.let {
                // copy leaves isPremium as it is. Each display field mirrors a report field: for
                // example, totalIn = 2048 gives bytesIn = 2048, and duration = 90 gives
                // totalConnect = 90.
                mutableState.value = it.copy(
                    isConnected = reportUI.isConnected,
                    server = reportUI.server,
                    totalIn = reportUI.totalIn,
                    totalOut = reportUI.totalOut,
                    speedIn = reportUI.speedIn,
                    speedOut = reportUI.speedOut,
                    duration = reportUI.duration,
                    connectedAt = reportUI.connectedAt,
                    disconnectedAt = reportUI.disconnectedAt,
                    // The screen shows the figures below: here the ended connection's figures.
                    connected = reportUI.isConnected,
                    bytesIn = reportUI.totalIn,
                    bytesOut = reportUI.totalOut,
                    diffIn = reportUI.speedIn,
                    diffOut = reportUI.speedOut,
                    start = reportUI.connectedAt,
                    ended = reportUI.disconnectedAt,
                    totalConnect = reportUI.duration,
                )
            }
        } else {

            // Only the live path starts the jobs. A saved report is shown as it is and never
            // refreshed.
            ScreenHelpers.launchIn(this, EmptyCoroutineContext) { ConnectionStatsJob(this@VpnReportViewModel).start() }
            ScreenHelpers.launchIn(this, EmptyCoroutineContext) { TrafficStatsJob(this@VpnReportViewModel).start() }
            ScreenHelpers.launchIn(this, EmptyCoroutineContext) { DurationTickJob(this@VpnReportViewModel).start() }
            ScreenHelpers.launchIn(this, EmptyCoroutineContext) { ReportSyncJob(this@VpnReportViewModel).start() }

        }

        // Runs in both branches. Each emission copies the current state with only isPremium
        // changed, so figures already set from the report or by the jobs stay as they are.
        ScreenHelpers.launchIn(this, EmptyCoroutineContext) {
            useCase.createEmpty().collect { isPremium ->
                mutableState.value?.let {
                    mutableState.value = it.copy(
                        isPremium = isPremium
                    )
                }
            }
        }
    }

}

/*
 * Backs a screen where apps are picked for split tunneling. On creation it loads the installed
 * apps and marks each one selected if its package is in the tunneling repository's current
 * selection. It fetches each icon on a background dispatcher and keeps the full list in allApps,
 * then publishes counts in state and a selected-first copy in apps. A second coroutine copies the
 * mode flag into tunnelingMode. setTunnelingMode stores the flag and then emits Dismissed on
 * events.
 */
package com.hq.vpn.presentation.tunneling

import androidx.lifecycle.viewModelScope
import apps.AppRepository
import app.mvi.BaseViewModel
import connection.ConnectionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import models.TunnelingAppUi
import app.ui2.ResourceManager
import tunneling.TunnelingRepository
import vpn.ModeRepository
import vpn.VpnManager

class TunnelingViewModel (
    private val appRepository: AppRepository,
    private val tunnelingRepository: TunnelingRepository,
    val settings: ConnectionRepository,
    private val modeRepository: ModeRepository,
    val vpnManager: VpnManager,
    private val resourceManager: ResourceManager,
    private val errorLogger: ErrorLogger
) : BaseViewModel() {

    @JvmField val mutableState = MutableStateFlow(State())
    @JvmField val state = mutableState.asStateFlow()

    @JvmField val mutableApps = MutableStateFlow<List<TunnelingAppUi>>(emptyList())
    @JvmField val apps = mutableApps.asStateFlow()

    /**
     * A plain Channel has no buffer, so send suspends until the screen collects; receiveAsFlow
     * hands each event to only one collector.
     */
    val eventChannel = Channel<UiEvent>()
    @JvmField val events = eventChannel.receiveAsFlow()

    /**
     * Unsorted full list, assigned only after a successful load; until then the count and sorted
     * list built from it are 0 and empty.
     */
    @JvmField var allApps: List<TunnelingAppUi> = emptyList()

    // tunnelingMode: 1 when the mode flag is off, 2 when it is on
    data class State(
        val loading: Boolean = false,
        val appsCount: Int = 0,
        val selectedAppsCount: Int = 0,
        val tunnelingMode: Int = 1
    ) {
        /** The counts under the names the select-all click reads from Java. */
        @JvmField val selectedCount: Int = selectedAppsCount
        // Set once from the constructor values, so each copy() recomputes them and they stay in
        // step.
        @JvmField val totalCount: Int = appsCount
    }

    init {
        viewModelScope.launch {
            mutableState.value?.let { mutableState.value = it.copy(loading = true) }

            runCatching {
                val loadedApps = appRepository.loadApps()
                // first() reads the selection once; later changes to it are not picked up by this
                // load.
                val selected = tunnelingRepository.selectedPackages().first()

                // getApplicationIcon throws for a package that is not installed, which fails the
                // whole load and sends it to onFailure.
                withContext(Dispatchers.Default) {
                    loadedApps.map {
                        TunnelingAppUi(
                            name = it.name,
                            isSelected = selected.contains(it.packageName),
                            packageName = it.packageName,
                            icon = resourceManager.context.packageManager.getApplicationIcon(it.packageName)
                        )
                    }
                }
            }.onSuccess { ui ->
                allApps = ui
                mutableState.value?.let {
                    // For example, 10 loaded apps with 3 selected give appsCount 10 and
                    // selectedAppsCount 3.
                    mutableState.value = it.copy(
                        loading = false,
                        appsCount = ui.count(),
                        selectedAppsCount = countSelectedApps()
                    )
                }
                mutableApps.value?.let { mutableApps.value = myFilteredApps() }
            }.onFailure { e ->
                errorLogger.logError(e)
                // On failure the counts keep their earlier values and apps stays empty.
                mutableState.value?.let { mutableState.value = it.copy(loading = false) }
            }
        }
        viewModelScope.launch {
            modeRepository.observeMode()
                .collect { isAppSplit ->
                    val mode = if (isAppSplit) 2 else 1
                    mutableState.value?.let { mutableState.value = it.copy(tunnelingMode = mode) }
                }
        }
    }

    private suspend fun myFilteredApps(): List<TunnelingAppUi> {
        return withContext(Dispatchers.Default) {
            // A Boolean key sorts true above false, so selected apps come first; the stable sort
            // keeps the loaded order within each group, e.g. [A, B✓, C, D✓] becomes [B, D, A, C].
            allApps.sortedByDescending { it.isSelected }
        }
    }

    private fun countSelectedApps(): Int {
        return allApps.filter { it.isSelected }.size
    }

    fun setTunnelingMode(tunnelingMode: Int) {
        viewModelScope.launch {
            // Any value other than 2 turns the flag off; Dismissed is sent only after this write
            // returns.
            modeRepository.setAppSplit(tunnelingMode == 2)
            eventChannel.send(UiEvent.Dismissed)
        }
    }

    sealed class UiEvent {
        object Dismissed: UiEvent()
    }

    /** The screen's own events; Close (sent by OnCloseContinuation after saving) closes it. */
    sealed class Event : UiEvent() {
        object Close : Event()
    }

    /** Where the screen's continuations report failures. */
    val errorHandler: ErrorLogger get() = errorLogger

    companion object {
        /** The selection count and sorted list, for OnSelectContinuation. */
        fun countSelectedApps(model: TunnelingViewModel): Int = model.countSelectedApps()

        /**
         * Returns the selected-first order, not allApps as loaded.
         */
        suspend fun loadApps(model: TunnelingViewModel): List<TunnelingAppUi> = model.myFilteredApps()
    }
}

/*
 * Drives the share screen: on creation it loads the set of messenger apps that can receive a share
 * into state, and user actions become one-shot ShareEvent emissions that the screen collects.
 * State lives in a MutableStateFlow and events in a MutableSharedFlow. Each is exposed read-only,
 * and again under the alias names the screen binds to. Every event carries the same store listing
 * URL and differs only in the title, package or message it adds.
 */
package com.hq.vpn.presentation.share

import app.vpn.MessengerApp
import androidx.lifecycle.viewModelScope
import app.ui2.ResourceManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.mvi.BaseViewModel
import t7.ShareRepository
import localization.LocalizedStringProvider
import app.share.internal.ShareViaBufferAction

class ShareViewModel(
    private val repository: ShareRepository,
    resourceManager: ResourceManager,
    private val l10N: LocalizedStringProvider
) : BaseViewModel() {

    /**
     * Starts with an empty package set, so the screen shows no apps until the init load replaces
     * it.
     */
    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state.asStateFlow()

    /**
     * With no replay or buffer, emit suspends until current collectors take the event, and an
     * event sent while nothing is collecting is lost.
     */
    private val _event = MutableSharedFlow<ShareEvent>()
    val events: SharedFlow<ShareEvent> = _event.asSharedFlow()

    sealed class ShareEvent {
        class OpenLink(val title: String) : ShareEvent() {
            val url = "https://play.google.com/store/apps/details?id=com.hq.vpn"
        }

        class ShareChooser(val title: String) : ShareEvent() {
            val url = "https://play.google.com/store/apps/details?id=com.hq.vpn"
        }

        class CopyLink() : ShareEvent() {
            val url = "https://play.google.com/store/apps/details?id=com.hq.vpn"
        }

        class OpenStore(val packageName: String, val title: String) : ShareEvent() {
            val url = "https://play.google.com/store/apps/details?id=com.hq.vpn"
        }

        class ShowToast(val title: String, val toastMessage: String) : ShareEvent() {
            val url = "https://play.google.com/store/apps/details?id=com.hq.vpn"
        }
    }

    init {
        viewModelScope.launch {
            // This runs once per view model. State is rebuilt rather than copied, which only
            // matches a copy while availablePackages is its sole field.
            val availablePackages = repository.getAvailablePackages()
            _state.value = State(availablePackages = availablePackages)
        }
    }

    fun onShare(sharePackage: MessengerApp) {
        // The title is resolved before the coroutine starts, so the emitted OpenStore pairs the
        // chosen app's package name with the localized share title.
        val title = l10N.getString("share_message_title")
        viewModelScope.launch {
            _event.emit(ShareEvent.OpenStore(sharePackage.packageName, title))
        }
    }

    /** The names the screen's collectors, actions and click listeners use. */
    @JvmField val uiState: StateFlow<State> = state
    @JvmField val effectFlow: SharedFlow<ShareEvent> = events
    /**
     * Unlike the other aliases, this hands out the mutable flow, so outside code can emit events
     * into the same stream the screen collects.
     */
    val eventSender: MutableSharedFlow<ShareEvent> get() = _event
    @JvmField val strings: LocalizedStringProvider = l10N
    @JvmField val localizer: LocalizedStringProvider = l10N

    fun share(sharePackage: MessengerApp) = onShare(sharePackage)

    /** "Copy link": ShowToast, which the event collector turns into a clipboard copy. */
    fun copyLink() {
        val title = l10N.getString("share_message_title")
        viewModelScope.launch { ShareViaBufferAction(this@ShareViewModel, title, l10N.getString("share_copy_link")).run() }
    }

    data class State(
        val availablePackages: Set<MessengerApp> = setOf()
    )
}

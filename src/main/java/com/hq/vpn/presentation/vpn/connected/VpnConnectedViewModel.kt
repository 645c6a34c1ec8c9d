/*
 * Keeps the state of the connected-server dialog in one MutableStateFlow, seeded from the saved
 * "server" argument, and maps it into the ViewState the dialog draws. A Boolean flow from useCase
 * is collected for the life of the view model and rewrites isPremiumUser, which decides whether
 * time can be extended. Connection requests, close requests, effects and commands are exposed as
 * flows over channels, and each value sent is received by one collector only.
 */
package com.hq.vpn.presentation.vpn.connected

import androidx.lifecycle.SavedStateHandle
import app.ui2.ScreenHelpers
import com.hq.vpn.model.ServerUI
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlin.coroutines.EmptyCoroutineContext
import app.model.EmptyBooleanHolder
import app.mvi.BaseViewModel
import app.vpn2.VpnWatcher

/**
 * The SavedStateHandle must hold a ServerUI under "server", or construction fails while the
 * initial state is built.
 */
class VpnConnectedViewModel(
    savedStateHandle: SavedStateHandle,
    vpnWatcher: VpnWatcher,
    private val useCase: EmptyBooleanHolder
) : BaseViewModel() {

    data class State(
        val loading: Boolean,
        val timeLeft: Long,
        val timeRewardMinutes: Long,
        val isReadyToGetReward: Boolean,
        val isPremiumUser: Boolean,
        val server: ServerUI,
        /** No connection time is left. */
        val expired: Boolean = false,
    )

    /** The connection the dialog asks for (Disconnected when it is closed with time left). */
    enum class ConnectionState { Connected, Connecting, Disconnected }

    sealed class CloseEvent {
        object Close : CloseEvent()
    }

    /** The dialog's banner: the connected server's flag and location. */
    data class Banner(val imageUrl: String?, private val text: String?) {
        fun label(): String? = text
    }

    /** What the dialog shows. */
    data class ViewState(
        val banner: Banner,
        val canExtend: Boolean,
        val expired: Boolean,
        val extendMinutes: Long,
        val timeLeft: Long,
    )

    /**
     * A BUFFERED channel lets send return without waiting until the buffer fills. receiveAsFlow
     * hands each value to just one collector, so two collectors would split the values between
     * them.
     */
    val connectionActions = Channel<ConnectionState>(Channel.BUFFERED)
    val connectionFlow: Flow<ConnectionState> = connectionActions.receiveAsFlow()

    val closeEvents = Channel<CloseEvent>(Channel.BUFFERED)
    val closeFlow: Flow<CloseEvent> = closeEvents.receiveAsFlow()

    /**
     * Starts with no time left and a 60-minute reward. If "server" is absent, error throws
     * IllegalStateException and the view model is never created.
     */
    private val mutableState = MutableStateFlow(
        State(
            loading = false,
            timeLeft = 0L,
            timeRewardMinutes = 60L,
            isReadyToGetReward = false,
            isPremiumUser = false,
            server = savedStateHandle["server"] ?: error("Required value was null."),
        )
    )
    val state: StateFlow<State> = mutableState.asStateFlow()

    /** The state as shown: time can be extended only for users without premium. */
    val viewState: Flow<ViewState> = state.map {
        /**
         * The view state is rebuilt on every state change. For example, isPremiumUser = true gives
         * canExtend = false, and timeRewardMinutes = 60 shows as extendMinutes = 60.
         */
        ViewState(
            banner = Banner(it.server.icon, it.server.getLocation()),
            canExtend = !it.isPremiumUser,
            expired = it.expired,
            extendMinutes = it.timeRewardMinutes,
            timeLeft = it.timeLeft,
        )
    }

    sealed class ConnectedEvent {
        object ShowRewardDialog : ConnectedEvent()
    }

    /**
     * A channel with no capacity, so each send suspends until a collector of effectFlow takes the
     * value.
     */
    private val effectChannel = Channel<ConnectedEvent>()
    val effectFlow = effectChannel.receiveAsFlow()

    private val eventChannel = Channel<ConnectedCommand>()
    val eventFlow = eventChannel.receiveAsFlow()

    sealed class ConnectedCommand {
        object BackCommand : ConnectedCommand()
        object RetryCommand : ConnectedCommand()
        object CloseCommand : ConnectedCommand()
    }

    init {
        ScreenHelpers.launchIn(this, EmptyCoroutineContext) {
        }

        ScreenHelpers.launchIn(this, EmptyCoroutineContext) {
            // On each Boolean, the whole State is rebuilt from the current value, with only
            // isPremiumUser replaced by the new flag.
            useCase.createEmpty().collect { isPremium ->
                mutableState.value?.let {
                    mutableState.value = State(
                        loading = it.loading,
                        timeLeft = it.timeLeft,
                        timeRewardMinutes = it.timeRewardMinutes,
                        isReadyToGetReward = it.isReadyToGetReward,
                        isPremiumUser = isPremium,
                        server = it.server
                    )
                }
            }
        }
    }
}

/*
 * Performs a logout for LogoutViewModel and wraps the call in loading-state updates so the dialog
 * can show progress.
 */
package app.logout

import com.hq.vpn.presentation.logout.LogoutViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LogoutJob(
    private val model: LogoutViewModel
) : suspend (CoroutineScope) -> Unit {
    /** The form the view model launches: the continuation is unused. */
    constructor(model: LogoutViewModel, continuation: Continuation<*>?) : this(model)

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }
    suspend fun run() {
        model.updateState(LoadingOn)

        // runCatching swallows any logout failure; in that case the VPN is left running and no
        // navigation event is emitted.
        runCatching { model.authRepository.logoutService.logout() }
            .onSuccess {
                model.authRepository.vpnController.stopVpn()
                model.emitEvent(LogoutEvent.NavigateToStart)
            }

        // Reached after both a successful and a failed logout call, so the spinner is cleared
        // either way.
        model.updateState(LoadingOff)
    }

    /**
     * Both reducers ignore the previous state and build a fresh LoadingState.
     */
    private object LoadingOn : (LoadingState) -> LoadingState {
        override fun invoke(it: LoadingState) = LoadingState(isLoading = true)
    }

    private object LoadingOff : (LoadingState) -> LoadingState {
        override fun invoke(it: LoadingState) = LoadingState(isLoading = false)
    }
}

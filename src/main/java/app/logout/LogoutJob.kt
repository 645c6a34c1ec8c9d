package app.logout

import com.hq.vpn.presentation.logout.LogoutViewModel

class LogoutJob(
    private val model: LogoutViewModel
) {
    suspend fun run() {
        model.updateState(LoadingOn)

        // Exceptions from logout are caught: on failure the VPN keeps running and nothing
        // navigates, yet loading is still cleared below.
        runCatching { model.authRepository.logoutService.logout() }
            .onSuccess {
                model.authRepository.vpnController.stopVpn()
                model.emitEvent(LogoutEvent.NavigateToStart)
            }

        model.updateState(LoadingOff)
    }

    private object LoadingOn : (LoadingState) -> LoadingState {
        override fun invoke(it: LoadingState) = LoadingState(isLoading = true)
    }

    private object LoadingOff : (LoadingState) -> LoadingState {
        override fun invoke(it: LoadingState) = LoadingState(isLoading = false)
    }
}

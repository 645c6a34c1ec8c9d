package auth

/**
 * What logging out needs: [logoutService] ends the account session on the backend and locally,
 * [vpnController] stops the VPN once that succeeded. The graph builds it as
 * interactor.LogoutInteractor.
 */
interface AuthRepository {
    val logoutService: LogoutService
    val vpnController: VpnStopper

    fun interface LogoutService {
        suspend fun logout()
    }

    fun interface VpnStopper {
        fun stopVpn()
    }
}

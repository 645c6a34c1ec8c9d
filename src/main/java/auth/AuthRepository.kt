package auth

/**
 * What logging out needs: [logoutService] ends the account session on the backend and locally,
 * [vpnController] stops the VPN once that succeeded. The graph builds it in
 * ViewModelFactoryImpl.createLogoutRepository, for the logout screen's LogoutViewModel.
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

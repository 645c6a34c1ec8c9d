package kc

import app.vpn.SecurityMode
import kotlinx.coroutines.flow.first
import session.SyncStore

/** Whether the VPN is to be started at boot: the auto-protect mode is AlwaysOn. */
class IsOnBootUsedUseCase(
    private val syncStore: SyncStore,
) {
    suspend fun execute(): Boolean = syncStore.observeResults().first() == SecurityMode.AlwaysOn
}

/*
 * Collects recovery states on the fragment, rendering each emission through a handler bound to it.
 */
package app.recovery

import com.hq.vpn.presentation.recovery.RecoveryPasswordFragment
import kotlinx.coroutines.flow.Flow

internal suspend fun RecoveryPasswordFragment.collectRecoveryState(stateFlow: Flow<RecoveryState>) {
    stateFlow.collect(RecoveryStateHandler(this@collectRecoveryState))
}

/*
 * Collects recovery effects on the fragment, routing each one through a handler bound to that
 * fragment.
 */
package app.recovery

import com.hq.vpn.presentation.recovery.RecoveryPasswordFragment
import kotlinx.coroutines.flow.Flow

internal suspend fun RecoveryPasswordFragment.collectRecoveryEvents(eventFlow: Flow<RecoveryEffect>) {
    eventFlow.collect(RecoveryEventHandler(this@collectRecoveryEvents))
}

package app.recovery.code

import com.google.android.play.core.appupdate.d_2
import com.hq.vpn.presentation.code.recovery.RecoveryCodeFragment
import com.hq.vpn.presentation.code.recovery.RecoveryCodeViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

object RecoveryCodeEventCollector {
    @JvmStatic suspend operator fun invoke(flow: Flow<RecoveryCodeViewModel.Event>, dialog: RecoveryCodeFragment) {
        flow.collect(RecoveryCodeEventHandler(dialog))
    }

    class RecoveryCodeEventHandler(private val saveFragment: RecoveryCodeFragment) : FlowCollector<RecoveryCodeViewModel.Event> {

        override suspend fun emit(value: RecoveryCodeViewModel.Event) {
            // Failed changes nothing on screen; a new Event member needs a branch here.
            when (value) {
                RecoveryCodeViewModel.Event.Idle    -> d_2.d(saveFragment).m()
                // Sent leads to the buy-code action with false and null arguments.
                RecoveryCodeViewModel.Event.Sent    -> d1.a_2.p(d_2.d(saveFragment), NavToBuyCodeAction(false, null))
                RecoveryCodeViewModel.Event.Failed  -> Unit
            }
        }
    }
}

package app.logout

import com.google.android.play.core.appupdate.d_2
import com.hq.vpn.R
import com.hq.vpn.presentation.logout.LogoutDialogFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LogoutEffectCollector(
    private val flow: Flow<LogoutEvent>,
    private val fragment: LogoutDialogFragment
) {
    /**
     * Suspends until the event flow completes or the calling coroutine is cancelled.
     */
    suspend fun run() = flow.collect(EffectHandler(fragment))

    class EffectHandler(
        private val fragment: LogoutDialogFragment
    ) : FlowCollector<LogoutEvent> {
        override suspend fun emit(value: LogoutEvent) {
            // Only Close and NavigateToStart act on the fragment; any other LogoutEvent is
            // ignored.
            when (value) {
                LogoutEvent.Close -> d_2.d(fragment).m()
                LogoutEvent.NavigateToStart -> d1.a_2.p(
                    d_2.d(fragment),
                    c1.a_2(R.id.navToStart)
                )
                else -> {}
            }
        }
    }
}

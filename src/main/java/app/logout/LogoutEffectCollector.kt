/*
 * Turns one-shot logout events into navigation on the dialog's nav controller. The instance is
 * launched as a suspend lambda: invoke hands off to run, which collects the flow with an
 * EffectHandler until the flow ends or the coroutine is cancelled.
 */
package app.logout

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.hq.vpn.R
import com.hq.vpn.presentation.logout.LogoutDialogFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

class LogoutEffectCollector(
    private val flow: Flow<LogoutEvent>,
    private val fragment: LogoutDialogFragment
) : suspend (CoroutineScope) -> Unit {
    /** The form LogoutDialogFragment launches: (flow, continuation, fragment); the continuation is unused. */
    constructor(flow: Flow<LogoutEvent>, continuation: Continuation<*>?, fragment: LogoutDialogFragment) : this(flow, fragment)

    /**
     * The scope argument is ignored, so collection runs in whatever coroutine calls this.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }
    suspend fun run() = flow.collect(EffectHandler(fragment))

    class EffectHandler(
        private val fragment: LogoutDialogFragment
    ) : FlowCollector<LogoutEvent> {
        override suspend fun emit(value: LogoutEvent) {
            // Close pops the back stack, NavigateToStart navigates to R.id.navToStart, and any
            // other event is dropped without effect.
            when (value) {
                LogoutEvent.Close -> fragment.findNavController().popBackStack()
                LogoutEvent.NavigateToStart -> app.navigation.NavigationExtensions.navigate(
                    fragment.findNavController(),
                    ActionOnlyNavDirections(R.id.navToStart)
                )
                else -> {}
            }
        }
    }
}

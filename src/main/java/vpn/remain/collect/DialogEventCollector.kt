/*
 * Watches the dialog's one-off effects and navigates away when a dismiss effect arrives. The
 * object is launched as a suspend lambda whose scope argument is unused. Invoking it collects the
 * effect flow into a private sink, which gets the navigation controller from the fragment and
 * navigates through the app's navigation helper.
 */
package vpn.remain.collect

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import androidx.navigation.fragment.findNavController
import com.hq.vpn.presentation.vpn.time.remain.VpnRemainTimeDialogFragment
import com.hq.vpn.presentation.vpn.time.remain.VpnRemainTimeViewModel
import app.navigation.NavigationExtensions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DialogEventCollector(
    private val flow: Flow<VpnRemainTimeViewModel.Effect>,
    private val fragment: VpnRemainTimeDialogFragment
) : suspend (CoroutineScope) -> Unit {

    /** The dialog launches it with the coroutine's completion (null) second. */
    constructor(flow: Flow<VpnRemainTimeViewModel.Effect>, completion: Continuation<*>?, fragment: VpnRemainTimeDialogFragment) : this(flow, fragment)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        flow.collect(DialogEventSink(fragment))
    }

    private class DialogEventSink(
        private val fragment: VpnRemainTimeDialogFragment
    ) : FlowCollector<VpnRemainTimeViewModel.Effect> {

        override suspend fun emit(value: VpnRemainTimeViewModel.Effect) {
            fragment.run {
                // Every effect other than Dismiss is dropped with no action.
                if (value is VpnRemainTimeViewModel.Effect.Dismiss) {
                    // The controller is looked up on each dismiss. This needs the fragment to
                    // still be attached to a navigation host at that moment, because
                    // findNavController throws otherwise.
                    val navController = findNavController()
                    NavigationExtensions.navigate(navController, RemainTimeDirections())
                }
            }
        }
    }
}

/*
 * Collects a flow of view-model commands for the remain-time dialog, wrapped as a suspend lambda
 * over a CoroutineScope so the dialog can launch it directly. Each emitted command goes to a
 * private sink, and that sink changes nothing on screen for any value.
 */
package vpn.remain.collect

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import com.hq.vpn.presentation.vpn.time.remain.VpnRemainTimeDialogFragment
import com.hq.vpn.presentation.vpn.time.remain.VpnRemainTimeViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CanceledStateCollector(
    private val flow: Flow<VpnRemainTimeViewModel.Command>,
    private val fragment: VpnRemainTimeDialogFragment
) : suspend (CoroutineScope) -> Unit {

    /** The dialog launches it with the coroutine's completion (null) second. */
    constructor(flow: Flow<VpnRemainTimeViewModel.Command>, completion: Continuation<*>?, fragment: VpnRemainTimeDialogFragment) : this(flow, fragment)

    /**
     * The scope is ignored. Collection runs in the calling coroutine and suspends it until the
     * flow ends or the coroutine is canceled.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        flow.collect(CanceledStateSink(fragment))
    }

    private class CanceledStateSink(
        private val fragment: VpnRemainTimeDialogFragment
    ) : FlowCollector<VpnRemainTimeViewModel.Command> {

        override suspend fun emit(value: VpnRemainTimeViewModel.Command) {
            fragment.run {
                // These values cause no UI change
            }
        }
    }
}

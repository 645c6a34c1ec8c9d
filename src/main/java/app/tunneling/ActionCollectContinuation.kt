/*
 * Collects the tunneling screen's UI events and pops the fragment's navigation back stack for each
 * Close event, ignoring all others. The class is a suspend function of a CoroutineScope, so it can
 * be passed straight to a coroutine launcher. Both invoke forms run the same loop, which lasts
 * until the flow ends or the coroutine is cancelled.
 */
package app.tunneling

import androidx.navigation.fragment.findNavController
import com.hq.vpn.presentation.tunneling.TunnelingFragment
import com.hq.vpn.presentation.tunneling.TunnelingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

internal class ActionCollectContinuation(
    private val flow: Flow<TunnelingViewModel.UiEvent>,
    private val fragment: TunnelingFragment,
) : suspend (CoroutineScope) -> Unit {
    /** The form TunnelingFragment launches: (flow, continuation, fragment): the continuation is unused. */
    constructor(flow: Flow<TunnelingViewModel.UiEvent>, continuation: Continuation<*>?, fragment: TunnelingFragment) : this(flow, fragment)

    /**
     * The scope is not used; collection runs in the calling coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    suspend operator fun invoke() {
        flow.collect {
            when (it) {
                TunnelingViewModel.Event.Close -> fragment.findNavController().popBackStack()
                // Dismissed (after a mode switch) leaves the screen open.
                else -> {}
            }
        }
    }
}

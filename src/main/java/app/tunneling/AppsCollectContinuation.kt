/*
 * Collects lists of tunneling app items and, for each list, launches a coroutine in the fragment's
 * view lifecycle scope that diffs the list into the adapter. Each list gets its own launch, so
 * collection does not wait for a diff to finish.
 */
package app.tunneling

import com.hq.vpn.presentation.tunneling.TunnelingFragment
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.lifecycleScope
import models.TunnelingAppUi
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class AppsCollectContinuation(
    private val flow: Flow<List<TunnelingAppUi>>,
    private val fragment: TunnelingFragment,
) : suspend (CoroutineScope) -> Unit {
    /** The form TunnelingFragment launches: (flow, continuation, fragment): the continuation is unused. */
    constructor(flow: Flow<List<TunnelingAppUi>>, continuation: Continuation<*>?, fragment: TunnelingFragment) : this(flow, fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    suspend operator fun invoke() {
        flow.collect {
            // The update is held until the view is at least started.
            fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                HandleTunnelingAppsContinuation(fragment, it).invoke()
            }
        }
    }
}

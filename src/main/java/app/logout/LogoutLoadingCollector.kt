/*
 * Mirrors LoadingState emissions onto the logout dialog's progress bar and its row of action
 * buttons. invoke ignores its scope and collects the flow with a LoadingHandler until the flow
 * ends or is cancelled.
 */
package app.logout

import android.view.View
import databinding.LogoutDiadlogBinding as DialogLogoutBinding
import com.hq.vpn.presentation.logout.LogoutDialogFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

class LogoutLoadingCollector(
    private val flow: Flow<LoadingState>,
    private val fragment: LogoutDialogFragment
) : suspend (CoroutineScope) -> Unit {
    /** The form LogoutDialogFragment launches: (flow, continuation, fragment); the continuation is unused. */
    constructor(flow: Flow<LoadingState>, continuation: Continuation<*>?, fragment: LogoutDialogFragment) : this(flow, fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }
    suspend fun run() = flow.collect(LoadingHandler(fragment))

    class LoadingHandler(
        private val fragment: LogoutDialogFragment
    ) : FlowCollector<LoadingState> {
        override suspend fun emit(value: LoadingState) {
            // Throws if the fragment's view binding is null, so emissions must arrive only while
            // the view exists.
            val binding = fragment.viewBinding!! as DialogLogoutBinding
            binding.pbLoading.apply {
                visibility = if (value.isLoading) View.VISIBLE else View.GONE
            }
            // INVISIBLE, unlike GONE, keeps the buttons' layout space while they are hidden.
            binding.llActions.visibility =
                if (value.isLoading) View.INVISIBLE else View.VISIBLE
        }
    }
}

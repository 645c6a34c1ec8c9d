/*
 * Collects menu effects and turns each into a navigation call on the fragment's nav controller.
 * The fragment launches it as a suspend block. Run keeps collecting until the flow completes or
 * the coroutine is cancelled, and it handles effects one at a time in the order they are emitted.
 */
package app.ui.fragment2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.hq.vpn.R
import com.hq.vpn.presentation.code.menu.CodeMenuFragment
import com.hq.vpn.presentation.code.menu.CodeMenuViewModel

class CodeMenuEventCollector(private val flow: Flow<CodeMenuViewModel.Effect>, private val fragment: CodeMenuFragment) : suspend (CoroutineScope) -> Unit {
    /** The fragment launches the collector with the coroutine's completion (null) second. */
    constructor(flow: Flow<CodeMenuViewModel.Effect>, completion: Continuation<*>?, fragment: CodeMenuFragment) : this(flow, fragment)

    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() = flow.collect(CodeMenuEventHandler(fragment))

    private class CodeMenuEventHandler(private val fragment: CodeMenuFragment) : FlowCollector<CodeMenuViewModel.Effect> {
        override suspend fun emit(value: CodeMenuViewModel.Effect) {
            // Close pops the current destination; Buy, Recovery and Scan each navigate to their
            // own destination.
            when (value) {
                is CodeMenuViewModel.Effect.Close ->
                    fragment.findNavController().popBackStack()
                is CodeMenuViewModel.Effect.Buy ->
                    app.navigation.NavigationExtensions.navigate(fragment.findNavController(), NavToBuyCodeFragmentArgs(false, null))
                is CodeMenuViewModel.Effect.Enter -> {
                    // Observe the "result" entry saved on the previous back stack entry.
                    val savedStateHandle = fragment.findNavController().currentBackStackEntry?.savedStateHandle
                    // With no current back stack entry, no observer is registered, but the
                    // navigation to the dialog below still happens.
                    if (savedStateHandle != null) {
                        val data: MutableLiveData<Any?> = savedStateHandle.getLiveData("result")
                        // This is registered before navigating so that a value the dialog saves
                        // under "result" reaches onCodeResultReceive; LiveData drops the observer
                        // when the fragment's view lifecycle is destroyed.
                        data.observe(fragment.viewLifecycleOwner, fragment::onCodeResultReceive)
                    }
                    // Navigates through the shared extension with an action-only direction that
                    // carries no arguments.
                    app.navigation.NavigationExtensions.navigate(fragment.findNavController(), androidx.navigation.ActionOnlyNavDirections(R.id.navToConfirmDialogFragment))
                }
                is CodeMenuViewModel.Effect.Extend ->
                    Unit
                is CodeMenuViewModel.Effect.Recovery ->
                    app.navigation.NavigationExtensions.navigate(fragment.findNavController(), androidx.navigation.ActionOnlyNavDirections(R.id.navToRecoveryCodeFragment))
                is CodeMenuViewModel.Effect.Scan ->
                    app.navigation.NavigationExtensions.navigate(fragment.findNavController(), androidx.navigation.ActionOnlyNavDirections(R.id.navToScannerFragment))
            }
        }
    }
}

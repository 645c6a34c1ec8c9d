/*
 * Collects scanner events in the fragment and turns them into navigation. Idle pops the scanner,
 * and CodeScanned passes the code to the previous back stack entry before popping. Because the
 * class is a suspend function of a scope, it can be launched directly as a coroutine block.
 */
package app.ui.fragment3

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import androidx.navigation.fragment.findNavController
import com.hq.vpn.presentation.code.scanner.ScannerFragment
import com.hq.vpn.presentation.code.scanner.ScannerViewModel
import com.hq.vpn.presentation.code.scanner.ScannerViewModel.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StateCollector(
    private val flow: Flow<ScannerViewModel.Event>,
    private val fragment: ScannerFragment
) : suspend (CoroutineScope) -> Unit {
    /** The fragment launches the collector with the coroutine's completion (null) second. */
    constructor(flow: Flow<ScannerViewModel.Event>, completion: Continuation<*>?, fragment: ScannerFragment) : this(flow, fragment)

    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() = flow.collect(StateHandler(fragment))

    private class StateHandler(
        private val fragment: ScannerFragment
    ) : FlowCollector<ScannerViewModel.Event> {

        override suspend fun emit(event: ScannerViewModel.Event) {
            when (event) {
                is Event.Idle -> fragment.findNavController().popBackStack()
                is Event.CodeScanned -> {
                    val savedStateHandle = fragment.findNavController().previousBackStackEntry?.savedStateHandle

                    // The code is written only if the previous entry already holds a "code" key,
                    // so the caller must set that key first. Otherwise, or if there is no previous
                    // entry, the scanner stays open.
                    if (savedStateHandle?.contains("code") == true) {
                        fragment.findNavController().previousBackStackEntry?.savedStateHandle?.set("code", event.code)

                        fragment.findNavController().popBackStack()
                    }
                }

                else -> Unit

            }
        }
    }
}

/*
 * Reads the code flow from the view model's use case and turns each emitted value into a new menu
 * state. Errors thrown by the flow are swallowed, so the collection just ends.
 */
package app.ui.fragment2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import com.hq.vpn.presentation.code.menu.CodeMenuViewModel
import java.util.Objects

class CodeMenuCheckCodeAction(
    private val viewModel: CodeMenuViewModel
) : suspend (CoroutineScope) -> Unit {
    /** The fragment launches the check with the coroutine's completion (null) second. */
    constructor(viewModel: CodeMenuViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Fails with a NullPointerException if the use case is missing, before any flow is built.
        Objects.requireNonNull(viewModel.useCase)
        viewModel.useCase.createEmpty().catch(CodeMenuCheckCodeErrorHandler())
            .collect(CodeMenuCheckCodeResultCollector(viewModel))
    }

    // Errors of the code flow are ignored.
    private class CodeMenuCheckCodeErrorHandler : suspend (FlowCollector<*>, Throwable) -> Unit {
        override suspend fun invoke(collector: FlowCollector<*>, e: Throwable) = Unit
    }

    private class CodeMenuCheckCodeResultCollector(
        private val viewModel: CodeMenuViewModel
    ) : FlowCollector<Boolean?> {
        override suspend fun emit(value: Boolean?) {
            // Only null counts as no code: an emitted false still gives hasCode true.
            val hasCode = value != null
            val state = viewModel.mutableState
            // Retries until the compare-and-set wins, so the new state replaces whatever value is
            // current even if another writer changed it in between.
            do {
                val current = state.value
            } while (!state.compareAndSet(current, CodeMenuViewModel.State(hasCode)))
        }
    }
}

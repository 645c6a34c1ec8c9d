/*
 * Each run emits a Buy effect, so extending leads to the same buy navigation as the buy action
 * once the event collector handles it.
 */
package app.ui.fragment2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.hq.vpn.presentation.code.menu.CodeMenuViewModel

class CodeMenuExtendAction(private val viewModel: CodeMenuViewModel) : suspend (CoroutineScope) -> Unit {
    /** Click listeners launch the action with the coroutine's completion (null) second. */
    constructor(viewModel: CodeMenuViewModel, completion: Continuation<*>?) : this(viewModel)

    /**
     * The scope argument is not used; invoke only delegates to run.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val code = (viewModel.state.value as CodeMenuViewModel.State).code
        viewModel.mutableEvents.emit(CodeMenuViewModel.Effect.Buy())
    }
}

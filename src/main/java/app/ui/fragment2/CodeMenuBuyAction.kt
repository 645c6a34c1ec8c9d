/*
 * Lets a coroutine launcher run the buy step as a suspend function of its scope; each run emits
 * one new Buy effect into the view model's event stream.
 */
package app.ui.fragment2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.hq.vpn.presentation.code.menu.CodeMenuViewModel

class CodeMenuBuyAction(private val viewModel: CodeMenuViewModel) : suspend (CoroutineScope) -> Unit {
    /** Click listeners launch the action with the coroutine's completion (null) second. */
    constructor(viewModel: CodeMenuViewModel, completion: Continuation<*>?) : this(viewModel)

    /**
     * The scope argument is ignored; invoking and calling run do the same work.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        viewModel.mutableEvents.emit(
            CodeMenuViewModel.Effect.Buy()
        )
    }
}

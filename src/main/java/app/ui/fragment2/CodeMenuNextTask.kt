package app.ui.fragment2

import com.hq.vpn.presentation.code.menu.CodeMenuViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** After the confirm dialog's result: runs CodeMenuNextAction for the option recorded in pendingCount. */
class CodeMenuNextTask(private val viewModel: CodeMenuViewModel) : suspend (CoroutineScope) -> Unit {
    /** Click listeners launch the task with the coroutine's completion (null) second. */
    constructor(viewModel: CodeMenuViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = CodeMenuNextAction(viewModel).run()
}

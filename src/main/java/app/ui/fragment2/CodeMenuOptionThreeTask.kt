package app.ui.fragment2

import com.hq.vpn.presentation.code.menu.CodeMenuViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Menu option 3, "scan": runs OnScanCoroutine. */
class CodeMenuOptionThreeTask(private val viewModel: CodeMenuViewModel) : suspend (CoroutineScope) -> Unit {
    /** Click listeners launch the task with the coroutine's completion (null) second. */
    constructor(viewModel: CodeMenuViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = OnScanCoroutine(viewModel)(scope)
}

package app.ui.scanner

import app.ui.fragment3.OnCloseJob
import com.hq.vpn.presentation.code.scanner.ScannerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The scanner's close click: runs OnCloseJob, whose Idle event takes the screen back. */
class ScannerClickJob(private val viewModel: ScannerViewModel) : suspend (CoroutineScope) -> Unit {
    /** The click listener launches the job with the coroutine's completion (null) second. */
    constructor(viewModel: ScannerViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = OnCloseJob(viewModel).run()
}

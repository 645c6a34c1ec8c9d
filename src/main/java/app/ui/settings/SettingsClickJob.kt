package app.ui.settings

import com.hq.vpn.presentation.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The settings toolbar's back click: sends Reset to the screen's event stream. */
class SettingsClickJob(private val viewModel: SettingsViewModel) : suspend (CoroutineScope) -> Unit {
    /** The click listener launches the job with the coroutine's completion (null) second. */
    constructor(viewModel: SettingsViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.mutableEvents.emit(SettingsViewModel.Action.Reset)
}

package ui.hilt

import com.hq.vpn.presentation.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The settings "notifications" row click: sends Open to the screen's event stream. */
class SettingsAction(private val viewModel: SettingsViewModel) : suspend (CoroutineScope) -> Unit {
    /** The click handler launches the action with the coroutine's completion (null) second. */
    constructor(viewModel: SettingsViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.mutableEvents.emit(SettingsViewModel.Action.Open)
}

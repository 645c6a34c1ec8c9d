package app.tunneling

import com.hq.vpn.presentation.tunneling.TunnelingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * "Select all": marks every app selected when [selectAll] is true, otherwise clears the whole
 * selection, then refreshes the count and the list the same way OnSelectContinuation does.
 */
internal class SelectAllAction(
    private val model: TunnelingViewModel,
    private val selectAll: Boolean,
) : suspend (CoroutineScope) -> Unit {
    /** The form the select-all click launches: the continuation is unused. */
    constructor(model: TunnelingViewModel, selectAll: Boolean, continuation: Continuation<*>?) : this(model, selectAll)

    override suspend fun invoke(scope: CoroutineScope) {
        model.allApps = model.allApps.map { it.withSelected(selectAll) }
        val state = model.mutableState
        state.value = state.value.copy(selectedAppsCount = TunnelingViewModel.countSelectedApps(model))
        model.mutableApps.value = TunnelingViewModel.loadApps(model)
    }
}

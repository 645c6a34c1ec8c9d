/*
 * Flips the selected flag of the tapped app in the view model's app list, then republishes the
 * selected count and the app list. All work runs on the Default dispatcher under one mutex shared
 * by every instance, so each read-modify-write of allApps finishes before the next begins.
 */
package app.tunneling

import com.hq.vpn.presentation.tunneling.TunnelingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import models.TunnelingAppUi

internal class OnSelectContinuation(
    private val model: TunnelingViewModel,
    private val item: TunnelingAppUi,
) : suspend (CoroutineScope) -> Unit {
    /** The form an item tap launches: the continuation is unused. */
    constructor(model: TunnelingViewModel, item: TunnelingAppUi, continuation: Continuation<*>?) : this(model, item)

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    suspend operator fun invoke() {
        withContext(Dispatchers.Default) { selectLock.withLock {
            model.allApps = model.allApps.map {
                // Matching is by packageName only, so every entry with that name flips, whatever
                // the tapped item's own flag is.
                if (it.packageName == item.packageName) {
                    it.withSelected(!it.isSelected)
                } else it
            }

            val state = model.mutableState
            // State and apps are refreshed only when they already hold a value; a null value is
            // left as it is.
            state.value?.let {
                state.value = it.copy(selectedAppsCount = TunnelingViewModel.countSelectedApps(model))
            }
            val apps = model.mutableApps
            apps.value?.let {
                apps.value = TunnelingViewModel.loadApps(model)
            }
        } }
    }

    private companion object {
        /**
         * Being in the companion object, this one lock serves every tap.
         */
        val selectLock = Mutex()
    }

}

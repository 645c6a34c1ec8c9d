/*
 * Runs as a suspending block that collects the UI action flow and hands each action to a collector
 * whose emit has an empty body. The loader and activity are passed through to the collector, but
 * neither class reads them.
 */
package app.injection

import app.ads.AppOpenAdLoader
import com.hq.vpn.AppActivity
import com.hq.vpn.AppViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class AppOpenAdCollectJob(
    private val flow: Flow<AppViewModel.UiAction>,
    private val loader: AppOpenAdLoader,
    private val activity: AppActivity,
) : suspend (CoroutineScope) -> Unit {

    /** The activity's injector launches the job with the coroutine's completion (null) second. */
    constructor(
        flow: Flow<AppViewModel.UiAction>,
        completion: Continuation<*>?,
        loader: AppOpenAdLoader,
        activity: AppActivity,
    ) : this(flow, loader, activity)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // collect suspends here for the life of the flow, so run returns only when the flow
        // completes or the coroutine is cancelled.
        flow.collect(AppOpenAdStateCollector(loader, activity))
    }

    class AppOpenAdStateCollector(
        loader: AppOpenAdLoader,
        activity: AppActivity,
    ) : FlowCollector<AppViewModel.UiAction> {

        override suspend fun emit(value: AppViewModel.UiAction) {
            // Actions are collected but not acted on.
        }
    }
}

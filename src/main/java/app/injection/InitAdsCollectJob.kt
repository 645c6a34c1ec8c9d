/*
 * Collects the app state flow and, for each state, sets the binding's text view to the localized
 * "no_internet_connection" message. It then fades that view in or out, so the message is visible
 * only while there is no internet. run suspends until the flow ends, and the secondary constructor
 * discards its completion argument.
 */
package app.injection

import app.ads.AdsCallback
import com.hq.vpn.AppActivity
import com.hq.vpn.AppViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class InitAdsCollectJob(
    private val flow: Flow<AppViewModel.State>,
    private val activity: AppActivity,
    private val callback: AdsCallback,
) : suspend (CoroutineScope) -> Unit {

    /** The activity's injector launches the job with the coroutine's completion (null) second. */
    constructor(
        flow: Flow<AppViewModel.State>,
        completion: Continuation<*>?,
        activity: AppActivity,
        callback: AdsCallback,
    ) : this(flow, activity, callback)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        flow.collect(AdsStateCollector(activity, callback))
    }

    class AdsStateCollector(
        private val activity: AppActivity,
        private val callback: AdsCallback,
    ) : FlowCollector<AppViewModel.State> {

        override suspend fun emit(value: AppViewModel.State) {
            // checkNotNull throws IllegalStateException when the activity's binding is null, which
            // ends collection with that exception.
            val binding = checkNotNull(activity.binding)
            binding.textView.setText(activity.l10N.format("no_internet_connection"))
            // Example: hasInternet true gives alpha 0f and fades the message out, while false
            // gives 1f and fades it in.
            val alpha = if (value.hasInternet) 0f else 1f
            // The animator starts from the view's current alpha, so repeated equal states leave
            // the view unchanged.
            checkNotNull(activity.binding).textView.animate().alpha(alpha)
        }
    }
}

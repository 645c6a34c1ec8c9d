/*
 * Mirrors each ViewState from a flow onto the fragment's error and loading views. The class is
 * launched as a coroutine body: invoke delegates to collect, which suspends while a UiStateHandler
 * is collecting.
 */
package app.ui

import android.view.View
import com.hq.vpn.presentation.premium.restore.RestorePremiumDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

class UiStateCollector(
    private val flow: Flow<ViewState>,
    private val fragment: RestorePremiumDialogFragment,
) : suspend (CoroutineScope) -> Unit {

    /** The fragment launches the collector with the coroutine's completion (null) second. */
    constructor(
        flow: Flow<ViewState>,
        completion: Continuation<*>?,
        fragment: RestorePremiumDialogFragment,
    ) : this(flow, fragment)

    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        flow.collect(UiStateHandler(fragment))
    }

    class UiStateHandler(
        private val fragment: RestorePremiumDialogFragment,
    ) : FlowCollector<ViewState> {
        override suspend fun emit(value: ViewState) {
            // The binding is read again on each emission. The two flags are applied independently,
            // so hasError=true with loading=true shows both views, and GONE removes a view from
            // the layout.
            fragment.binding.run {
                llError.visibility = if (value.hasError) View.VISIBLE else View.GONE
                pbLoading.visibility = if (value.loading) View.VISIBLE else View.GONE
            }
        }
    }
}

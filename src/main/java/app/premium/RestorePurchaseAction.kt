/*
 * Emits the RestorePurchase event into the view model's events stream when run as a suspending
 * function of a coroutine scope.
 */
package app.premium

import com.hq.vpn.presentation.premium.require.RequirePremiumViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RestorePurchaseAction(private val viewModel: RequirePremiumViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // RestorePurchase is referenced through INSTANCE, and the collector matches that same
        // INSTANCE.
        viewModel.events.emit(RequirePremiumViewModel.Event.RestorePurchase.INSTANCE)
    }
}

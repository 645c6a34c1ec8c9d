/*
 * Emits the BuyPremium event into the view model's events stream when this object is run as a
 * suspending function of a coroutine scope.
 */
package app.premium

import com.hq.vpn.presentation.premium.require.RequirePremiumViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Implements the suspend function type, so it can be passed straight to a launcher that supplies a
 * CoroutineScope.
 */
class BuyPremiumAction(private val viewModel: RequirePremiumViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.events.emit(RequirePremiumViewModel.Event.BuyPremium)
    }
}

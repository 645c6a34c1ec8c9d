/*
 * Authorizes the stored purchase without an e-mail, saves the given key and verifies the purchase,
 * with buying set meanwhile. Success emits Retry; any failure clears buying first. An HTTP 400
 * whose body contains no_user_email turns on remember-me and shows the e-mail form, while other
 * failures are reported. AuthKeyAction runs this as a scope block.
 */
package premium

import com.hq.vpn.presentation.premium.buy.BuyPremiumViewModel
import retrofit2.HttpException
import session.SessionRepository
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun BuyPremiumViewModel.authKey(key: String) {
    updateState { it.copy(buying = true) }

    // The key is saved only after authorization succeeds, and verification runs only after the
    // save; a null purchase fails the block at its first step.
    runCatching {
        dataSource.authApi.authorize(
            purchaseToken = purchase!!.purchaseToken(),
            packageName = "com.hq.vpn",
            orderId = purchase!!.orderId(),
            email = null
        )

        dataSource.licenseStore.save(key)
        dataSource.purchaseService.verify(purchase!!)
    }
        .onSuccess {
            emitEvent(PremiumEvent.Retry.INSTANCE)
        }
        .onFailure { error ->
            updateState { it.copy(buying = false) }

            if (error is HttpException && error.code() == 400) {
                val message = error.response()!!.errorBody()!!.string()
                // No e-mail is attached to the account yet: ask the user for one.
                if (message.contains("no_user_email")) {
                    val tokenStore = dataSource.tokenStore.repository as SessionRepository
                    tokenStore.setRememberMe(true)
                    updateState { it.copy(showEmailForm = true) }
                } else {
                    dataSource.errorReporter.report(error)
                }
            } else {
                dataSource.errorReporter.report(error)
            }
        }
}

/** [authKey] as a block launched in the view model's scope (the Java form also takes a completion). */
class AuthKeyAction(
    private val viewModel: BuyPremiumViewModel,
    private val key: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.authKey(key)
}

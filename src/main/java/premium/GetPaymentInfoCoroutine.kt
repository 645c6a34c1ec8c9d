/*
 * Asks the payment repository for the status of one payment and, when the status is 1 and carries
 * a key, launches AuthKeyAction with that key and stops. Any other outcome, including a thrown
 * error, leads to a five-second pause followed by submitEmail. GetPaymentInfoCoroutine exposes the
 * same call as a block that ignores its scope argument.
 */
package premium

import app.ui2.ScreenHelpers
import com.hq.vpn.presentation.premium.buy.BuyPremiumViewModel
import app.data.SubscriptionRepositoryImpl
import app.vpn.StatusInfo
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope

internal suspend fun BuyPremiumViewModel.getPaymentInfoCoroutine(paymentId: String) {
    // runCatching also catches a failed cast, so an error goes down the same pause-and-submit path
    // as an unconfirmed status.
    val result: Result<StatusInfo> = runCatching {
        (dataSource.paymentInfo.repository as SubscriptionRepositoryImpl).pullStatus(paymentId)
    }

    if (result.isSuccess) {
        val statusInfo = result.getOrNull()
        // Status 1 with a null key is handled like any other status.
        if (statusInfo?.status == 1) {
            val key = statusInfo.key
            if (key != null) {
                ScreenHelpers.launchIn(this, EmptyCoroutineContext, AuthKeyAction(this, key, null))
                // Returning here skips the pause and submitEmail.
                return
            }
        }
    }
    // not confirmed yet: poll again after a pause
    delay(5000L)
    BuyPremiumViewModel.submitEmail(this)
}

/** [getPaymentInfoCoroutine] as a block launched in the view model's scope. */
class GetPaymentInfoCoroutine(private val viewModel: BuyPremiumViewModel, private val paymentId: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.getPaymentInfoCoroutine(paymentId)
}

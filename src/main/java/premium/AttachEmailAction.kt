/*
 * Attaches an e-mail to the current purchase by setting loading, authorizing the purchase token
 * and order id with that e-mail, then fetching the license and storing its key. Success emits
 * Cancel; failure clears loading, showing the server's formatted message on HTTP 400 and reporting
 * anything else. AttachEmailAction runs this as a scope block.
 */
package premium

import com.hq.vpn.presentation.premium.buy.BuyPremiumViewModel
import retrofit2.HttpException
import kotlinx.coroutines.CoroutineScope

internal suspend fun BuyPremiumViewModel.attachEmail(email: String) {
    updateState {
        it.copy(loading = true)
    }

    // A null purchaseToken, orderId or license throws inside this block, so it ends in the
    // reporting branch instead of escaping.
    runCatching {
        dataSource.authApi.authorize(
            purchaseToken = purchaseToken!!,
            packageName = "com.hq.vpn",
            orderId = orderId!!,
            email = email
        )

        val license = dataSource.licenseApi.fetch()
        dataSource.licenseStore.save(license!!.key)
    }
        .onSuccess {
            emitEvent(PremiumEvent.Cancel.INSTANCE)
        }
        .onFailure { error ->
            if (error is HttpException && error.code() == 400) {
                val json = error.response()!!.errorBody()!!.string()
                val message = dataSource.errorReporter.format(json)
                updateState {
                    it.copy(loading = false, error = message.orEmpty())
                }
            } else {
                dataSource.errorReporter.report(error)
                updateState {
                    it.copy(loading = false)
                }
            }
        }
}

/** [attachEmail] as a block launched in the view model's scope. */
class AttachEmailAction(private val viewModel: BuyPremiumViewModel, private val email: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.attachEmail(email)
}

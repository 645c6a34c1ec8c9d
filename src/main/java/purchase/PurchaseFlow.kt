package purchase

import account.BillingFacade
import app.log.Logger
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

/** The purchase screens' flow over the account [facade]; a failed restore or purchase is logged. */
class PurchaseFlow(
    val gson: Gson,
    val facade: BillingFacade,
    val scope: CoroutineScope,
) : jg.a_2 {
    override fun trackError(error: Throwable) = Logger.warn(error)
}

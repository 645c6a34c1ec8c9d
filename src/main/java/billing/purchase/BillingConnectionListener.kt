package billing.purchase

import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref

/**
 * Resumes [continuation] of BillingServiceImpl's connection wait once: when the setup finishes
 * (whatever its result; later calls report their own), or with an error when the service
 * disconnects first. [resumed] guards against resuming twice.
 */
internal class BillingConnectionListener(
    private val service: BillingServiceImpl,
    private val resumed: Ref.BooleanRef,
    private val continuation: CancellableContinuation<Unit>,
) : BillingClientStateListener {

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (resumed.element) return
        resumed.element = true
        continuation.resume(Unit)
    }

    override fun onBillingServiceDisconnected() {
        if (resumed.element) return
        resumed.element = true
        continuation.resumeWithException(IllegalStateException("Billing service disconnected"))
    }
}

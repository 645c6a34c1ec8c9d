/*
 * Drives BillingServiceImpl over the products in StandInCatalog. Two subscriptions are priced, a
 * launched purchase emits only Canceled, and no active subscription is found. Work runs in a
 * supervisor scope on Dispatchers.Main, which under Robolectric is the paused main looper, so each
 * result is awaited by idling that looper. tearDown cancels the scope, which ends the events
 * collector, and clears the shared catalog the test fills.
 */
package billing.purchase

import android.app.Activity
import android.app.Application
import android.os.Looper
import app.monetization.BillingLogger
import billing.model.BillingFlowParams
import billing.model.PurchaseStatus
import billing.model.SubscriptionOffer
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetails.PricingPhase
import com.android.billingclient.api.StandInCatalog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@OptIn(ExperimentalCoroutinesApi::class)
class BillingServiceImplTest {

  // As AppComponent case 7 (scope on the main dispatcher) and case 22 (the service) build them.
  private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

  @After
  fun tearDown() {
    scope.cancel()
    // PRODUCTS is shared static state, and clearing it keeps one test's products out of the next.
    StandInCatalog.PRODUCTS.clear()
  }

  @Test
  fun catalogueIsPricedAndALaunchedPurchaseEndsCancelledWithNoSubscription() {
    StandInCatalog.PRODUCTS += subscription("vpn.monthly", "$5.00", 5_000_000, "P1M")
    StandInCatalog.PRODUCTS += subscription("vpn.annual", "$48.00", 48_000_000, "P1Y")
    @Suppress("UNCHECKED_CAST")
    val service = BillingServiceImpl(RuntimeEnvironment.getApplication(), scope, BillingLogger.INSTANCE as (String) -> Unit)
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    val events = mutableListOf<PurchaseStatus>()
    // The collector starts before the purchase so that the purchase's event is captured.
    scope.launch { service.getEvents().collect { events += it } }

    val offers = scope.async { service.getAvailableSubscriptions(setOf("vpn.monthly", "vpn.annual"), emptySet()) }
    awaitOnMainLooper { offers.isCompleted }
    val byId = offers.getCompleted().associateBy { (it as SubscriptionOffer).productId }
    assertEquals("$5.00", (byId.getValue("vpn.monthly") as SubscriptionOffer).priceFormatted)
    // The annual plan's 48_000_000 micros are reported here as 48.
    assertEquals(48L, (byId.getValue("vpn.annual") as SubscriptionOffer).priceMicros)
    // 48 over 12 months is 4 a month, against 5 for the monthly plan: (4 - 5) / 5 = -20 %.
    assertEquals(-20, (byId.getValue("vpn.annual") as SubscriptionOffer).discountPercentage)

    scope.launch { service.purchase(activity, byId.getValue("vpn.monthly"), BillingFlowParams("account-1", "profile-1")) }
    awaitOnMainLooper { events.isNotEmpty() }
    // The purchase flow under Robolectric ends in Canceled, and that is the only event emitted.
    assertEquals(listOf<PurchaseStatus>(PurchaseStatus.Canceled), events)

    val active = scope.async { service.getActiveSubscription() }
    awaitOnMainLooper { active.isCompleted }
    assertNull(active.getCompleted())
  }

  /** Runs the main looper until [done] (the delegates query on Dispatchers.IO), for up to 10 s. */
  private fun awaitOnMainLooper(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < deadline) {
      // idle runs only the main-looper tasks already due; the sleep gives the IO-dispatched
      // queries time to post their results back.
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(10)
    }
  }

  /**
   * Builds a "subs" product with one offer holding one USD pricing phase; the period is given as
   * P1M or P1Y.
   */
  private fun subscription(id: String, price: String, micros: Long, period: String) =
    ProductDetails(id, "subs", listOf(ProductDetails.SubscriptionOfferDetails("offer-$id",
      ProductDetails.PricingPhases(listOf(PricingPhase(price, micros, "USD", period, 0))))))
}

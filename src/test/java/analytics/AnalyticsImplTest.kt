/*
 * Runs AnalyticsImpl under Robolectric against a local BackendServer, with a Retrofit VpnApi,
 * shared-preferences storage and the main dispatcher. Most tests look up a handler by the event's
 * class and check the events it produces. The last one tracks an event through the queue and polls
 * the server until it has recorded the registration.
 */
package analytics

import analytics.events.SessionStartEvent
import analytics.session.LogEvent
import analytics.session.MapEvent
import android.app.Application
import android.os.Looper
import app.network.VpnApi
import app.retry.InstantAdapter
import app.system.DeviceIdProvider
import backend.BackendServer
import clock.SystemClock
import com.google.gson.GsonBuilder
import environment.EnvironmentProviderImpl
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import logging.AnalyticsLoggerImpl
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import queue.AnalyticsQueueImpl
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import storage.AnalyticsStorageImpl
import support.AppConfig
import v4.AdTypeEvent
import v4.EventResult
import v4.ResultEvent
import v4.ScreenViewEvent
import v4.TrackedEvent

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsImplTest {

  /**
   * One server per test instance, stopped in tearDown.
   */
  private val server = BackendServer(0).start()
  /**
   * SupervisorJob keeps one failing child from cancelling the rest; Dispatchers.Main runs on the
   * main looper, which the last test idles by hand.
   */
  private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

  @After
  fun tearDown() {
    // Cancelling first stops analytics work before the server it calls goes away.
    scope.cancel()
    server.stop()
  }

  // AnalyticsImpl as AppComponent case 6 builds it (cases 7-10, 20), its VpnApi as cases 15-18 build one.
  private fun analytics(): AnalyticsImpl {
    val context = RuntimeEnvironment.getApplication()
    // Instants go through InstantAdapter, and nulls are written out rather than dropped.
    val gson = GsonBuilder().serializeNulls().registerTypeAdapter(Instant::class.java, InstantAdapter()).create()
    val api = Retrofit.Builder().client(OkHttpClient.Builder().build()).baseUrl(server.consoleBaseUrl())
      .addConverterFactory(GsonConverterFactory.create(gson)).build().create(VpnApi::class.java)
    return AnalyticsImpl(scope, api, AnalyticsQueueImpl(), AnalyticsLoggerImpl(context, SystemClock),
      AnalyticsStorageImpl(context), EnvironmentProviderImpl(DeviceIdProvider(context, AppConfig())))
  }

  /**
   * handlers is keyed by the exact KClass, so getValue throws for an event class with no handler;
   * runBlocking waits for the suspending handle.
   */
  private fun handle(analytics: AnalyticsImpl, event: TrackedEvent) =
    runBlocking { analytics.handlers.getValue(event::class).handle(event) }

  @Test
  fun aScreenIsCountedByItsNameUnlessItsNameIsListed() {
    val analytics = analytics()
    val counted = handle(analytics, ScreenViewEvent("vpn"))
    assertEquals("vpn", (counted.single() as LogEvent).value)
    // "splash" is on the handler's list of names, so it yields no events at all.
    assertEquals(emptyList<Any>(), handle(analytics, ScreenViewEvent("splash")))
  }

  @Test
  fun assignedRemovedAndUpdatedResultsGiveTheirKeysEntry() {
    val analytics = analytics()
    assertEquals("plan:annual", (handle(analytics, ResultEvent(EventResult.Assigned("plan", "annual"))).single() as MapEvent).value)
    // Removed gives the key with an empty value ("plan:"), while Assigned and Updated give
    // key:value.
    assertEquals("plan:", (handle(analytics, ResultEvent(EventResult.Removed("plan"))).single() as MapEvent).value)
    assertEquals("plan:monthly", (handle(analytics, ResultEvent(EventResult.Updated("plan", "monthly"))).single() as MapEvent).value)
  }

  @Test
  fun aGapBetweenSessionDaysStartsTheCountAgain() {
    val analytics = analytics()
    val day = Duration.ofDays(1).toMillis()
    // Two consecutive days counted, then five days without a session.
    analytics.storage["count_continuous_sessions"] = 2L
    // Five days back is far past a one-day gap, so this first session restarts the consecutive
    // count instead of raising 2 to 3.
    analytics.storage["last_day_session"] = System.currentTimeMillis() - 5 * day
    handle(analytics, SessionStartEvent())
    // The next day's session continues the new run only, so it earns no three-day combo.
    analytics.storage["last_day_session"] = System.currentTimeMillis() - day
    val events = handle(analytics, SessionStartEvent())
    // Only the keys are compared; a combo key here would mean the earlier count of 2 survived the
    // gap.
    assertEquals(listOf("SESSION_NEW"), events.map { it.key })
  }

  // Only the events whose handlers produce a PlainEvent have a validator that sends them (AnalyticsImpl.validators).
  @Test
  fun aTrackedAdTypeEventIsRegisteredWithTheBackend() {
    val analytics = analytics()

    analytics.track(AdTypeEvent(2))

    // The event goes through the queue on the main dispatcher and then over HTTP, so the test
    // polls for up to ten seconds, idling the main looper each round so the queued coroutines run.
    val deadline = System.currentTimeMillis() + 10_000
    while (server.store().analyticsEventCount() == 0 && System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(50)
    }
    // Exactly one registration reached the server for the one tracked event.
    assertEquals(1, server.store().analyticsEventCount())
  }
}

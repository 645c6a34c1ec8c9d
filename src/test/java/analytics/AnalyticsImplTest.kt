package analytics

import android.app.Application
import android.os.Looper
import app.network.VpnApi
import app.retry.InstantAdapter
import app.system.DeviceIdProvider
import backend.BackendServer
import clock.SystemClock
import com.google.gson.GsonBuilder
import environment.EnvironmentProviderImpl
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsImplTest {

  private val server = BackendServer(0).start()
  private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

  @After
  fun tearDown() {
    scope.cancel()
    server.stop()
  }

  // Only the events whose handlers produce a PlainEvent have a validator that sends them (AnalyticsImpl.validators).
  @Test
  fun aTrackedAdTypeEventIsRegisteredWithTheBackend() {
    val context = RuntimeEnvironment.getApplication()
    // AnalyticsImpl as AppComponent case 6 builds it (cases 7-10, 20), its VpnApi as cases 15-18 build one.
    val gson = GsonBuilder().serializeNulls().registerTypeAdapter(Instant::class.java, InstantAdapter()).create()
    val api = Retrofit.Builder().client(OkHttpClient.Builder().build()).baseUrl(server.consoleBaseUrl())
      .addConverterFactory(GsonConverterFactory.create(gson)).build().create(VpnApi::class.java)
    val analytics = AnalyticsImpl(scope, api, AnalyticsQueueImpl(), AnalyticsLoggerImpl(context, SystemClock),
      AnalyticsStorageImpl(context), EnvironmentProviderImpl(DeviceIdProvider(context, AppConfig())))

    analytics.track(AdTypeEvent(2))

    val deadline = System.currentTimeMillis() + 10_000
    while (server.store().analyticsEventCount() == 0 && System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(50)
    }
    assertEquals(1, server.store().analyticsEventCount())
  }
}

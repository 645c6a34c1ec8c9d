/*
 * Runs the app's repositories and HTTP clients against a BackendServer created with port 0 for
 * each test. Three paths are checked: sign-in token storage, the refresh of an expired access
 * token, and the server list's trip from network to Room database and back. setUp points the
 * vpn.api.url and vpn.strings.url system properties at that server before any client is built, and
 * tearDown stops the server and clears both properties. The AuthStore is the state every piece
 * shares: the token interceptor and the refresh functions are built over it, and assertions
 * compare it with the pairs the BackendStore issued. Suspend calls are driven synchronously
 * through run.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.di.UtilModule;
import app.di.lazy.ConfigSupplier;
import app.di.lazy.IoDispatcherModule;
import app.di.lazy.LanguageSupplier;
import app.di.lazy.MainDispatcherModule;
import app.di.lazy.RemoteFetchFunction;
import app.di.lazy.TokenRefreshFunction;
import app.di.lazy.TokenSupplier;
import app.di.lazy.UserIdSupplier;
import app.injection.SignInSession;
import app.l10n.LocaleManager;
import app.l10n.YamlStringParser;
import app.network.SecondaryApi;
import app.network.VpnApi;
import app.network.response.ApiResponse;
import app.network2.AcceptLanguageInterceptor;
import app.network2.AuthTokenInterceptor;
import app.network2.BearerAuthInterceptor;
import app.network2.TokenRefreshAuthenticator;
import app.di.lazy.SecondaryHeaderSupplier;
import app.prefs.observe.AuthStore;
import app.prefs.observe.PrefsProvider;
import app.prefs.observe.VpnPrefs;
import app.retry.InstantAdapter;
import app.system.DeviceIdProvider;
import app.system.EventCache;
import app.system.SystemContext;
import app.vpn.VpnServer;
import backend.BackendServer;
import backend.BackendStore;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.hq.data.db.AppDatabase;
import data.migrations.ServerMigrations;
import http.CoroutineScopeHolder;
import ids.IdGenerator;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import keys.KeyDto;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import remoteconfig.FirebaseRemoteConfigSource;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The data and network layer against the backend stand-in, with the repositories, clients and
 * database built as the SwitchingProvider cases of AppComponent build them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackendRepositoriesTest {

  private static final String EMAIL = "test.user@example.com";

  private BackendServer server;
  private Context context;
  /**
   * The dispatcher modules take this to provide the IO and main dispatchers used below.
   */
  private final UtilModule util = new UtilModule();
  /**
   * This scope holder is passed to the token-refresh and remote-fetch functions the authenticator
   * is built with.
   */
  private final CoroutineScopeHolder module = new CoroutineScopeHolder();
  private AuthStore authStore;   // case 14
  private Gson gson;             // case 18
  private VpnApi remoteApi;      // case 11 over the case 13 client

  @Before
  public void setUp() throws Exception {
    // A new server per test means token pairs issued in one test never reach another test's
    // onlyPair count.
    server = new BackendServer(0).start();
    // This must be set before retrofit is first called, because retrofit reads the base URL from
    // this property.
    System.setProperty("vpn.api.url", server.consoleBaseUrl());
    // The LocaleManager built below is given this property as the location for its strings
    // download, so it must point at the same server.
    System.setProperty("vpn.strings.url", server.baseUrl() + "strings");
    context = RuntimeEnvironment.getApplication();
    authStore = new AuthStore(new PrefsProvider(context));
    // This one Gson, with nulls serialized and Instants handled by InstantAdapter, serves the
    // converter and the remote-fetch function alike.
    gson = new GsonBuilder().serializeNulls().registerTypeAdapter(Instant.class, new InstantAdapter()).create();
    // This client has no interceptors and no authenticator. Refresh calls made through it
    // therefore carry no bearer token and cannot re-enter the authenticator.
    VpnApi bareApi = retrofit(new OkHttpClient.Builder().build()).create(VpnApi.class); // cases 15-17
    DeviceIdProvider installation = new DeviceIdProvider(context, new support.AppConfig()); // case 19
    LocaleManager l10n = new LocaleManager(context, new YamlStringParser()); // case 4
    // On a 401 response OkHttp hands the request to the authenticator, which refreshes through the
    // bare API. Each outgoing request also gets the access token and an Accept-Language header
    // from the two interceptors.
    OkHttpClient client = new OkHttpClient.Builder() // case 13
        .authenticator(new TokenRefreshAuthenticator(new UserIdSupplier(authStore), new ConfigSupplier(authStore),
            new TokenRefreshFunction(module, bareApi, authStore),
            new RemoteFetchFunction(module, installation, bareApi, authStore, gson)))
        .addInterceptor(new AuthTokenInterceptor(new TokenSupplier(authStore)))
        .addInterceptor(new AcceptLanguageInterceptor(new LanguageSupplier(l10n)))
        .connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).retryOnConnectionFailure(true)
        .build();
    remoteApi = retrofit(client).create(VpnApi.class);
  }

  @After
  public void tearDown() {
    server.stop();
    System.clearProperty("vpn.api.url");
    System.clearProperty("vpn.strings.url");
  }

  @Test
  public void signInStoresTheTokensTheServerIssued() throws Exception {
    // As ViewModelFactoryImpl case 26 joins it: createSyncRepository, createAuthRepository, CodeRepositoryImpl.
    SignInSession session = new SignInSession(new AuthRepositoryImpl(authStore, remoteApi, gson),
        new AccountRepositoryImpl(IoDispatcherModule.provideIoDispatcher(util),
            new DeviceIdProvider(context, new support.AppConfig()), new IdGenerator(), new EventCache()),
        new CodeRepositoryImpl(remoteApi));

    // login is a suspend function, and the lambda passes runBlocking's continuation straight
    // through, so run returns only after sign-in has finished.
    run((scope, c) -> session.login(EMAIL, "test-password-1", c));

    // Exactly one password-grant pair must exist, showing that login led to a single issuance.
    BackendStore.TokenPair issued = onlyPair("password");
    assertEquals(server.store().accountByEmail(EMAIL).id, issued.accountId);
    assertEquals(issued.access, authStore.getAccessToken());
    assertEquals(issued.refresh, authStore.getRefreshToken());
  }

  @Test
  public void anExpiredAccessTokenIsRefreshedOnceAndTheCallRetried() throws Exception {
    signedIn();
    // With the seeded access token invalidated, the first retrieveKey is rejected, and the key can
    // only come back after the authenticator refreshes and retries.
    server.store().expireAccessTokens();

    ApiResponse<KeyDto> key = run((scope, c) -> remoteApi.retrieveKey("TEST-SUBS-0001", c));

    assertEquals("TEST-SUBS-0001", key.getBody().getKey());
    // signedIn issued a password pair, so any refresh-grant pair came from the authenticator.
    // Requiring exactly one is what checks that it refreshed only once.
    BackendStore.TokenPair refreshed = onlyPair("refresh");
    assertEquals(refreshed.access, authStore.getAccessToken());
    assertEquals(refreshed.refresh, authStore.getRefreshToken());
  }

  @Test
  public void theServerListIsFetchedStoredInTheDatabaseAndReadBack() throws Exception {
    signedIn();
    ServerRepositoryImpl repository = serverRepository();

    // The app refreshes from its view model's coroutine; the main looper is driven meanwhile.
    ExecutorService worker = Executors.newSingleThreadExecutor();
    // The refresh runs on a worker because the repository's scope uses the main dispatcher.
    // Robolectric's main looper only runs when the test thread idles it, so blocking the test
    // thread in runBlocking would stall that work.
    Future<List<VpnServer>> result = worker.submit(() -> {
      Boolean filled = run((scope, c) -> new settings.SettingsRepository(repository).refresh(c));
      // A false result yields null, which the assertNotNull below reports. first() takes the first
      // list the flow emits after the refresh.
      return filled ? run((scope, c) -> FlowKt.first(repository.observeServers(), c)) : null;
    });
    long end = System.currentTimeMillis() + 10_000;
    // Idles the main looper in 10 ms steps until the worker finishes or 10 s have passed.
    while (!result.isDone() && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
    }
    // If the deadline passed, shutdownNow interrupts the still-running worker.
    worker.shutdownNow();
    assertTrue("refresh did not finish within 10 s", result.isDone());
    assertNotNull("refresh reported that the list could not be filled", result.get());

    List<String> names = new ArrayList<>();
    for (VpnServer s : result.get()) names.add(s.name);
    BackendStore store = server.store();
    // Only the OpenVPN servers (tags openvpn / vpnresellers) are kept; server 4 is WireGuard.
    assertEquals(Arrays.asList(store.servers.get(1L).name, store.servers.get(2L).name, store.servers.get(3L).name), names);
  }

  // ---- helpers

  private Retrofit retrofit(OkHttpClient client) { // cases 12 / 16
    // The base URL comes from the property set in setUp.
    return new Retrofit.Builder().client(client).baseUrl(System.getProperty("vpn.api.url"))
        .addConverterFactory(GsonConverterFactory.create(gson)).build();
  }

  /** ViewModelFactoryImpl.createCoreRepository with the database of case 34 and the DAO of case 33. */
  private ServerRepositoryImpl serverRepository() {
    // The database is a named file under the application context.
    RoomDatabase.Builder<AppDatabase> db = Room.databaseBuilder(context, AppDatabase.class, "hq_vpn_db");
    // With destructive fallback, a schema change that has no registered migration drops the tables
    // instead of failing; the CPU-column change uses its migration.
    db.fallbackToDestructiveMigration();
    db.addMigrations(ServerMigrations.addCpuColumnMigration);
    OkHttpClient secondaryClient = new OkHttpClient.Builder() // case 32
        .addInterceptor(new BearerAuthInterceptor(SecondaryHeaderSupplier.INSTANCE)).build();
    // The SupervisorJob keeps one failed child from cancelling the whole scope. The main
    // dispatcher ties the scope's work to the looper the test idles.
    CoroutineScope scope = CoroutineScopeKt.CoroutineScope( // case 7
        SupervisorKt.SupervisorJob(null).plus(MainDispatcherModule.provideMainDispatcher(util)));
    return new ServerRepositoryImpl(IoDispatcherModule.provideIoDispatcher(util), scope,
        retrofit(secondaryClient).create(SecondaryApi.class), remoteApi, db.build().serverDao(),
        new VpnPrefs(new PrefsProvider(context)),
        new FirebaseRemoteConfigSource(com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance()),
        gson, new SystemContext(context), new EventCache());
  }

  /** A live session for the seeded account, as a sign-in leaves it. */
  private void signedIn() {
    BackendStore store = server.store();
    // Issues a password-grant pair directly in the store, with no HTTP call, and saves it as
    // sign-in would. This pair is why the refresh test counts only refresh grants.
    BackendStore.TokenPair t = store.issueTokens(store.accountByEmail(EMAIL).id, "test-device", "password");
    authStore.saveAccessToken(t.access);
    authStore.saveRefreshToken(t.refresh);
  }

  /**
   * Scans every pair in tokensByAccess and asserts exactly one has the given grant; after sign-in,
   * for example, that is one password pair. Finding zero or two fails, with the grant named in the
   * message.
   */
  private BackendStore.TokenPair onlyPair(String grant) {
    List<BackendStore.TokenPair> found = new ArrayList<>();
    for (BackendStore.TokenPair t : server.store().tokensByAccess.values()) if (grant.equals(t.grant)) found.add(t);
    assertEquals("token pairs issued by grant " + grant, 1, found.size());
    return found.get(0);
  }

  @SuppressWarnings("unchecked")
  private static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws InterruptedException {
    return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
  }
}

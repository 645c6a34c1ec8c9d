/*
 * Builds and holds the application-wide object graph. The constructor gives each binding a
 * Provider field backed by a SwitchingProvider, whose integer id selects the construction case in
 * get. Each case reads the component's other Provider fields when it runs, so requesting one
 * object pulls in its whole chain. For example, the main VpnApi needs Retrofit, which needs the
 * authenticated OkHttpClient, which needs Gson, the auth store and the locale manager. Two
 * bindings are cached with DoubleCheck and one with SingleCheck, while the static helpers and
 * create methods build fresh objects on every call. The inject methods hand finished objects to
 * the application and the boot receiver.
 */
package app.injection;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.system.DeviceIdProvider;

import com.hq.data.db.AppDatabase;
import com.hq.vpn.App;
import com.hq.vpn.worker.NotificationWorker;

import app.di.UtilModule;
import app.model.EmptyBooleanHolder;
import app.versions.ComponentState;
import app.task.SyncTask;
import app.servers2.ServerDao;
import app.system.EventCache;
import support.AppConfig;
import app.data.AccountRepositoryImpl;
import app.data.AppSettingsImpl;
import app.data.AuthRepositoryImpl;
import app.data.RemoteDataSource;
import app.data.SettingsRepositoryImpl;
import app.data.SubscriptionRepositoryImpl;
import app.data.ZenDeskRepositoryImpl;
import app.network.HelpCenterApi;
import app.network.VpnApi;
import app.network.SecondaryApi;
import app.network2.AcceptLanguageInterceptor;
import app.network2.AuthTokenInterceptor;
import app.network2.BearerAuthInterceptor;
import app.network2.TokenRefreshAuthenticator;
import app.di.lazy.ConfigSupplier;
import app.di.lazy.IoDispatcherModule;
import app.di.lazy.LanguageSupplier;
import app.di.lazy.MainDispatcherModule;
import app.di.lazy.RemoteFetchFunction;
import app.di.lazy.SecondaryHeaderSupplier;
import app.di.lazy.TokenRefreshFunction;
import app.di.lazy.TokenSupplier;
import app.di.lazy.UserIdSupplier;
import app.data.UserSettingsRepository;
import app.l10n.LocaleManager;
import app.l10n.YamlStringParser;
import app.monetization.BillingLogger;
import app.prefs.observe.AuthStore;
import app.prefs.observe.PrefsProvider;
import app.prefs.observe.UserPrefs;
import app.prefs.observe.VpnPrefs;
import app.referrer.InstallReferrerService;
import app.retry.InstantAdapter;
import app.vpn2.VpnConnection;
import app.vpn2.VpnWatcher;
import billing.purchase.BillingService;
import billing.purchase.BillingServiceImpl;
import analytics.AnalyticsImpl;
import data.migrations.ServerMigrations;
import localization.LocalizedStringProvider;
import session.CountdownTimer;
import session.SyncStore;
import storage.SubscriptionCache;
import http.CoroutineScopeHolder;
import clock.SystemClock;
import environment.EnvironmentProvider;
import environment.EnvironmentProviderImpl;
import analytics.Analytics;
import queue.AnalyticsQueue;
import queue.AnalyticsQueueImpl;
import logging.AnalyticsLogger;
import logging.AnalyticsLoggerImpl;
import storage.AnalyticsStorage;
import storage.AnalyticsStorageImpl;
import ping.PingProvider;
import manager.SessionManager;
import remoteconfig.FirebaseRemoteConfigSource;
import notifications.NotificationScheduler;
import notifications.ReminderScheduler;
import core.AppModule;
import state.SavedStateModule;
import base.ModuleBase;
import auth.AuthModule;
import ids.IdGenerator;

import java.time.Instant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Application-wide dependency graph. Each binding is created by {@link SwitchingProvider}
 * for its index.
 */
public final class AppComponent extends ServiceInjectorBase implements oc.BaseReceiver.Injector {
  /**
   * Modules come from the constructor. Several cases call Objects.requireNonNull on their module,
   * so a null module fails on the first get of that binding, not when the component is
   * constructed.
   */
  public final ApplicationContextModule appContextModule;

  public final AppModule appModule;

  public final AuthModule authModule;

  public final UtilModule utilModule;

  /**
   * Checked by the network cases 11–13, 15–17 and 30–32, and passed into the token refresh and
   * remote fetch functions in case 13.
   */
  public final CoroutineScopeHolder retrofitModule;

  public final app.di.PlayUpdateModule playUpdateModule;

  public final SavedStateModule savedStateModule;

  /**
   * Checked only by the database cases 33 and 34; hiltModule below is checked only by
   * zenDeskRepository.
   */
  public final ModuleBase roomModule;

  public final ModuleBase hiltModule;

  /**
   * Field initializers run before the constructor body, so self is already set when the
   * constructor passes it to every provider.
   */
  public final AppComponent self = this;

  public Provider<PrefsProvider> authProvider;

  public Provider<UserPrefs> sessionProvider;

  /**
   * Raw provider behind notificationWorkerProvider; calling get on it directly skips the
   * DoubleCheck cache and builds a new AppSettingsImpl from case 1.
   */
  public SwitchingProvider notificationWorkerSwitchingProvider;

  public Provider<CountdownTimer> notificationWorkerProvider;

  /**
   * Caches the worker assisted factory from case 0; inject(App) puts it in the worker map despite
   * its Object type.
   */
  public Provider<Object> workerProviderMap;

  public Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider;

  public Provider<AnalyticsQueue> analyticsQueueProvider;

  public Provider<AnalyticsLogger> analyticsLoggerProvider;

  public Provider<AnalyticsStorage> analyticsStorageProvider;

  public Provider<AuthStore> authConfigProvider;

  public Provider<OkHttpClient> okHttpClientProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Retrofit> retrofitProvider;

  /**
   * VpnApi over the plain client chain (cases 15, 16, 17). Case 13 gives it to the token refresh
   * and remote fetch functions, so their requests skip the authenticator and interceptors of the
   * client they serve.
   */
  public Provider<VpnApi> apiProvider;

  public Provider<DeviceIdProvider> installationProvider;

  public Provider<OkHttpClient> defaultOkHttpProvider;

  public Provider<Retrofit> defaultRetrofitProvider;

  /**
   * VpnApi over the authenticated client chain (cases 11, 12, 13). The repositories,
   * RemoteDataSource, analytics and the settings repository use this one.
   */
  public Provider<VpnApi> remoteApiProvider;

  public Provider<EnvironmentProvider> environmentProvider;

  public Provider<YamlStringParser> sharedPrefsProvider;

  public Provider<LocaleManager> localeProvider;

  public Provider<Analytics> dataStoreProvider;

  public Provider<PingProvider> pingProvider;

  public Provider<BillingService> localeHelperProvider;

  public Provider<VpnPrefs> userRepositoryProvider;

  public Provider<FirebaseRemoteConfigSource> tokenStoreProvider;

  /**
   * Raw provider for case 24; each get on it builds a new SettingsRepositoryImpl, unlike the
   * cached timeProvider.
   */
  public SwitchingProvider timeSwitchingProvider;

  /**
   * Cached settings repository used by the boot receiver, timeRepository and VpnWatcher (case 23).
   */
  public Provider<SyncStore> timeProvider;

  public Provider<VpnConnection> analyticsProvider;

  public Provider<SubscriptionCache> deviceInfoProvider;

  public Provider<EventCache> connectionProvider;

  public Provider<VpnWatcher> vpnManagerProvider;

  /**
   * Secondary chain: client (32), Retrofit (31) and SecondaryApi (30), which uses a different auth
   * header source from the main client.
   */
  public Provider<OkHttpClient> okHttpClientSecondaryProvider;

  public Provider<Retrofit> secondaryRetrofitProvider;

  public Provider<SecondaryApi> apiSecondaryProvider;

  public Provider<AppDatabase> databaseProvider;

  public Provider<ServerDao> daoProvider;

  public Provider<InstallReferrerService> storageProvider;

  /**
   * Stores the modules and assigns every provider; SwitchingProvider itself runs a case only when
   * get is called. Each field is assigned after the fields its case reads, so a get made as soon
   * as a field is set finds its dependencies in place.
   */
  public AppComponent(AppModule appModuleParam,
      ApplicationContextModule appContextModuleParam, SavedStateModule savedStateModuleParam,
      AuthModule authModuleParam, ModuleBase roomModuleParam, UtilModule utilModuleParam,
      CoroutineScopeHolder retrofitModuleParam,
      app.di.PlayUpdateModule playUpdateModuleParam,
      ModuleBase hiltModuleParam) {
    this.appContextModule = appContextModuleParam;
    this.appModule = appModuleParam;
    this.authModule = authModuleParam;
    this.utilModule = utilModuleParam;
    this.retrofitModule = retrofitModuleParam;
    this.playUpdateModule = playUpdateModuleParam;
    this.savedStateModule = savedStateModuleParam;
    this.roomModule = roomModuleParam;
    this.hiltModule = hiltModuleParam;

    // Ids do not follow field order; an id is the case number in SwitchingProvider.get that builds
    // the object.
    this.authProvider = ProviderFactory.createProvider(self, 3);

    this.sessionProvider = ProviderFactory.createProvider(self, 2);

    // DoubleCheck runs case 1 on the first get and returns the same AppSettingsImpl afterwards,
    // with locking so concurrent first calls still build one instance.
    this.notificationWorkerProvider = DoubleCheck.provider(this.notificationWorkerSwitchingProvider = new SwitchingProvider<>(self, 1));

    this.sharedPrefsProvider = ProviderFactory.createProvider(self, 5);

    this.localeProvider = ProviderFactory.createProvider(self, 4);

    // Wrap once in a single-check provider unless it already caches.
    Provider workerCreatorProvider = new SwitchingProvider<>(self, 0);
    // SingleCheck also keeps the first result but does not lock, so concurrent first calls may
    // each run case 0.
    this.workerProviderMap = SingleCheck.provider(workerCreatorProvider);

    this.coroutineScopeProvider = ProviderFactory.createProvider(self, 7);

    this.analyticsQueueProvider = ProviderFactory.createProvider(self, 8);

    this.analyticsLoggerProvider = ProviderFactory.createProvider(self, 9);

    this.analyticsStorageProvider = ProviderFactory.createProvider(self, 10);

    this.authConfigProvider = ProviderFactory.createProvider(self, 14);

    this.okHttpClientProvider = ProviderFactory.createProvider(self, 17);

    this.gsonProvider = ProviderFactory.createProvider(self, 18);

    // Set after okHttpClientProvider (case 17) and gsonProvider (case 18), which case 16 reads.
    this.retrofitProvider = ProviderFactory.createProvider(self, 16);

    this.apiProvider = ProviderFactory.createProvider(self, 15);

    this.installationProvider = ProviderFactory.createProvider(self, 19);

    // Case 13 reads authConfigProvider, apiProvider, installationProvider, gsonProvider and
    // localeProvider, all assigned above.
    this.defaultOkHttpProvider = ProviderFactory.createProvider(self, 13);

    this.defaultRetrofitProvider = ProviderFactory.createProvider(self, 12);

    this.remoteApiProvider = ProviderFactory.createProvider(self, 11);

    this.environmentProvider = ProviderFactory.createProvider(self, 20);

    // Case 6 reads the scope, queue, logger, storage, remoteApiProvider and environmentProvider,
    // which is why this assignment comes after all of them.
    this.dataStoreProvider = ProviderFactory.createProvider(self, 6);

    this.pingProvider = ProviderFactory.createProvider(self, 21);

    this.localeHelperProvider = ProviderFactory.createProvider(self, 22);

    this.userRepositoryProvider = ProviderFactory.createProvider(self, 25);

    this.tokenStoreProvider = ProviderFactory.createProvider(self, 26);

    // Same DoubleCheck caching as notificationWorkerProvider, so every holder of timeProvider
    // shares one SettingsRepositoryImpl.
    this.timeProvider = DoubleCheck.provider(this.timeSwitchingProvider = new SwitchingProvider<>(self, 24));

    this.analyticsProvider = ProviderFactory.createProvider(self, 27);

    this.deviceInfoProvider = ProviderFactory.createProvider(self, 28);

    this.connectionProvider = ProviderFactory.createProvider(self, 29);

    // Case 23 reads timeProvider and analyticsProvider directly, and deviceInfoProvider and
    // connectionProvider through the create methods, so this is assigned after them.
    this.vpnManagerProvider = ProviderFactory.createProvider(self, 23);

    this.okHttpClientSecondaryProvider = ProviderFactory.createProvider(self, 32);

    this.secondaryRetrofitProvider = ProviderFactory.createProvider(self, 31);

    this.apiSecondaryProvider = ProviderFactory.createProvider(self, 30);

    this.databaseProvider = ProviderFactory.createProvider(self, 34);

    this.daoProvider = ProviderFactory.createProvider(self, 33);

    this.storageProvider = ProviderFactory.createProvider(self, 35);
  }

  @Override
  public final void inject(App app) {
    // The key must equal NotificationWorker's fully qualified class name, because the worker
    // factory finds assisted factories by worker class name; only this one worker class is mapped.
    Map map = Collections.singletonMap("com.hq.vpn.worker.NotificationWorker", workerProviderMap);
    app.workerFactory = androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory.provideFactory(map);
  }

  @Override
  public final void inject(com.hq.vpn.broadcast.OnBootCompletedReceiver receiver) {
    // The auto-protect setting is read from the settings store (timeProvider, case 24).
    receiver.setOnBootUsedUseCase(new kc.IsOnBootUsedUseCase(timeProvider.get()));
  }

  /**
   * Builds a new subscription repository on each call from the authenticated VpnApi, a fresh
   * DeviceIdProvider over the application context, and the subscription cache (case 28).
   */
  public final SubscriptionRepositoryImpl createRepository() {
    return new SubscriptionRepositoryImpl(remoteApiProvider.get(), new DeviceIdProvider(ApplicationContextModule_ProvideContextFactory.provideContext(appContextModule), new AppConfig()), deviceInfoProvider.get());
  }

  /**
   * Builds a new AuthRepositoryImpl per call; launcher, sessionManager and case 23 each call it,
   * so each ends up with its own instance.
   */
  public final AuthRepositoryImpl createSyncRepository() {
    return new AuthRepositoryImpl(authConfigProvider.get(), remoteApiProvider.get(), gsonProvider.get());
  }

  /**
   * Combines the IO dispatcher from utilModule, the installation provider (case 19), a new
   * IdGenerator and the event cache (case 29).
   */
  public final AccountRepositoryImpl createAuthRepository() {
    return new AccountRepositoryImpl(IoDispatcherModule.provideIoDispatcher(utilModule), installationProvider.get(), new IdGenerator(), connectionProvider.get());
  }

  /**
   * Returns a new DeviceIdProvider on each call. Cases 19, 20 and 24 use it, so the installation
   * provider and the one inside EnvironmentProviderImpl are separate objects built the same way.
   */
  public static DeviceIdProvider logger(AppComponent component) {
    return new DeviceIdProvider(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextModule), new AppConfig());
  }

  /**
   * Wraps a fresh AuthRepositoryImpl from createSyncRepository.
   */
  public static EmptyBooleanHolder launcher(AppComponent component) {
    return new EmptyBooleanHolder(component.createSyncRepository(), 0);
  }

  public static RemoteDataSource remoteSource(AppComponent component) {
    return new RemoteDataSource(component.remoteApiProvider.get());
  }

  /**
   * Wraps the shared settings repository from timeProvider (case 24).
   */
  public static ComponentState timeRepository(AppComponent component) {
    return new ComponentState(component.timeProvider.get());
  }

  /**
   * Builds the user settings repository from UserPrefs (case 2) and the shared Gson binding.
   */
  public static UserSettingsRepository settingsRepository(AppComponent component) {
    return new UserSettingsRepository(component.sessionProvider.get(), component.gsonProvider.get());
  }

  /**
   * Builds four collaborators per call: fresh subscription, auth and account repositories, plus a
   * RemoteDataSource over the authenticated VpnApi.
   */
  public static SessionManager sessionManager(AppComponent component) {
    return new SessionManager(component.createRepository(), component.createSyncRepository(), new RemoteDataSource(component.remoteApiProvider.get()), component.createAuthRepository());
  }

  /**
   * Builds a dedicated help-center client on every call. It uses a default OkHttpClient without
   * the auth or language interceptors, Retrofit aimed at the vpn.helpdesk.url system property or
   * its fallback, and the shared Gson converter.
   */
  public static ZenDeskRepositoryImpl zenDeskRepository(AppComponent component) {
    ModuleBase module = component.hiltModule;
    Gson gson = component.gsonProvider.get();
    Objects.requireNonNull(module);
    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
    retrofitBuilder.baseUrl(System.getProperty("vpn.helpdesk.url", "https://helpdesk.example/api/v2/"));
    retrofitBuilder.client(clientBuilder.build());
    retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
    HelpCenterApi helpCenterApi = retrofitBuilder.build().create(HelpCenterApi.class);
    Objects.requireNonNull(helpCenterApi, "Cannot return null from a non-@Nullable @Provides method");
    // The help-center repository also takes the locale manager, for localized content.
    LocalizedStringProvider l10n = component.localeProvider.get();
    return new ZenDeskRepositoryImpl(helpCenterApi, l10n);
  }

  @Override
  public final Set<Boolean> getDisableFragmentGetContextFix() {
    // An empty set means no value is supplied for this flag.
    return Collections.<Boolean>emptySet();
  }

  @Override
  public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Returns a new builder per call, bound to this component.
    return new ServiceComponentBuilder(self);
  }

  @Override
  public final LocalizedStringProvider getLocalizer() {
    return localeProvider.get();
  }

  /**
   * One Provider class serves every binding: id picks a case in get, and the component reference
   * lets a case reach other bindings. get keeps nothing itself, so every call reruns its case and
   * builds new objects; caching comes only from the wrappers applied in the constructor.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final AppComponent component;

    public final int id;

    public SwitchingProvider(AppComponent component, int id) {
      this.component = component;
      this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
      boolean matchRawType = true;
      // Each case casts its result to T unchecked, so a ClassCastException would surface where the
      // caller uses the value, not here.
      switch (id) {
        case 0:  {
          // SingleCheck caches this factory object, but create runs per worker. Each run builds a
          // new NotificationWorker whose two schedulers both wrap the cached AppSettingsImpl from
          // notificationWorkerProvider.
          androidx.hilt.work.WorkerAssistedFactory creator = new androidx.hilt.work.WorkerAssistedFactory() {
              @Override
              public final ListenableWorker create(Context context, WorkerParameters params) {
                return new NotificationWorker(context, params, new NotificationScheduler(component.notificationWorkerProvider.get()), new ReminderScheduler(component.notificationWorkerProvider.get()), component.localeProvider.get());
              }
            };
          return (T) creator;
        }

        case 1:  {
          return (T) new AppSettingsImpl(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextModule), component.sessionProvider.get());
        }

        case 2:  {
          // UserPrefs sits on the PrefsProvider from case 3; AuthStore (14) and VpnPrefs (25)
          // share that same source.
          return (T) new UserPrefs(component.authProvider.get());
        }

        case 3:  {
          return (T) new PrefsProvider(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextModule));
        }

        case 4:  {
          // The locale manager combines the application context with the parser from case 5.
          return (T) new LocaleManager(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextModule), component.sharedPrefsProvider.get());
        }

        case 5:  {
          return (T) new YamlStringParser();
        }

        case 6:  {
          AppModule appModule = component.appModule;
          kotlinx.coroutines.CoroutineScope coroutineScope = component.coroutineScopeProvider.get();
          AnalyticsQueue analyticsQueue = component.analyticsQueueProvider.get();
          AnalyticsLogger analyticsLogger = component.analyticsLoggerProvider.get();
          AnalyticsStorage analyticsStorage = component.analyticsStorageProvider.get();
          VpnApi api = component.remoteApiProvider.get();
          EnvironmentProvider environmentProvider = component.environmentProvider.get();
          Objects.requireNonNull(appModule);
          // AnalyticsImpl takes its arguments in a different order from the one in which they are
          // fetched: scope, VpnApi, queue, logger, storage, environment.
          return (T) new AnalyticsImpl(coroutineScope, api, analyticsQueue, analyticsLogger, analyticsStorage, environmentProvider);
        }

        case 7:  {
          AuthModule authModule = component.authModule;
          kotlinx.coroutines.CoroutineDispatcher dispatcher = MainDispatcherModule.provideMainDispatcher(component.utilModule);
          Objects.requireNonNull(authModule);
          // SupervisorJob lets one failed child coroutine end without cancelling the scope or its
          // siblings. The scope runs on the main dispatcher from utilModule and is handed to
          // analytics (6), billing (22) and VpnWatcher (23).
          return (T) CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(dispatcher));
        }

        case 8:  {
          Objects.requireNonNull(component.appModule);
          return (T) new AnalyticsQueueImpl();
        }

        case 9:  {
          AppModule appModule = component.appModule;
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextModule);
          Objects.requireNonNull(appModule);
          // The logger gets the application context and the SystemClock singleton as its time
          // source.
          SystemClock clock = SystemClock.INSTANCE;
          return (T) new AnalyticsLoggerImpl(context, clock);
        }

        case 10:  {
          AppModule appModule = component.appModule;
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextModule);
          Objects.requireNonNull(appModule);
          return (T) new AnalyticsStorageImpl(context);
        }

        case 11:  {
          CoroutineScopeHolder retrofitModule = component.retrofitModule;
          Retrofit retrofit = component.defaultRetrofitProvider.get();
          Objects.requireNonNull(retrofitModule);
          // Retrofit.create builds the VpnApi implementation over the authenticated Retrofit from
          // case 12.
          VpnApi api = retrofit.create(VpnApi.class);
          Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
          return (T) api;
        }

        case 12:  {
          CoroutineScopeHolder retrofitModule = component.retrofitModule;
          OkHttpClient okHttpClient = component.defaultOkHttpProvider.get();
          Gson gson = component.gsonProvider.get();
          Objects.requireNonNull(retrofitModule);
          Retrofit.Builder builder = new Retrofit.Builder();
          builder.client(okHttpClient);
          // The base URL comes from the vpn.api.url system property when it is set, else the
          // fallback. Cases 16 and 31 read the same property, so all three Retrofit instances
          // share one base URL and differ only in their client. A URL whose path lacks a trailing
          // slash makes baseUrl throw IllegalArgumentException.
          builder.baseUrl(System.getProperty("vpn.api.url", "https://console.example/api/"));
          GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
          builder.addConverterFactory(converterFactory);
          return (T) builder.build();
        }

        case 13:  {
          CoroutineScopeHolder retrofitModule = component.retrofitModule;
          // authConfig and authenticatorConfig are two gets on the same provider: the first feeds
          // the token interceptor, the second the authenticator's suppliers and functions.
          AuthStore authConfig = component.authConfigProvider.get();
          VpnApi api = component.apiProvider.get();
          AuthStore authenticatorConfig = component.authConfigProvider.get();
          DeviceIdProvider installation = component.installationProvider.get();
          Gson gson = component.gsonProvider.get();
          Objects.requireNonNull(retrofitModule);
          // OkHttp calls the authenticator when a response demands authentication, such as HTTP
          // 401. Its refresh and fetch functions call apiProvider's VpnApi, whose client from case
          // 17 has no authenticator, so a failing refresh cannot re-enter this authenticator.
          TokenRefreshAuthenticator authenticator = new TokenRefreshAuthenticator(new UserIdSupplier(authenticatorConfig), new ConfigSupplier(authenticatorConfig),
              new TokenRefreshFunction(retrofitModule, api, authenticatorConfig),
              new RemoteFetchFunction(retrofitModule, installation, api, authenticatorConfig, gson));
          LocalizedStringProvider l10n = component.localeProvider.get();
          Objects.requireNonNull(retrofitModule);
          OkHttpClient.Builder builder = new OkHttpClient.Builder();
          builder.authenticator(authenticator);
          TokenSupplier tokenSupplier = new TokenSupplier(authConfig);
          AuthTokenInterceptor authInterceptor = new AuthTokenInterceptor(tokenSupplier);
          // Interceptors run in the order they are added, so the token interceptor sees each
          // request before the Accept-Language interceptor does.
          builder.addInterceptor(authInterceptor);
          LanguageSupplier languageSupplier = new LanguageSupplier(l10n);
          AcceptLanguageInterceptor languageInterceptor = new AcceptLanguageInterceptor(languageSupplier);
          builder.addInterceptor(languageInterceptor);
          TimeUnit unit = TimeUnit.SECONDS;
          // Connect and read time out after 30 seconds each; retryOnConnectionFailure lets OkHttp
          // retry on connectivity problems such as a stale pooled connection.
          builder.connectTimeout(30, unit);
          builder.readTimeout(30, unit);
          builder.retryOnConnectionFailure(true);
          return (T) builder.build();
        }

        case 14:  {
          return (T) new AuthStore(component.authProvider.get());
        }

        case 15:  {
          CoroutineScopeHolder retrofitModule = component.retrofitModule;
          Retrofit retrofit = component.retrofitProvider.get();
          Objects.requireNonNull(retrofitModule);
          // Same pattern as case 11, but over the plain Retrofit from case 16.
          VpnApi api = retrofit.create(VpnApi.class);
          Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
          return (T) api;
        }

        case 16:  {
          CoroutineScopeHolder retrofitModule = component.retrofitModule;
          OkHttpClient okHttpClient = component.okHttpClientProvider.get();
          Gson gson = component.gsonProvider.get();
          Objects.requireNonNull(retrofitModule);
          Retrofit.Builder builder = new Retrofit.Builder();
          builder.client(okHttpClient);
          builder.baseUrl(System.getProperty("vpn.api.url", "https://console.example/api/"));
          GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
          builder.addConverterFactory(converterFactory);
          return (T) builder.build();
        }

        case 17:  {
          // Plain client with the same timeouts as case 13 but no authenticator or interceptors;
          // it backs apiProvider.
          Objects.requireNonNull(component.retrofitModule);
          OkHttpClient.Builder builder = new OkHttpClient.Builder();
          TimeUnit unit = TimeUnit.SECONDS;
          builder.connectTimeout(30, unit);
          builder.readTimeout(30, unit);
          builder.retryOnConnectionFailure(true);
          return (T) builder.build();
        }

        case 18:  {
          // Gson with the Instant adapter registered.
          Objects.requireNonNull(component.playUpdateModule);
          // serializeNulls writes null fields as JSON null instead of dropping them. This binding
          // feeds every Retrofit converter, the auth repository, the remote fetch function and
          // UserSettingsRepository.
          return (T) new GsonBuilder().serializeNulls().registerTypeAdapter(Instant.class, new InstantAdapter()).create();
        }

        case 19:  {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextModule);
          // Returns a fresh DeviceIdProvider through logger.
          DeviceIdProvider deviceIdProvider = AppComponent.logger(component);
          return (T) deviceIdProvider;
        }

        case 20:  {
          AppModule appModule = component.appModule;
          DeviceIdProvider deviceIdProvider = AppComponent.logger(component);
          Objects.requireNonNull(appModule);
          // The environment provider gets its own new DeviceIdProvider.
          return (T) new EnvironmentProviderImpl(deviceIdProvider);
        }

        case 21:  {
          return (T) new PingProvider();
        }

        case 22:  {
          SavedStateModule savedStateModule = component.savedStateModule;
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextModule);
          kotlinx.coroutines.CoroutineScope coroutineScope = component.coroutineScopeProvider.get();
          Objects.requireNonNull(savedStateModule);
          BillingLogger billingLogger = BillingLogger.INSTANCE;
          // Billing gets the application context, the shared coroutine scope from case 7 and the
          // BillingLogger singleton.
          return (T) new BillingServiceImpl(context, coroutineScope, billingLogger);
        }

        case 23:  {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextModule);
          kotlinx.coroutines.CoroutineScope coroutineScope = component.coroutineScopeProvider.get();
          // Many collaborators here are built fresh on each run, including ComponentState,
          // SyncTask, the holder and SessionManager. createSyncRepository, launcher and
          // sessionManager each make their own AuthRepositoryImpl, so one VpnWatcher build creates
          // three of them.
          ComponentState componentState = AppComponent.timeRepository(component);
          VpnConnection connection = component.analyticsProvider.get();
          SyncStore syncStore = component.timeProvider.get();
          AuthRepositoryImpl authRepository = component.createSyncRepository();
          SyncTask syncTask = new SyncTask(syncStore, authRepository);
          EmptyBooleanHolder holder = AppComponent.launcher(component);
          SessionManager sessionManager = AppComponent.sessionManager(component);
          LocalizedStringProvider l10n = component.localeProvider.get();
          return (T) new VpnWatcher(context, coroutineScope, componentState, connection, syncTask, holder, sessionManager, l10n);
        }

        case 24:  {
          // Settings work runs on the IO dispatcher and combines VpnPrefs, UserPrefs, remote
          // config, the authenticated VpnApi and a fresh DeviceIdProvider.
          return (T) new SettingsRepositoryImpl(IoDispatcherModule.provideIoDispatcher(component.utilModule), component.userRepositoryProvider.get(), component.sessionProvider.get(), component.tokenStoreProvider.get(), component.remoteApiProvider.get(), AppComponent.logger(component));
        }

        case 25:  {
          return (T) new VpnPrefs(component.authProvider.get());
        }

        case 26:  {
          // getInstance returns the default FirebaseRemoteConfig and throws IllegalStateException
          // if the default FirebaseApp has not been initialized.
          return (T) new FirebaseRemoteConfigSource(com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance());
        }

        case 27:  {
          return (T) new VpnConnection(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextModule));
        }

        case 28:  {
          return (T) new SubscriptionCache();
        }

        case 29:  {
          return (T) new EventCache();
        }

        case 30:  {
          CoroutineScopeHolder retrofitModule = component.retrofitModule;
          Retrofit retrofit = component.secondaryRetrofitProvider.get();
          Objects.requireNonNull(retrofitModule);
          // SecondaryApi is created over the secondary Retrofit from case 31.
          SecondaryApi api = retrofit.create(SecondaryApi.class);
          Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
          return (T) api;
        }

        case 31:  {
          CoroutineScopeHolder retrofitModule = component.retrofitModule;
          OkHttpClient okHttpClient = component.okHttpClientSecondaryProvider.get();
          Gson gson = component.gsonProvider.get();
          Objects.requireNonNull(retrofitModule);
          Retrofit.Builder builder = new Retrofit.Builder();
          builder.client(okHttpClient);
          // Same base-URL property as cases 12 and 16.
          builder.baseUrl(System.getProperty("vpn.api.url", "https://console.example/api/"));
          GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
          builder.addConverterFactory(converterFactory);
          return (T) builder.build();
        }

        case 32:  {
          Objects.requireNonNull(component.retrofitModule);
          OkHttpClient.Builder builder = new OkHttpClient.Builder();
          // The interceptor takes its header from the SecondaryHeaderSupplier singleton instead of
          // the auth store. With no authenticator, a 401 on this client is returned to the caller
          // unchanged.
          SecondaryHeaderSupplier headerSupplier = SecondaryHeaderSupplier.INSTANCE;
          BearerAuthInterceptor interceptor = new BearerAuthInterceptor(headerSupplier);
          builder.addInterceptor(interceptor);
          TimeUnit unit = TimeUnit.SECONDS;
          builder.connectTimeout(30, unit);
          builder.readTimeout(30, unit);
          builder.retryOnConnectionFailure(true);
          return (T) builder.build();
        }

        case 33:  {
          ModuleBase roomModule = component.roomModule;
          AppDatabase database = component.databaseProvider.get();
          Objects.requireNonNull(roomModule);
          // The DAO comes from the Room database in case 34.
          ServerDao dao = database.serverDao();
          Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
          return (T) dao;
        }

        case 34:  {
          ModuleBase roomModule = component.roomModule;
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextModule);
          Objects.requireNonNull(roomModule);
          // The database file is named hq_vpn_db. Room uses the registered migration when it
          // covers a version step; for any step without one, fallbackToDestructiveMigration drops
          // and recreates the tables, losing their rows.
          RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context, AppDatabase.class, "hq_vpn_db");
          builder.fallbackToDestructiveMigration();
          builder.addMigrations(ServerMigrations.addCpuColumnMigration);
          return (T) builder.build();
        }

        case 35:  {
          return (T) new InstallReferrerService(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextModule));
        }

        // Reached when a provider was created with an id no case handles, for example 36; the
        // AssertionError carries that id.
        default: throw new AssertionError(id);
      }
    }
  }
}

/*
 * Builds the view models for a Hilt view-model factory. getHiltViewModelMap hands out a map from
 * view-model class names to providers. Each provider is a SwitchingProvider whose integer id picks
 * one constructor branch in get(). The provider fields are null until the constructor has run
 * initialize, so the map must not be read earlier. Every get() call assembles its collaborators
 * anew through this factory's create helpers and the AppComponent accessors. Whether objects taken
 * from the component and activity-retained providers are shared depends on those providers. The
 * one SavedStateHandle given to this factory is passed to every view model that takes a handle.
 */
package app.injection;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.hq.vpn.AppViewModel;
import com.hq.vpn.presentation.about.AboutViewModel;
import com.hq.vpn.presentation.about.update.UpdateViewModel;
import com.hq.vpn.presentation.block.update.UpdateRequiredViewModel;
import com.hq.vpn.presentation.code.menu.CodeMenuViewModel;
import com.hq.vpn.presentation.code.qrcode.QrcodeViewModel;
import com.hq.vpn.presentation.code.recovery.RecoveryCodeViewModel;
import com.hq.vpn.presentation.code.remove.RemoveCodeViewModel;
import com.hq.vpn.presentation.code.scanner.ScannerViewModel;
import com.hq.vpn.presentation.faq.FaqViewModel;
import com.hq.vpn.presentation.faq.feedback.FeedbackViewModel;
import com.hq.vpn.presentation.language.LanguageViewModel;
import com.hq.vpn.presentation.logout.LogoutViewModel;
import com.hq.vpn.presentation.onboard.OnboardViewModel;
import com.hq.vpn.presentation.premium.buy.BuyPremiumViewModel;
import com.hq.vpn.presentation.premium.complete.CompleteBuyingViewModel;
import com.hq.vpn.presentation.premium.require.RequirePremiumViewModel;
import com.hq.vpn.presentation.premium.restore.RestorePremiumViewModel;
import com.hq.vpn.presentation.privacy.PrivacyViewModel;
import com.hq.vpn.presentation.rateus.RateUsViewModel;
import com.hq.vpn.presentation.recovery.RecoveryPasswordViewModel;
import com.hq.vpn.presentation.reminders.RemindersViewModel;
import com.hq.vpn.presentation.servers.ServersViewModel;
import com.hq.vpn.presentation.settings.SettingsViewModel;
import com.hq.vpn.presentation.settings.notifications.SettingsNotificationsViewModel;
import com.hq.vpn.presentation.settings.requirements.SystemRequirementsViewModel;
import com.hq.vpn.presentation.settings.security.SettingsSecurityViewModel;
import com.hq.vpn.presentation.share.ShareViewModel;
import com.hq.vpn.presentation.signin.SignInViewModel;
import com.hq.vpn.presentation.splash.SplashViewModel;
import com.hq.vpn.presentation.start.StartViewModel;
import com.hq.vpn.presentation.support.SupportViewModel;
import com.hq.vpn.presentation.trial.TrialViewModel;
import com.hq.vpn.presentation.tunneling.TunnelingViewModel;
import com.hq.vpn.presentation.vpn.VpnViewModel;
import com.hq.vpn.presentation.vpn.connect.BelnoViaViewModel;
import com.hq.vpn.presentation.vpn.connected.VpnConnectedViewModel;
import com.hq.vpn.presentation.vpn.report.VpnReportViewModel;
import com.hq.vpn.presentation.vpn.time.confirm.ConfirmRewardedAdDialogViewModel;
import com.hq.vpn.presentation.vpn.time.got.VpnGotTimeViewModel;
import com.hq.vpn.presentation.vpn.time.remain.VpnRemainTimeViewModel;

import javax.inject.Provider;

import notifier.Notifier;

import java.util.Collections;
import java.util.Map;


/**
 * Holds one provider per view model plus the component and handle that those providers read when
 * they build a view model.
 */
public final class ViewModelFactoryImpl extends ViewModelFactoryBase {
    /**
     * The same AppComponent instance is handed to every SwitchingProvider in initialize. So inside
     * get() both appComponent and viewModelFactoryImpl.appComponent reach one object.
     */
    public final AppComponent appComponent;
    /**
     * Shared by cases 1, 2, 4, 5, 6, 12, 30, 36, 37, 38 and 39 of SwitchingProvider.get, so all of
     * those view models read and write the same saved state.
     */
    public final SavedStateHandle savedStateHandle;
    /**
     * Each provider field below gets a distinct id from 0 to 40 in initialize, and that id alone
     * decides which view model its get() builds.
     */
    public SwitchingProvider aboutProvider;
    public SwitchingProvider appProvider;
    public SwitchingProvider buyPremiumProvider;
    public SwitchingProvider codeMenuProvider;
    public SwitchingProvider completeBuyingProvider;
    public SwitchingProvider confirmRewardedAdProvider;
    public SwitchingProvider faqProvider;
    public SwitchingProvider feedbackProvider;
    public SwitchingProvider languageProvider;
    public SwitchingProvider logoutProvider;
    public SwitchingProvider onboardProvider;
    public SwitchingProvider privacyProvider;
    public SwitchingProvider qrcodeProvider;
    public SwitchingProvider rateUsProvider;
    public SwitchingProvider recoveryCodeProvider;
    public SwitchingProvider recoveryPasswordProvider;
    public SwitchingProvider remindersProvider;
    public SwitchingProvider removeCodeProvider;
    public SwitchingProvider requirePremiumProvider;
    public SwitchingProvider restorePremiumProvider;
    public SwitchingProvider scannerProvider;
    public SwitchingProvider serversProvider;
    public SwitchingProvider settingsNotificationsProvider;
    public SwitchingProvider settingsProvider;
    public SwitchingProvider settingsSecurityProvider;
    public SwitchingProvider shareProvider;
    public SwitchingProvider signInProvider;
    public SwitchingProvider splashProvider;
    public SwitchingProvider startProvider;
    public SwitchingProvider supportProvider;
    public SwitchingProvider systemRequirementsProvider;
    public SwitchingProvider trialProvider;
    public SwitchingProvider tunnelingProvider;
    public SwitchingProvider updateProvider;
    public SwitchingProvider updateRequiredProvider;
    public SwitchingProvider belnoViaProvider;
    public SwitchingProvider vpnConnectedProvider;
    public SwitchingProvider vpnGotTimeProvider;
    public SwitchingProvider vpnProvider;
    public SwitchingProvider vpnReportProvider;
    public SwitchingProvider vpnRemainTimeProvider;

    /**
     * Takes the component chain and the handle for one factory instance. It builds no view model
     * itself; that happens later, each time a provider's get() is called.
     */
    public ViewModelFactoryImpl(
            AppComponent appComponent,
            ActivityRetainedComponentImpl activityRetainedComponentImpl,
            SavedStateHandle handle) {
        this.appComponent = appComponent;
        savedStateHandle = handle;
        // Runs last so that every provider it creates receives a factory whose appComponent and
        // savedStateHandle are already set.
        initialize(appComponent, activityRetainedComponentImpl);
    }

    /**
     * Builds a new EmptyBooleanHolder on every call, from the component's sync repository and the
     * constant 1. Cases 4, 10, 21, 36 and 39 each call it, so those view models never share a
     * holder instance.
     */
    public static app.model.EmptyBooleanHolder createDialogProvider(ViewModelFactoryImpl factory) {
        return new app.model.EmptyBooleanHolder(
                factory.appComponent.createSyncRepository(),
                1);
    }

    /**
     * Wraps the application context, obtained the same way as in context(), in a new
     * ConnectionFlowSource. Only case 1 (AppViewModel) calls it.
     */
    public static network.ConnectionFlowSource createBillingConnector(ViewModelFactoryImpl factory) {
        return new network.ConnectionFlowSource(
                        dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(factory.appComponent.appContextModule));
    }

    /**
     * Assembles a SelectedServerUseCase from five parts. These are a fresh ServerRepositoryImpl
     * from createCoreRepository, the component's settings repository, the WorkManager for the
     * application context, a sync repository and the util module's dispatcher.
     * WorkManager.getInstance throws IllegalStateException if WorkManager has not been
     * initialised. Any view model built through this helper (cases 21, 39 and 40) depends on that
     * initialisation.
     */
    public static app.server.SelectedServerUseCase createServerSelector(ViewModelFactoryImpl factory) {
        return new app.server.SelectedServerUseCase(
                factory.createCoreRepository(),
                AppComponent.settingsRepository(factory.appComponent),
                androidx.work.WorkManager.getInstance(factory.context()),
                factory.appComponent.createSyncRepository(),
                modules.DispatcherProvider.provide(factory.appComponent.utilModule));
    }

    /**
     * Builds a new map on each call, but the values are the long-lived provider fields, so
     * repeated calls hand out the same providers. Each key is the fully qualified class name of
     * the view model its provider builds.
     */
    @Override
    public final Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // The capacity 41 equals the number of put calls below. Adding or removing a view model
        // means changing both the entries and this number.
        dagger.internal.MapBuilder<String, Provider<ViewModel>> mapBuilder = dagger.internal.MapBuilder.newMapBuilder(41);
        // A key must equal Class.getName() of the view model exactly. For example, the class
        // UpdateViewModel resolves to updateProvider only because its key matches its package and
        // name character for character.
        mapBuilder.put("com.hq.vpn.presentation.about.AboutViewModel", aboutProvider);
        mapBuilder.put("com.hq.vpn.AppViewModel", appProvider);
        mapBuilder.put("com.hq.vpn.presentation.premium.buy.BuyPremiumViewModel", buyPremiumProvider);
        mapBuilder.put("com.hq.vpn.presentation.code.menu.CodeMenuViewModel", codeMenuProvider);
        mapBuilder.put("com.hq.vpn.presentation.premium.complete.CompleteBuyingViewModel", completeBuyingProvider);
        mapBuilder.put("com.hq.vpn.presentation.vpn.time.confirm.ConfirmRewardedAdDialogViewModel", confirmRewardedAdProvider);
        mapBuilder.put("com.hq.vpn.presentation.faq.FaqViewModel", faqProvider);
        mapBuilder.put("com.hq.vpn.presentation.faq.feedback.FeedbackViewModel", feedbackProvider);
        mapBuilder.put("com.hq.vpn.presentation.language.LanguageViewModel", languageProvider);
        mapBuilder.put("com.hq.vpn.presentation.logout.LogoutViewModel", logoutProvider);
        mapBuilder.put("com.hq.vpn.presentation.onboard.OnboardViewModel", onboardProvider);
        mapBuilder.put("com.hq.vpn.presentation.privacy.PrivacyViewModel", privacyProvider);
        mapBuilder.put("com.hq.vpn.presentation.code.qrcode.QrcodeViewModel", qrcodeProvider);
        mapBuilder.put("com.hq.vpn.presentation.rateus.RateUsViewModel", rateUsProvider);
        mapBuilder.put("com.hq.vpn.presentation.code.recovery.RecoveryCodeViewModel", recoveryCodeProvider);
        mapBuilder.put("com.hq.vpn.presentation.recovery.RecoveryPasswordViewModel", recoveryPasswordProvider);
        mapBuilder.put("com.hq.vpn.presentation.reminders.RemindersViewModel", remindersProvider);
        mapBuilder.put("com.hq.vpn.presentation.code.remove.RemoveCodeViewModel", removeCodeProvider);
        mapBuilder.put("com.hq.vpn.presentation.premium.require.RequirePremiumViewModel", requirePremiumProvider);
        mapBuilder.put("com.hq.vpn.presentation.premium.restore.RestorePremiumViewModel", restorePremiumProvider);
        mapBuilder.put("com.hq.vpn.presentation.code.scanner.ScannerViewModel", scannerProvider);
        mapBuilder.put("com.hq.vpn.presentation.servers.ServersViewModel", serversProvider);
        mapBuilder.put("com.hq.vpn.presentation.settings.notifications.SettingsNotificationsViewModel", settingsNotificationsProvider);
        mapBuilder.put("com.hq.vpn.presentation.settings.security.SettingsSecurityViewModel", settingsSecurityProvider);
        mapBuilder.put("com.hq.vpn.presentation.settings.SettingsViewModel", settingsProvider);
        mapBuilder.put("com.hq.vpn.presentation.share.ShareViewModel", shareProvider);
        mapBuilder.put("com.hq.vpn.presentation.signin.SignInViewModel", signInProvider);
        mapBuilder.put("com.hq.vpn.presentation.splash.SplashViewModel", splashProvider);
        mapBuilder.put("com.hq.vpn.presentation.start.StartViewModel", startProvider);
        mapBuilder.put("com.hq.vpn.presentation.support.SupportViewModel", supportProvider);
        mapBuilder.put("com.hq.vpn.presentation.settings.requirements.SystemRequirementsViewModel", systemRequirementsProvider);
        mapBuilder.put("com.hq.vpn.presentation.trial.TrialViewModel", trialProvider);
        mapBuilder.put("com.hq.vpn.presentation.tunneling.TunnelingViewModel", tunnelingProvider);
        mapBuilder.put("com.hq.vpn.presentation.block.update.UpdateRequiredViewModel", updateRequiredProvider);
        mapBuilder.put("com.hq.vpn.presentation.about.update.UpdateViewModel", updateProvider);
        mapBuilder.put("com.hq.vpn.presentation.vpn.connect.BelnoViaViewModel", belnoViaProvider);
        mapBuilder.put("com.hq.vpn.presentation.vpn.connected.VpnConnectedViewModel", vpnConnectedProvider);
        mapBuilder.put("com.hq.vpn.presentation.vpn.time.got.VpnGotTimeViewModel", vpnGotTimeProvider);
        mapBuilder.put("com.hq.vpn.presentation.vpn.time.remain.VpnRemainTimeViewModel", vpnRemainTimeProvider);
        mapBuilder.put("com.hq.vpn.presentation.vpn.report.VpnReportViewModel", vpnReportProvider);
        mapBuilder.put("com.hq.vpn.presentation.vpn.VpnViewModel", vpnProvider);
        // LazyClassKeyMap lets callers look up by Class while the entries stay keyed by name
        // strings. A lookup for AboutViewModel.class therefore goes through its name to
        // aboutProvider.
        return dagger.internal.LazyClassKeyMap.of(mapBuilder.build());
    }

    /**
     * Returns an empty map because none of the 41 view models here is built with assisted
     * injection. Every one is built by the plain providers in the map above.
     */
    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }

    /**
     * Gives each field a SwitchingProvider carrying this factory and a fixed id. The assignment
     * order differs from the field declaration order; for instance, settingsSecurityProvider gets
     * 23 and settingsProvider gets 24. What matters is that each id matches the case in get() for
     * the same view model. Worked example: updateProvider gets 34, case 34 returns new
     * UpdateViewModel(), and the map entry for UpdateViewModel points at updateProvider, so the
     * chain lines up.
     */
    private void initialize(
            final AppComponent appComponent,
            final ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        aboutProvider = new SwitchingProvider<>(appComponent,
                activityRetainedComponentImpl, this, 0);
        appProvider = new SwitchingProvider<>(appComponent,
                activityRetainedComponentImpl, this, 1);
        buyPremiumProvider = new SwitchingProvider<>(appComponent,
                activityRetainedComponentImpl, this, 2);
        codeMenuProvider = new SwitchingProvider<>(appComponent,
                activityRetainedComponentImpl, this, 3);
        completeBuyingProvider = new SwitchingProvider<>(appComponent,
                activityRetainedComponentImpl, this, 4);
        confirmRewardedAdProvider = new SwitchingProvider<>(appComponent,
                activityRetainedComponentImpl, this, 5);
        faqProvider = new SwitchingProvider<>(appComponent,
                activityRetainedComponentImpl, this, 6);
        feedbackProvider = new SwitchingProvider<>(appComponent,
                activityRetainedComponentImpl, this, 7);
        languageProvider = new SwitchingProvider<>(appComponent,
                activityRetainedComponentImpl, this, 8);
        logoutProvider = new SwitchingProvider<>(appComponent,
                activityRetainedComponentImpl, this, 9);
        onboardProvider = new SwitchingProvider<>(appComponent,
                activityRetainedComponentImpl, this, 10);
        privacyProvider = new SwitchingProvider<>(appComponent,
                activityRetainedComponentImpl, this, 11);
        qrcodeProvider = new SwitchingProvider<>(appComponent,
                activityRetainedComponentImpl, this, 12);
        rateUsProvider = new SwitchingProvider<>(appComponent,
                activityRetainedComponentImpl, this, 13);
        recoveryCodeProvider = new SwitchingProvider<>(appComponent,
                activityRetainedComponentImpl, this, 14);
        recoveryPasswordProvider = new SwitchingProvider<>(appComponent,
                activityRetainedComponentImpl, this, 15);
        remindersProvider = new SwitchingProvider<>(appComponent,
                activityRetainedComponentImpl, this, 16);
        removeCodeProvider = new SwitchingProvider<>(appComponent,
                activityRetainedComponentImpl, this, 17);
        requirePremiumProvider = new SwitchingProvider<>(appComponent,
                activityRetainedComponentImpl, this, 18);
        restorePremiumProvider = new SwitchingProvider<>(appComponent,
                activityRetainedComponentImpl, this, 19);
        scannerProvider = new SwitchingProvider<>(appComponent,
                activityRetainedComponentImpl, this, 20);
        serversProvider = new SwitchingProvider<>(appComponent,
                activityRetainedComponentImpl, this, 21);
        settingsNotificationsProvider = new SwitchingProvider<>(appComponent,
                activityRetainedComponentImpl, this, 22);
        settingsSecurityProvider = new SwitchingProvider<>(appComponent,
                activityRetainedComponentImpl, this, 23);
        settingsProvider = new SwitchingProvider<>(appComponent,
                activityRetainedComponentImpl, this, 24);
        shareProvider = new SwitchingProvider<>(appComponent,
                activityRetainedComponentImpl, this, 25);
        signInProvider = new SwitchingProvider<>(appComponent,
                activityRetainedComponentImpl, this, 26);
        splashProvider = new SwitchingProvider<>(appComponent,
                activityRetainedComponentImpl, this, 27);
        startProvider = new SwitchingProvider<>(appComponent,
                activityRetainedComponentImpl, this, 28);
        supportProvider = new SwitchingProvider<>(appComponent,
                activityRetainedComponentImpl, this, 29);
        systemRequirementsProvider = new SwitchingProvider<>(appComponent,
                activityRetainedComponentImpl, this, 30);
        trialProvider = new SwitchingProvider<>(appComponent,
                activityRetainedComponentImpl, this, 31);
        tunnelingProvider = new SwitchingProvider<>(appComponent,
                activityRetainedComponentImpl, this, 32);
        updateRequiredProvider = new SwitchingProvider<>(appComponent,
                activityRetainedComponentImpl, this, 33);
        updateProvider = new SwitchingProvider<>(appComponent,
                activityRetainedComponentImpl, this, 34);
        belnoViaProvider = new SwitchingProvider<>(appComponent,
                activityRetainedComponentImpl, this, 35);
        vpnConnectedProvider = new SwitchingProvider<>(appComponent,
                activityRetainedComponentImpl, this, 36);
        vpnGotTimeProvider = new SwitchingProvider<>(appComponent,
                activityRetainedComponentImpl, this, 37);
        vpnRemainTimeProvider = new SwitchingProvider<>(appComponent,
                activityRetainedComponentImpl, this, 38);
        vpnReportProvider = new SwitchingProvider<>(appComponent,
                activityRetainedComponentImpl, this, 39);
        vpnProvider = new SwitchingProvider<>(appComponent,
                activityRetainedComponentImpl, this, 40);
    }

    /**
     * One provider class serves all 41 view models. Each instance stores just an id and references
     * back to the components and the factory, and it does the building only when get() is called.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final AppComponent appComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        public final ViewModelFactoryImpl viewModelFactoryImpl;
        /**
         * Set once in the constructor. Values 0 to 40 map to a case in get(), and any other value
         * makes get() throw.
         */
        public final int id;

        public SwitchingProvider(
                AppComponent appComponent,
                ActivityRetainedComponentImpl activityRetainedComponentImpl,
                ViewModelFactoryImpl viewModelFactoryImpl,
                int id) {
            this.appComponent = appComponent;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            // The back reference gives get() access to the factory's savedStateHandle and its
            // create helpers.
            this.viewModelFactoryImpl = viewModelFactoryImpl;
            this.id = id;
        }

        // Builds the view model that belongs to this provider's id.
        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            // Every branch constructs a new view model on each call. Calling get() twice on the
            // same provider gives two distinct instances, each with its own freshly built
            // collaborators.
            switch (id) {
                case 0: // com.hq.vpn.presentation.about.AboutViewModel
                 return (T) new AboutViewModel();

                // AppViewModel takes sixteen arguments. Two separate SettingsRepository objects
                // are built, each over its own ServerRepositoryImpl. analyticsProvider.get() is
                // called twice, once for VpnController and once as a direct argument. Whether both
                // calls yield one object depends on that provider's scoping.
                case 1: // com.hq.vpn.AppViewModel
                 return (T) new AppViewModel(viewModelFactoryImpl.savedStateHandle, new settings.SettingsRepository(viewModelFactoryImpl.createCoreRepository()), new services.Analytics(viewModelFactoryImpl.appComponent.notificationWorkerProvider.get()), new services.RemoteConfig(viewModelFactoryImpl.appComponent.timeProvider.get()), new ads.AdsLoader(viewModelFactoryImpl.context()), new updates.InAppUpdates(viewModelFactoryImpl.context()), new prefs.PrefsStore(viewModelFactoryImpl.appComponent.createSyncRepository()), new errors.ErrorReporter(), new vpn.VpnController(appComponent.analyticsProvider.get()), appComponent.analyticsProvider.get(), new model.ConnectionHelper(viewModelFactoryImpl.appComponent.createSyncRepository(), viewModelFactoryImpl.appComponent.createAuthRepository()), new model.AdsFlow(viewModelFactoryImpl.appComponent.localeHelperProvider.get()), new services.NotificationHelper(new app.data.CodeRepositoryImpl(viewModelFactoryImpl.appComponent.remoteApiProvider.get()), viewModelFactoryImpl.appComponent.createSyncRepository()), new model.SessionStore(viewModelFactoryImpl.appComponent.createSyncRepository()), new settings.SettingsRepository(viewModelFactoryImpl.createCoreRepository()), ViewModelFactoryImpl.createBillingConnector(viewModelFactoryImpl));

                // The PremiumComponents bundle combines the data source with locale helper, data
                // store, locale and application context. The locale helper provider is read twice
                // here.
                case 2: // com.hq.vpn.presentation.premium.buy.BuyPremiumViewModel
                 // One data source serves the screen's backend and Play calls.
                 return (T) new BuyPremiumViewModel(viewModelFactoryImpl.savedStateHandle, new premium.PremiumComponents(new premium.BuyPremiumDataSource(viewModelFactoryImpl.context(), viewModelFactoryImpl.appComponent.createRepository(), viewModelFactoryImpl.appComponent.localeHelperProvider.get(), viewModelFactoryImpl.appComponent.createSyncRepository(), viewModelFactoryImpl.appComponent.createAuthRepository(), new app.data.CodeRepositoryImpl(viewModelFactoryImpl.appComponent.remoteApiProvider.get()), viewModelFactoryImpl.appComponent.authConfigProvider.get(), new BackendErrors()), viewModelFactoryImpl.appComponent.localeHelperProvider.get(), appComponent.dataStoreProvider.get(), viewModelFactoryImpl.appComponent.localeProvider.get(), viewModelFactoryImpl.context()));

                // Takes the launcher through a static AppComponent accessor, the analytics
                // provider's object, and a CodeUseCase over a sync repository.
                case 3: // com.hq.vpn.presentation.code.menu.CodeMenuViewModel
                 return (T) new CodeMenuViewModel(AppComponent.launcher(appComponent), appComponent.analyticsProvider.get(), new model.CodeUseCase(viewModelFactoryImpl.appComponent.createSyncRepository()));

                // The holder comes from createDialogProvider, so it is not the one other view
                // models receive.
                case 4: // com.hq.vpn.presentation.premium.complete.CompleteBuyingViewModel
                 // The three marker-typed parameters (purchase, account, analytics logger) are unused.
                 return (T) new CompleteBuyingViewModel(viewModelFactoryImpl.savedStateHandle, null, AppComponent.timeRepository(appComponent), null, null, ViewModelFactoryImpl.createDialogProvider(viewModelFactoryImpl), appComponent.analyticsProvider.get());

                case 5: // com.hq.vpn.presentation.vpn.time.confirm.ConfirmRewardedAdDialogViewModel
                 return (T) new ConfirmRewardedAdDialogViewModel(viewModelFactoryImpl.savedStateHandle);

                // Two HelpCenter objects are created, each from its own call to the component's
                // zenDeskRepository accessor. They are passed as separate constructor arguments.
                case 6: // com.hq.vpn.presentation.faq.FaqViewModel
                 return (T) new FaqViewModel(viewModelFactoryImpl.savedStateHandle, new HelpCenter(AppComponent.zenDeskRepository(viewModelFactoryImpl.appComponent)), new HelpCenter(AppComponent.zenDeskRepository(viewModelFactoryImpl.appComponent)));

                // The feedback use case pairs the repository from the same zenDeskRepository
                // accessor with an auth repository from the component.
                case 7: // com.hq.vpn.presentation.faq.feedback.FeedbackViewModel
                 return (T) new FeedbackViewModel(new app.zendesk.CreateRequestZenDeskUseCase(AppComponent.zenDeskRepository(viewModelFactoryImpl.appComponent), viewModelFactoryImpl.appComponent.createAuthRepository()));

                // Takes a new LanguageRepository and ErrorReporter, and the locale from the
                // component's locale provider.
                case 8: // com.hq.vpn.presentation.language.LanguageViewModel
                 return (T) new LanguageViewModel(new repository.LanguageRepository(), new errors.ErrorReporter(), appComponent.localeProvider.get());

                // Gets its AuthRepository from createLogoutRepository. That repository captures a
                // session and a connection at the moment the view model is built.
                case 9: // com.hq.vpn.presentation.logout.LogoutViewModel
                 return (T) new LogoutViewModel(viewModelFactoryImpl.createLogoutRepository());

                // The ping use case receives its own ServerRepositoryImpl from
                // createCoreRepository, separate from any other view model's.
                case 10: // com.hq.vpn.presentation.onboard.OnboardViewModel
                 return (T) new OnboardViewModel(ViewModelFactoryImpl.createDialogProvider(viewModelFactoryImpl), new app.server.UpdateServerPingsUseCase(viewModelFactoryImpl.createCoreRepository()));

                // The privacy repository is built over the object from notificationWorkerProvider,
                // the same provider AppViewModel reads for its Analytics.
                case 11: // com.hq.vpn.presentation.privacy.PrivacyViewModel
                 return (T) new PrivacyViewModel(new data.PrivacyRepository(viewModelFactoryImpl.appComponent.notificationWorkerProvider.get()));

                case 12: // com.hq.vpn.presentation.code.qrcode.QrcodeViewModel
                 return (T) new QrcodeViewModel(viewModelFactoryImpl.savedStateHandle);

                case 13: // com.hq.vpn.presentation.rateus.RateUsViewModel
                 return (T) new RateUsViewModel();

                // CodeReminder wraps a new CodeRepositoryImpl over the remote API provider's
                // object, alongside a new ScreenErrors.
                case 14: // com.hq.vpn.presentation.code.recovery.RecoveryCodeViewModel
                 return (T) new RecoveryCodeViewModel(new ScreenErrors(), new CodeReminder(new app.data.CodeRepositoryImpl(viewModelFactoryImpl.appComponent.remoteApiProvider.get())));

                // PasswordReset is built over a sync repository from the component.
                case 15: // com.hq.vpn.presentation.recovery.RecoveryPasswordViewModel
                 return (T) new RecoveryPasswordViewModel(new PasswordReset(viewModelFactoryImpl.appComponent.createSyncRepository()));

                // Receives the time provider's object directly, with no wrapper.
                case 16: // com.hq.vpn.presentation.reminders.RemindersViewModel
                 return (T) new RemindersViewModel(viewModelFactoryImpl.appComponent.timeProvider.get());

                case 17: // com.hq.vpn.presentation.code.remove.RemoveCodeViewModel
                 return (T) new RemoveCodeViewModel();

                case 18: // com.hq.vpn.presentation.premium.require.RequirePremiumViewModel
                 return (T) new RequirePremiumViewModel();

                // PurchaseDependencies bundles six collaborators. createPurchaseFlow builds its
                // own BillingFacade, and the sync repository is fetched three separate times, for
                // the restore use case, the StoreReader and the backup helper.
                case 19: // com.hq.vpn.presentation.premium.restore.RestorePremiumViewModel
                 return (T) new RestorePremiumViewModel(new app.ui.PurchaseDependencies(viewModelFactoryImpl.appComponent.localeHelperProvider.get(), viewModelFactoryImpl.createPurchaseFlow(), new account.RestoreUseCase(viewModelFactoryImpl.appComponent.createSyncRepository(), viewModelFactoryImpl.appComponent.createAuthRepository()), viewModelFactoryImpl.createNotifier(), new store.StoreReader(viewModelFactoryImpl.appComponent.createSyncRepository()), viewModelFactoryImpl.createBackupHelper()));

                case 20: // com.hq.vpn.presentation.code.scanner.ScannerViewModel
                 return (T) new ScannerViewModel();

                // repositoryProvider here belongs to the activity-retained component, not the app
                // component. Cases 21, 25, 32, 39 and 40 read it, so their view models get
                // whatever that provider shares at activity-retained level.
                case 21: // com.hq.vpn.presentation.servers.ServersViewModel
                 // createCoreRepository is called five times directly and once more inside
                 // createServerSelector. That makes six separate CoreRepository objects, each with
                 // its own AnalyticsTracker.
                 return (T) new ServersViewModel(new app.server.GetServersUseCase(modules.DispatcherProvider.provide(viewModelFactoryImpl.appComponent.utilModule), viewModelFactoryImpl.createCoreRepository()), new premium.PremiumChecker(viewModelFactoryImpl.createCoreRepository()), new app.server.RememberServerUseCase(viewModelFactoryImpl.createCoreRepository()), ViewModelFactoryImpl.createServerSelector(viewModelFactoryImpl), new app.server.AutoLocationServerUseCase(viewModelFactoryImpl.createCoreRepository()), AppComponent.timeRepository(appComponent), new screen.ScreenDependency(), new errors.ErrorReporter(), activityRetainedComponentImpl.repositoryProvider.get(), new app.server.UpdateServerPingsUseCase(viewModelFactoryImpl.createCoreRepository()), ViewModelFactoryImpl.createDialogProvider(viewModelFactoryImpl), appComponent.analyticsProvider.get());

                // The notification updater and the time repository come from two different
                // component paths: the time provider and the static timeRepository accessor.
                case 22: // com.hq.vpn.presentation.settings.notifications.SettingsNotificationsViewModel
                 return (T) new SettingsNotificationsViewModel(AppComponent.timeRepository(appComponent), new vpn.NotificationUpdater(viewModelFactoryImpl.appComponent.timeProvider.get()));

                // SessionRepository and SecurityController are each built over their own call to
                // the time provider.
                case 23: // com.hq.vpn.presentation.settings.security.SettingsSecurityViewModel
                 return (T) new SettingsSecurityViewModel(new repository.SessionRepository(viewModelFactoryImpl.appComponent.timeProvider.get()), new controller.SecurityController(viewModelFactoryImpl.appComponent.timeProvider.get()));

                // SyncComponent reads the time provider, and the time repository comes from the
                // static accessor, as in case 22.
                case 24: // com.hq.vpn.presentation.settings.SettingsViewModel
                 return (T) new SettingsViewModel(AppComponent.timeRepository(appComponent), new sync.SyncComponent(viewModelFactoryImpl.appComponent.timeProvider.get()), new repository.LanguageRepository());

                case 25: // com.hq.vpn.presentation.share.ShareViewModel
                 // The ShareRepository looks up installed messengers over the application context.
                 return (T) new ShareViewModel(new t7.ShareRepository(viewModelFactoryImpl.context()), activityRetainedComponentImpl.repositoryProvider.get(), appComponent.localeProvider.get());

                // saveKey is a bound method reference. The receiver from authConfigProvider.get()
                // is evaluated once, here, and if it were null a NullPointerException would be
                // thrown at this point. AnalyticsTracker.instance is likewise read once, at
                // construction.
                case 26: // com.hq.vpn.presentation.signin.SignInViewModel
                 return (T) new SignInViewModel(new app.signin.SignInDependencies(new SignInSession(viewModelFactoryImpl.appComponent.createSyncRepository(), viewModelFactoryImpl.appComponent.createAuthRepository(), new app.data.CodeRepositoryImpl(viewModelFactoryImpl.appComponent.remoteApiProvider.get())), viewModelFactoryImpl.appComponent.authConfigProvider.get()::saveKey, analytics2.AnalyticsTracker.instance, new BackendErrors(), appComponent.localeProvider.get()));

                case 27: // com.hq.vpn.presentation.splash.SplashViewModel
                 // Both parameters are unused marker types of the splash view model; nothing is passed.
                 return (T) new SplashViewModel(null, null);

                // StartScreenRepository combines the component's repository, locale helper and
                // sync repository.
                case 28: // com.hq.vpn.presentation.start.StartViewModel
                 return (T) new StartViewModel(new StartScreenRepository(viewModelFactoryImpl.appComponent.createRepository(), viewModelFactoryImpl.appComponent.localeHelperProvider.get(), viewModelFactoryImpl.appComponent.createSyncRepository()));

                case 29: // com.hq.vpn.presentation.support.SupportViewModel
                 return (T) new SupportViewModel();

                case 30: // com.hq.vpn.presentation.settings.requirements.SystemRequirementsViewModel
                 return (T) new SystemRequirementsViewModel(viewModelFactoryImpl.savedStateHandle);

                // TrialScreenDependencies needs only the component's repository and locale helper.
                case 31: // com.hq.vpn.presentation.trial.TrialViewModel
                 return (T) new TrialViewModel(new TrialScreenDependencies(viewModelFactoryImpl.appComponent.createRepository(), viewModelFactoryImpl.appComponent.localeHelperProvider.get()));

                // Four separate TunnelingRepository objects are built, each over the user
                // repository provider's object: one passed directly and one each inside
                // ConnectionRepository, ModeRepository and VpnManager. GetAllAppsCoroutine
                // receives a VpnSettingsRepository from createConfigRepository.
                case 32: // com.hq.vpn.presentation.tunneling.TunnelingViewModel
                 return (T) new TunnelingViewModel(new apps.AppRepository(new app.data.GetAllAppsCoroutine(viewModelFactoryImpl.createConfigRepository())), new tunneling.TunnelingRepository(viewModelFactoryImpl.appComponent.userRepositoryProvider.get()), new connection.ConnectionRepository(new tunneling.TunnelingRepository(viewModelFactoryImpl.appComponent.userRepositoryProvider.get())), new vpn.ModeRepository(new tunneling.TunnelingRepository(viewModelFactoryImpl.appComponent.userRepositoryProvider.get())), new vpn.VpnManager(new tunneling.TunnelingRepository(viewModelFactoryImpl.appComponent.userRepositoryProvider.get())), activityRetainedComponentImpl.repositoryProvider.get(), new logging.ErrorLogger());

                case 33: // com.hq.vpn.presentation.block.update.UpdateRequiredViewModel
                 return (T) new UpdateRequiredViewModel();

                case 34: // com.hq.vpn.presentation.about.update.UpdateViewModel
                 return (T) new UpdateViewModel();

                case 35: // com.hq.vpn.presentation.vpn.connect.BelnoViaViewModel
                 return (T) new BelnoViaViewModel();

                // Cases 36 to 38 each take the component's vpnManagerProvider object together with
                // the shared savedStateHandle. Here a fresh holder from createDialogProvider is
                // added as well.
                case 36: // com.hq.vpn.presentation.vpn.connected.VpnConnectedViewModel
                 return (T) new VpnConnectedViewModel(viewModelFactoryImpl.savedStateHandle, appComponent.vpnManagerProvider.get(), ViewModelFactoryImpl.createDialogProvider(viewModelFactoryImpl));

                case 37: // com.hq.vpn.presentation.vpn.time.got.VpnGotTimeViewModel
                 return (T) new VpnGotTimeViewModel(viewModelFactoryImpl.savedStateHandle, appComponent.vpnManagerProvider.get());

                case 38: // com.hq.vpn.presentation.vpn.time.remain.VpnRemainTimeViewModel
                 return (T) new VpnRemainTimeViewModel(viewModelFactoryImpl.savedStateHandle, appComponent.vpnManagerProvider.get());

                // Combines a fresh server selector and a fresh holder with the activity-retained
                // repository and the component's data store.
                case 39: // com.hq.vpn.presentation.vpn.report.VpnReportViewModel
                 return (T) new VpnReportViewModel(viewModelFactoryImpl.savedStateHandle, appComponent.analyticsProvider.get(), ViewModelFactoryImpl.createServerSelector(viewModelFactoryImpl), ViewModelFactoryImpl.createDialogProvider(viewModelFactoryImpl), activityRetainedComponentImpl.repositoryProvider.get(), appComponent.dataStoreProvider.get());

                // VpnServerApi wraps the ConfigurationRepositoryImpl returned by
                // createAdsRepository. The sync repository is passed directly rather than through
                // a helper.
                case 40: // com.hq.vpn.presentation.vpn.VpnViewModel
                 return (T) new VpnViewModel(appComponent.analyticsProvider.get(), activityRetainedComponentImpl.repositoryProvider.get(), ViewModelFactoryImpl.createServerSelector(viewModelFactoryImpl), new errors.ErrorReporter(), new app.data.CodeRepositoryImpl(viewModelFactoryImpl.appComponent.remoteApiProvider.get()), viewModelFactoryImpl.appComponent.createSyncRepository(), new app.vpn.coroutines.VpnServerApi(viewModelFactoryImpl.createAdsRepository()), new app.vpn.coroutines.VpnProfileFactory());

                // initialize never assigns an id outside 0 to 40. The SwitchingProvider
                // constructor is public, though, so an id created elsewhere ends here with the id
                // as the error message.
                default: throw new AssertionError(id);
            }
        }
    }

    /**
     * Builds a new Notifier over the component's remote source. Case 19 (RestorePremiumViewModel)
     * passes it into PurchaseDependencies.
     */
    public final Notifier createNotifier() {
        return new Notifier(
                AppComponent.remoteSource(appComponent));
    }

    /**
     * Wraps the application context in a new SystemContext. createConfigRepository and
     * createCoreRepository each call it once, so every repository they build carries its own
     * SystemContext.
     */
    public final app.system.SystemContext createAnalyticsTracker() {
        return new app.system.SystemContext(
                dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appContextModule));
    }

    /**
     * Builds a VpnSettingsRepository from a fresh SystemContext, the util module's dispatcher and
     * the user repository provider's object. Case 32 uses it for listing apps.
     */
    public final app.data.VpnSettingsRepository createConfigRepository() {
        return new app.data.VpnSettingsRepository(
                createAnalyticsTracker(),
                modules.DispatcherProvider.provide(appComponent.utilModule),
                appComponent.userRepositoryProvider.get());
    }

    /**
     * Pairs a sync repository with an auth repository. createPurchaseFlow calls it, so each
     * purchase flow gets its own facade.
     */
    public final account.BillingFacade createBillingFacade() {
        return new account.BillingFacade(appComponent.createSyncRepository(), appComponent.createAuthRepository());
    }

    /**
     * The gson and coroutine-scope providers read here are the same ones createCoreRepository
     * reads. If they are scoped, purchase flows and server repositories share those objects.
     */
    public final purchase.PurchaseFlow createPurchaseFlow() {
        return new purchase.PurchaseFlow(appComponent.gsonProvider.get(), createBillingFacade(), appComponent.coroutineScopeProvider.get());
    }

    /**
     * Builds a BackupHelper over one more sync repository from the component.
     */
    public final backup.BackupHelper createBackupHelper() {
        return new backup.BackupHelper(appComponent.createSyncRepository());
    }

    /**
     * Combines the application context, the remote API, the util module's scope and the connection
     * provider's object. Case 40 (VpnViewModel) wraps the result in VpnServerApi.
     */
    public final app.data.ConfigurationRepositoryImpl createAdsRepository() {
        return new app.data.ConfigurationRepositoryImpl(
                dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appContextModule),
                appComponent.remoteApiProvider.get(),
                modules.ScopeProvider.provide(appComponent.utilModule),
                appComponent.connectionProvider.get());
    }

    /**
     * Builds a new ServerRepositoryImpl from ten inputs. Nine come from the component's modules
     * and providers, and one is a SystemContext created just for it. Callers include
     * createServerSelector, cases 1, 10 and 21, and the SettingsRepository objects built in case
     * 1, so each of those gets an independent repository.
     */
    public final app.data.ServerRepositoryImpl createCoreRepository() {
        return new app.data.ServerRepositoryImpl(
                modules.ScopeProvider.provide(appComponent.utilModule),
                appComponent.coroutineScopeProvider.get(),
                appComponent.apiSecondaryProvider.get(),
                appComponent.remoteApiProvider.get(),
                appComponent.daoProvider.get(),
                appComponent.userRepositoryProvider.get(),
                appComponent.tokenStoreProvider.get(),
                appComponent.gsonProvider.get(),
                createAnalyticsTracker(),
                appComponent.connectionProvider.get());
    }

    /**
     * The application context the collaborators above are built over.
     */
    public final android.content.Context context() {
        // Goes through the context module on every call, like the helpers that inline the same
        // call. Callers therefore see the application context and never an activity.
        return dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appContextModule);
    }

    /**
     * What the logout screen needs: signing out of the backend session and stopping the VPN.
     * Each call reads a new session repository and the app-wide connection.
     */
    public final auth.AuthRepository createLogoutRepository() {
        // Evaluated once, when the repository is created. Every logout service this repository
        // returns closes over this same session object.
        final session.SessionRepository session = appComponent.createSyncRepository();
        // The analytics provider's object is typed here as a VpnConnection, and it is the object
        // whose stopVpn the stopper calls.
        final app.vpn2.VpnConnection connection = appComponent.analyticsProvider.get();
        // Each call builds a new anonymous AuthRepository. No state is kept beyond the two
        // captured locals.
        return new auth.AuthRepository() {
            @Override
            public auth.AuthRepository.LogoutService getLogoutService() {
                // The completion argument is ignored. logout() runs synchronously, then
                // Unit.INSTANCE is returned, and any exception thrown by logout reaches the caller
                // unchanged.
                return completion -> {
                    session.logout();
                    return kotlin.Unit.INSTANCE;
                };
            }

            @Override
            public auth.AuthRepository.VpnStopper getVpnController() {
                // The method reference is bound to the connection captured above. Calling
                // getVpnController repeatedly yields stoppers that all act on that one connection.
                return connection::stopVpn;
            }
        };
    }
}

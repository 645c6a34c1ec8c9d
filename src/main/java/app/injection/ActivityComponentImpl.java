/*
 * Activity-scoped Hilt component that owns eight lazily built per-activity objects, fills an
 * AppActivity's fields, and hands out the ViewModel factory and fragment builders. Each provider
 * field wraps an indexed ActivityComponentProvider in DoubleCheck, so the first get builds the
 * object and later gets return the same one. inject reads app-level singletons from AppComponent,
 * then starts two lifecycle jobs that watch the activity's ViewModel flows. Fragment and ViewModel
 * builders receive the same app and retained components, so every scope below this one reads from
 * the same graph.
 */
package app.injection;

import android.app.Activity;
import android.app.Application;

import ads.AdRewardController;
import ads.AppOpenAdEvents;
import ads.AppOpenManager;
import ads.InterstitialAdLoader;
import ads.NativeAdsController;
import ads.RewardedAdHolder;

import billing.BillingManager;

import com.hq.vpn.AppActivity;

import app.monetization.AdUnitId;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.DoubleCheck;

import app.ui2.ContextHolder;
import app.ui2.ShareHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwnerKt;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;

public final class ActivityComponentImpl extends ActivityComponentBase {
	public final AppComponent app;
	public final ActivityRetainedComponentImpl activityRetained;
	/**
	 * Alias of this, handed to fragment builders so they fill fragments from this activity
	 * component.
	 */
	public final ActivityComponentImpl self = this;
	public final Activity activity;
	/**
	 * Go by the generic type rather than the field name; for example, adsProvider yields
	 * ShareHelper and consentProvider yields AdRewardController.
	 */
	public Provider<NativeAdsController> nativeAdsControllerProvider;
	public Provider<RewardedAdHolder> rewardedAdHolderProvider;
	public Provider<InterstitialAdLoader> interstitialAdLoaderProvider;
	public Provider<AppOpenManager> appOpenManagerProvider;
	public Provider<ShareHelper> adsProvider;
	public Provider<BillingManager> billingProvider;
	public Provider<ContextHolder> remoteConfigProvider;
	public Provider<AdRewardController> consentProvider;

	@Override
	public final void inject(final AppActivity appActivity) {
		// App-level values come first, because analytics must be set before the getAnalytics calls
		// below read it.
		appActivity.l10N = this.app.localeProvider.get();
		appActivity.analytics = this.app.dataStoreProvider.get();
		// Each get builds the object on its first call for this component and returns the cached
		// one afterwards; the checks below fail if any of them is null.
		NativeAdsController nativeAdsController = this.nativeAdsControllerProvider.get();
		RewardedAdHolder rewardedAdHolder = this.rewardedAdHolderProvider.get();
		InterstitialAdLoader interstitialAdLoader = this.interstitialAdLoaderProvider.get();
		AppOpenManager appOpenManager = this.appOpenManagerProvider.get();
		Intrinsics.checkNotNullParameter(nativeAdsController, "nativeAdsController");
		Intrinsics.checkNotNullParameter(rewardedAdHolder, "rewardedAdHolder");
		Intrinsics.checkNotNullParameter(interstitialAdLoader, "interstitialAdLoader");
		Intrinsics.checkNotNullParameter(appOpenManager, "appOpenManager");
		appActivity.getAnalytics();
		appActivity.getAnalytics();
		appActivity.getAnalytics();
		// The app-open manager gets an events object built on the activity's analytics before
		// either job starts.
		appOpenManager.events = new AppOpenAdEvents(appActivity.getAnalytics());
		kotlinx.coroutines.flow.StateFlow uiState = appActivity.getViewModel().uiStateFlow;
		// launchWhenStarted runs the collector only while the activity is at least STARTED and
		// suspends it otherwise; this job gets the ViewModel's UI state flow, the activity and the
		// native ad controller.
		LifecycleOwnerKt.getLifecycleScope(appActivity).launchWhenStarted(new InitAdsCollectJob(uiState, null, appActivity, nativeAdsController));
		// DoubleCheck returns the same AppOpenManager as above, so the events set on it are seen
		// by the second job.
		AppOpenManager currentAppOpenManager = this.appOpenManagerProvider.get();
		Intrinsics.checkNotNullParameter(currentAppOpenManager, "appOpenManager");
		kotlinx.coroutines.flow.Flow actions = appActivity.getViewModel().actionFlow;
		// The second job watches the ViewModel's action flow together with the app-open manager.
		LifecycleOwnerKt.getLifecycleScope(appActivity).launchWhenStarted(new AppOpenAdCollectJob(actions, null, currentAppOpenManager, appActivity));
	}

	/**
	 * Builds what Hilt's ViewModel factory needs for this activity: the set of ViewModel class
	 * names it handles, and a builder for the ViewModel component over the app and retained
	 * components.
	 */
	@Override
	public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
		// Resolves the Application from the app context, and fails right here with the message
		// below if none is returned.
		Application application = dagger.hilt.android.internal.Contexts.getApplication(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(this.app.appContextModule));
		Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
		// These are 41 ViewModel class names, matching the initial capacity; a new Hilt ViewModel
		// needs its name added to this list.
		List viewModelKeys = new ArrayList<>(41);
		viewModelKeys.add("com.hq.vpn.presentation.about.AboutViewModel");
		viewModelKeys.add("com.hq.vpn.AppViewModel");
		viewModelKeys.add("com.hq.vpn.presentation.premium.buy.BuyPremiumViewModel");
		viewModelKeys.add("com.hq.vpn.presentation.code.menu.CodeMenuViewModel");
		viewModelKeys.add("com.hq.vpn.presentation.premium.complete.CompleteBuyingViewModel");
		viewModelKeys.add("com.hq.vpn.presentation.vpn.time.confirm.ConfirmRewardedAdDialogViewModel");
		viewModelKeys.add("com.hq.vpn.presentation.faq.FaqViewModel");
		viewModelKeys.add("com.hq.vpn.presentation.faq.feedback.FeedbackViewModel");
		viewModelKeys.add("com.hq.vpn.presentation.language.LanguageViewModel");
		viewModelKeys.add("com.hq.vpn.presentation.logout.LogoutViewModel");
		viewModelKeys.add("com.hq.vpn.presentation.onboard.OnboardViewModel");
		viewModelKeys.add("com.hq.vpn.presentation.privacy.PrivacyViewModel");
		viewModelKeys.add("com.hq.vpn.presentation.code.qrcode.QrcodeViewModel");
		viewModelKeys.add("com.hq.vpn.presentation.rateus.RateUsViewModel");
		viewModelKeys.add("com.hq.vpn.presentation.code.recovery.RecoveryCodeViewModel");
		viewModelKeys.add("com.hq.vpn.presentation.recovery.RecoveryPasswordViewModel");
		viewModelKeys.add("com.hq.vpn.presentation.reminders.RemindersViewModel");
		viewModelKeys.add("com.hq.vpn.presentation.code.remove.RemoveCodeViewModel");
		viewModelKeys.add("com.hq.vpn.presentation.premium.require.RequirePremiumViewModel");
		viewModelKeys.add("com.hq.vpn.presentation.premium.restore.RestorePremiumViewModel");
		viewModelKeys.add("com.hq.vpn.presentation.code.scanner.ScannerViewModel");
		viewModelKeys.add("com.hq.vpn.presentation.servers.ServersViewModel");
		viewModelKeys.add("com.hq.vpn.presentation.settings.notifications.SettingsNotificationsViewModel");
		viewModelKeys.add("com.hq.vpn.presentation.settings.security.SettingsSecurityViewModel");
		viewModelKeys.add("com.hq.vpn.presentation.settings.SettingsViewModel");
		viewModelKeys.add("com.hq.vpn.presentation.share.ShareViewModel");
		viewModelKeys.add("com.hq.vpn.presentation.signin.SignInViewModel");
		viewModelKeys.add("com.hq.vpn.presentation.splash.SplashViewModel");
		viewModelKeys.add("com.hq.vpn.presentation.start.StartViewModel");
		viewModelKeys.add("com.hq.vpn.presentation.support.SupportViewModel");
		viewModelKeys.add("com.hq.vpn.presentation.settings.requirements.SystemRequirementsViewModel");
		viewModelKeys.add("com.hq.vpn.presentation.trial.TrialViewModel");
		viewModelKeys.add("com.hq.vpn.presentation.tunneling.TunnelingViewModel");
		viewModelKeys.add("com.hq.vpn.presentation.block.update.UpdateRequiredViewModel");
		viewModelKeys.add("com.hq.vpn.presentation.about.update.UpdateViewModel");
		viewModelKeys.add("com.hq.vpn.presentation.vpn.connect.BelnoViaViewModel");
		viewModelKeys.add("com.hq.vpn.presentation.vpn.connected.VpnConnectedViewModel");
		viewModelKeys.add("com.hq.vpn.presentation.vpn.time.got.VpnGotTimeViewModel");
		viewModelKeys.add("com.hq.vpn.presentation.vpn.time.remain.VpnRemainTimeViewModel");
		viewModelKeys.add("com.hq.vpn.presentation.vpn.report.VpnReportViewModel");
		viewModelKeys.add("com.hq.vpn.presentation.vpn.VpnViewModel");
		Set hiltViewModelKeys;
		// The set's form depends on the count: none gives an empty set, one gives a singleton, and
		// more give an unmodifiable HashSet that drops duplicates. With the 41 names above, the
		// last branch is taken.
		if (viewModelKeys.isEmpty()) {
			hiltViewModelKeys = Collections.emptySet();
		} else if (viewModelKeys.size() == 1) {
			hiltViewModelKeys = Collections.singleton(viewModelKeys.get(0));
		} else {
			hiltViewModelKeys = Collections.unmodifiableSet(new HashSet<>(viewModelKeys));
		}
		ViewModelComponentBuilderImpl viewModelComponentBuilder = new ViewModelComponentBuilderImpl(this.app, this.activityRetained);
		// Every name maps to TRUE in a LazyClassKeyMap, so a lookup by class name only tests
		// whether the name is present.
		return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(LazyClassKeyMap.of(((Set<String>) hiltViewModelKeys).stream().collect(java.util.stream.Collectors.toMap(key -> key, key -> Boolean.TRUE))), viewModelComponentBuilder);
	}

	/**
	 * Each call returns a new fragment builder tied to this activity component.
	 */
	@Override
	public final FragmentComponentBuilder fragmentComponentBuilder() {
		FragmentComponentBuilder fragmentComponentBuilder = new FragmentComponentImpl(app, activityRetained, this.self);
		return fragmentComponentBuilder;
	}

	/**
	 * Providers are created in index order 0 to 7 and none is called here, so when case 7 reads
	 * rewardedAdHolderProvider that field is already set.
	 */
	public ActivityComponentImpl(AppComponent app, ActivityRetainedComponentImpl activityRetained, Activity activity) {
		this.app = app;
		this.activityRetained = activityRetained;
		this.activity = activity;
		nativeAdsControllerProvider = DoubleCheck.provider(new ActivityComponentProvider<>(app, this, 0));
		rewardedAdHolderProvider = DoubleCheck.provider(new ActivityComponentProvider<>(app, this, 1));
		interstitialAdLoaderProvider = DoubleCheck.provider(new ActivityComponentProvider<>(app, this, 2));
		appOpenManagerProvider = DoubleCheck.provider(new ActivityComponentProvider<>(app, this, 3));
		adsProvider = DoubleCheck.provider(new ActivityComponentProvider<>(app, this, 4));
		billingProvider = DoubleCheck.provider(new ActivityComponentProvider<>(app, this, 5));
		remoteConfigProvider = DoubleCheck.provider(new ActivityComponentProvider<>(app, this, 6));
		consentProvider = DoubleCheck.provider(new ActivityComponentProvider<>(app, this, 7));
	}

	/**
	 * One provider class serves every binding: index picks the object that get builds, and
	 * AppComponent supplies the app-level dependencies.
	 */
	public static final class ActivityComponentProvider<T> implements Provider<T> {
		public final AppComponent appModule;
		public final ActivityComponentImpl activityComponent;
		public final int index;

		@Override
		public final T get() {
			switch (this.index) {
				// Case 0 also fails at once if the activity is null.
				case 0: {
					Activity activity = this.activityComponent.activity;
					Intrinsics.checkNotNullParameter(activity, "context");
					return (T) new NativeAdsController(activity, AdUnitId.INSTANCE);
				}
				case 1:
					return (T) new RewardedAdHolder(this.activityComponent.activity);
				case 2:
					return (T) new InterstitialAdLoader(this.activityComponent.activity);
				case 3:
					// Case 3 also takes the current value of the app-level pingProvider.
					return (T) new AppOpenManager(this.activityComponent.activity, this.appModule.pingProvider.get());
				case 4:
					return (T) new ShareHelper(this.activityComponent.activity);
				case 5:
					return (T) new BillingManager(this.activityComponent.activity);
				case 6:
					return (T) new ContextHolder(this.activityComponent.activity);
				// Case 7 goes through the cached rewarded provider, so the AdRewardController
				// shares the one RewardedAdHolder of this component.
				case 7: {
					ActivityComponentImpl component = this.activityComponent;
					return (T) new AdRewardController(component.activity, component.rewardedAdHolderProvider.get());
				}
				// An index outside 0 to 7 throws AssertionError carrying that index.
				default:
					throw new AssertionError(this.index);
			}
		}

		public ActivityComponentProvider(AppComponent appModule, ActivityComponentImpl activityComponent, int index) {
			this.appModule = appModule;
			this.activityComponent = activityComponent;
			this.index = index;
		}
	}
}

/*
 * Fills the injectable fields of many screen fragments with values taken from providers held by
 * three component objects supplied to the constructor. Each inject-style method reads one or more
 * providers with get() and assigns the results straight into the fragment's fields; a few methods
 * call get() only for its effect and keep nothing. The view-model factory is passed through from
 * the activity-level component rather than built here. Every provider reference goes through the
 * components, so the constructor must run before any inject call, and the many no-argument methods
 * do nothing.
 */
package app.injection;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.hq.vpn.presentation.about.AboutFragment;
import com.hq.vpn.presentation.about.update.UpdateDialogFragment;
import com.hq.vpn.presentation.block.update.UpdateRequiredFragment;
import com.hq.vpn.presentation.code.menu.CodeMenuFragment;
import com.hq.vpn.presentation.code.recovery.RecoveryCodeFragment;
import com.hq.vpn.presentation.code.scanner.ScannerFragment;
import com.hq.vpn.presentation.faq.FaqFragment;
import com.hq.vpn.presentation.faq.feedback.FeedbackFragment;
import com.hq.vpn.presentation.language.ChangeLanguageFragment;
import com.hq.vpn.presentation.language.InitLanguageFragment;
import com.hq.vpn.presentation.onboard.OnboardFragment;
import com.hq.vpn.presentation.premium.buy.BuyPremiumFragment;
import com.hq.vpn.presentation.premium.complete.CompleteBuyingFragment;
import com.hq.vpn.presentation.privacy.FullPrivacyPolicyFragment;
import com.hq.vpn.presentation.privacy.PrivacyFragment;
import com.hq.vpn.presentation.rateus.RateUsDialogFragment;
import com.hq.vpn.presentation.recovery.RecoveryPasswordFragment;
import com.hq.vpn.presentation.reminders.RemindersFragment;
import com.hq.vpn.presentation.servers.ServersFragment;
import com.hq.vpn.presentation.settings.SettingsFragment;
import com.hq.vpn.presentation.settings.notifications.SettingsNotificationsFragment;
import com.hq.vpn.presentation.settings.security.SettingsSecurityFragment;
import com.hq.vpn.presentation.share.ShareFragment;
import com.hq.vpn.presentation.signin.SignInFragment;
import com.hq.vpn.presentation.start.StartFragment;
import com.hq.vpn.presentation.support.SupportFragment;
import com.hq.vpn.presentation.trial.TrialFragment;
import com.hq.vpn.presentation.tunneling.TunnelingFragment;
import com.hq.vpn.presentation.vpn.VpnFragment;
import com.hq.vpn.presentation.vpn.connect.BelnoViaDialogFragment;
import com.hq.vpn.presentation.vpn.report.VpnReportFragment;
import com.hq.vpn.presentation.vpn.time.confirm.ConfirmRewardedAdDialogFragment;
import com.hq.vpn.presentation.vpn.time.remain.VpnRemainTimeDialogFragment;

/**
 * Implements several injector interfaces at once, so each interface method has its own override
 * here, even when the body is empty.
 */
public final class FragmentInjectorImpl extends AppComponentBase implements dagger.hilt.android.components.FragmentComponent, app.recovery.FragmentInjector, hilt.fragment.FragmentInjector, servers.flow.FragmentInjector, startscreen.FragmentInjector {
    /**
     * Source of the repository provider used by the servers and tunneling fragments.
     */
    public final ActivityRetainedComponentImpl sessionComponent;
    /**
     * Source of the locale, locale-helper, VPN-manager and installation providers; nearly every
     * inject method reads its locale provider.
     */
    public final AppComponent appComponent;
    /**
     * Source of the consent, ads, remote-config and billing providers, and of the Hilt factory
     * returned below.
     */
    public final ActivityComponentImpl repositoryComponent;

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates instead of creating a factory, so fragments get the same factory that this
        // activity component returns.
        return this.repositoryComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public final void inject() {
    }

    @Override
    public final void inject(ServersFragment fragment) {
        // Both fields are filled on every call, so calling this again on the same fragment
        // replaces the earlier values.
        fragment.resourceManager = this.sessionComponent.repositoryProvider.get();
        fragment.l10N = this.appComponent.localeProvider.get();
    }

    @Override
    public final void inject(BelnoViaDialogFragment fragment) {
        // The same consent provider also fills the remaining-time dialog below, so both dialogs
        // get whatever that one provider returns.
        fragment.adHelper = this.repositoryComponent.consentProvider.get();
    }

    @Override
    public final void injectVpnRemainTime(VpnRemainTimeDialogFragment fragment) {
        fragment.rewardAdController = this.repositoryComponent.consentProvider.get();
    }

    @Override
    public final void injectConfirmRewardedAd(ConfirmRewardedAdDialogFragment fragment) {
        // The provided instances are not stored; the providers are still resolved.
        this.repositoryComponent.consentProvider.get();
        // Only the two get() calls happen, first the consent provider and then the VPN manager
        // provider; the fragment itself is left unchanged.
        this.appComponent.vpnManagerProvider.get();
    }

    @Override
    public final void injectPrivacy(PrivacyFragment fragment) {
        // The field receives the ads provider's value, the same provider used for the about, share
        // and rate-us fragments.
        fragment.stringProvider = this.repositoryComponent.adsProvider.get();
        fragment.localizer = this.appComponent.localeProvider.get();
    }

    @Override
    public final void injectFragment(RecoveryPasswordFragment fragment) {
        fragment.localizer = this.appComponent.localeProvider.get();
    }

    @Override
    public final void injectSettingsFragment(SettingsFragment fragment) {
        fragment.localizer = this.appComponent.localeProvider.get();
    }

    @Override
    public final void injectSupport(SupportFragment fragment) {
        fragment.localizer = this.appComponent.localeProvider.get();
    }

    @Override
    public final void inject(VpnFragment fragment) {
        // Three fields are set from two different components, and the fourth get() below keeps no
        // result.
        fragment.settings = this.repositoryComponent.remoteConfigProvider.get();
        fragment.l10n = this.appComponent.localeProvider.get();
        fragment.preferences = this.repositoryComponent.adsProvider.get();
        // The VPN manager value is not kept; only the act of calling get() on that provider takes
        // place.
        this.appComponent.vpnManagerProvider.get();
    }

    @Override
    public final void injectVpnReport(VpnReportFragment fragment) {
        fragment.localizer = this.appComponent.localeProvider.get();
    }

    @Override
    public final void inject(TunnelingFragment fragment) {
        // Matches the servers fragment: repository value from the session component plus the
        // shared locale value.
        fragment.resourceManager = this.sessionComponent.repositoryProvider.get();
        fragment.localizer = this.appComponent.localeProvider.get();
    }

    @Override
    public final void injectReminders(RemindersFragment fragment) {
        fragment.localizer = this.appComponent.localeProvider.get();
    }

    @Override
    public final void inject(ChangeLanguageFragment fragment) {
        fragment.localizer = this.appComponent.localeProvider.get();
    }

    @Override
    public final void injectUpdateRequiredFragment(UpdateRequiredFragment fragment) {
        // The billing provider also fills the update dialog's field further down.
        fragment.appSettings = this.repositoryComponent.billingProvider.get();
        fragment.localizer = this.appComponent.localeProvider.get();
    }

    @Override
    public final void inject(FaqFragment fragment) {
        fragment.localizer = this.appComponent.localeProvider.get();
    }

    @Override
    public final void inject(ScannerFragment fragment) {
        fragment.l10N = this.appComponent.localeProvider.get();
    }

    @Override
    public final void injectRecoveryCodeFragment(RecoveryCodeFragment fragment) {
        fragment.localizer = this.appComponent.localeProvider.get();
    }

    @Override
    public final void injectSettingsSecurity(SettingsSecurityFragment fragment) {
        fragment.l10N = this.appComponent.localeProvider.get();
    }

    @Override
    public final void inject(AboutFragment fragment) {
        fragment.settings = this.repositoryComponent.adsProvider.get();
        fragment.l10N = this.appComponent.localeProvider.get();
    }

    @Override
    public final void inject(InitLanguageFragment fragment) {
        fragment.localizer = this.appComponent.localeProvider.get();
    }

    @Override
    public final void bind(BuyPremiumFragment fragment) {
        // Two values are assigned, and the installation provider is then asked for a value that is
        // discarded.
        fragment.trialAnalytics = this.appComponent.localeHelperProvider.get();
        fragment.l10N = this.appComponent.localeProvider.get();
        // The result is not stored; the call only makes that provider produce its value.
        this.appComponent.installationProvider.get();
    }

    @Override
    public final void injectCompleteBuying(CompleteBuyingFragment fragment) {
        fragment.l10n = this.appComponent.localeProvider.get();
    }

    @Override
    public final void inject(CodeMenuFragment fragment) {
        fragment.localizer = this.appComponent.localeProvider.get();
    }

    @Override
    public final void inject(FeedbackFragment fragment) {
        fragment.localizer = this.appComponent.localeProvider.get();
    }

    @Override
    public final void inject(StartFragment fragment) {
        fragment.l10N = this.appComponent.localeProvider.get();
    }

    @Override
    public final void inject(SettingsNotificationsFragment fragment) {
        fragment.localizer = this.appComponent.localeProvider.get();
    }

    @Override
    public final void inject(ShareFragment fragment) {
        fragment.actionResolver = this.repositoryComponent.adsProvider.get();
        fragment.l10N = this.appComponent.localeProvider.get();
    }

    @Override
    public final void inject(UpdateDialogFragment fragment) {
        // The only inject method here whose single assignment comes from the billing provider and
        // not from the locale provider.
        fragment.l10n = this.repositoryComponent.billingProvider.get();
    }

    @Override
    public final void injectRateUsDialog(RateUsDialogFragment fragment) {
        // Sets only one field, from the ads provider; no locale value is assigned for this dialog.
        fragment.l10n = this.repositoryComponent.adsProvider.get();
    }

    @Override
    public final void injectTrialFragment(TrialFragment fragment) {
        // Mirrors the premium purchase fragment's analytics assignment, without the extra
        // installation lookup.
        fragment.analytics = this.appComponent.localeHelperProvider.get();
        fragment.localizer = this.appComponent.localeProvider.get();
    }

    @Override
    public final void injectOnboard(OnboardFragment fragment) {
        fragment.localizer = this.appComponent.localeProvider.get();
    }

    @Override
    public final void inject(SignInFragment fragment) {
        fragment.l10n = this.appComponent.localeProvider.get();
    }

    @Override
    public final void injectFullPrivacyPolicy(FullPrivacyPolicyFragment fragment) {
        fragment.localizer = this.appComponent.localeProvider.get();
    }

    /**
     * This and the following no-argument overrides have empty bodies, so calling any of them has
     * no effect on fragments or components.
     */
    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onShow() {
    }

    /**
     * No-argument inject variants do not receive a fragment, so there is nothing for them to fill.
     */
    @Override
    public final void inject3() {
    }

    @Override
    public final void onRemoveConfirmed() {
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void inject2() {
    }

    @Override
    public final void onDialogReady() {
    }

    @Override
    public final void onCreate() {
    }

    @Override
    public final void onPause() {
    }

    /**
     * Empty as well; no provider is read and no state changes.
     */
    @Override
    public final void injectRestorePremiumDialogFragment() {
    }

    @Override
    public final void injectPremium() {
    }

    @Override
    public final void injectWelcome() {
    }

    /**
     * Stores the three components with no null checks; a missing component shows up only later,
     * when an inject method dereferences it.
     */
    public FragmentInjectorImpl(AppComponent appComponent, ActivityRetainedComponentImpl sessionComponent, ActivityComponentImpl repositoryComponent) {
        this.appComponent = appComponent;
        this.sessionComponent = sessionComponent;
        this.repositoryComponent = repositoryComponent;
    }
}

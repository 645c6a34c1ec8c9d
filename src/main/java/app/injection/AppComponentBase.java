/*
 * Abstract component type that joins the interfaces named after the app's screens, dialogs and
 * views with Hilt's fragment entry point for default ViewModel factories and the
 * GeneratedComponent marker. It holds no code of its own. A concrete subclass must implement
 * whatever methods those interfaces declare, filling them from the shared graph.
 */
package app.injection;

import app.about.AboutInjector;
import app.ui.fragment2.CodeMenuInjector;
import dialog.DialogInjector;
import faq.FaqFragmentInjector;
import app.feedback.ui.FeedbackFragmentInjector;
import hilt.fragment.FragmentInjector;
import app.ui.Injectable;
import app.language.flow.ChangeLanguageInjector;
import app.language.flow.InitLanguageInjector;
import logout.LogoutFragmentInjector;
import navigation.NavFragmentInjector;
import onboard.OnboardCollectInjector;
import premium.PremiumFragmentBinder;
import premiumcomplete.PremiumCompleteInjector;
import app.premium.PremiumFragmentInjector;
import qrcodecollect.QrcodeCollectInjector;
import recovery.RecoveryInjector;
import app.recovery.code.RecoveryFragmentInjector;
import app.code.RemoveCodeCallback;
import report.ReportInjector;
import app.requirements.FragmentComponent;
import rewarded.RewardedCollectInjector;
import app.ui.fragment3.ScannerInjector;
import servers.ServersFlowInjector;
import ui.hilt.SettingsFragmentInjector;
import app.share.internal.ShareFragmentInjector;
import app.signin.SignInInjector;
import startscreen.StartFragmentInjector;
import startscreen.StartScreenInjector;
import subscription.SubscriptionInjector;
import tracking.TrackingInjector;
import app.trial.observers.TrialFragmentInjector;
import app.tunneling.TunnelingComponent;
import ui.UiFragmentInjector;
import ui.UiInjector;
import app.update.coroutine.UpdateDialogInjector;
import app.ui.fragment.UpdateRequiredFragmentInjector;
import views.ViewInjector;
import app.vpn.coroutines.VpnFragmentInjector;
import belnovia.BelnoViaDialogInjector;
import vpnconnected.VpnConnectedInjector;
import telravik.TelraVikDialogComponent;
import vpngottime.VpnGotTimeInjector;
import vpnremain.VpnRemainTimeInjector;
import app.welcome.WelcomeFragmentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Hilt reaches a component's inject methods by casting the component to the interface it needs. A
 * new injected screen therefore needs its interface added to this list, and removing one makes
 * that cast fail at run time.
 */
public abstract class AppComponentBase implements AboutInjector, UpdateDialogInjector, UpdateRequiredFragmentInjector, CodeMenuInjector, QrcodeCollectInjector, RecoveryFragmentInjector, RemoveCodeCallback, ScannerInjector, FaqFragmentInjector, FeedbackFragmentInjector, ChangeLanguageInjector, InitLanguageInjector, LogoutFragmentInjector, OnboardCollectInjector, PremiumFragmentBinder, PremiumCompleteInjector, PremiumFragmentInjector, Injectable, UiInjector, UiFragmentInjector, NavFragmentInjector, RecoveryInjector, ViewInjector, ServersFlowInjector, SettingsFragmentInjector, FragmentInjector, FragmentComponent, DialogInjector, ShareFragmentInjector, SignInInjector, SubscriptionInjector, StartScreenInjector, StartFragmentInjector, TrackingInjector, TrialFragmentInjector, TunnelingComponent, VpnFragmentInjector, BelnoViaDialogInjector, VpnConnectedInjector, TelraVikDialogComponent, ReportInjector, RewardedCollectInjector, VpnGotTimeInjector, VpnRemainTimeInjector, WelcomeFragmentInjector, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
}

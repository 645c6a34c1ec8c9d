/*
 * Routes clicks from several unrelated screens through one listener. The type code fixed at
 * construction picks a static handler, and the stored fragment is cast to the class that handler
 * expects. Most handlers forward a single action to the fragment's view model or navigation. The
 * VPN toggle also records analytics, throttles repeat taps and, before starting, sets up the log
 * file writer.
 */
package app.feedback.ui;

import android.os.HandlerThread;
import android.os.Message;
import android.view.View;

import androidx.fragment.app.Fragment;

import analytics2.AnalyticsTracker;
import app.log.Logger;
import app.logout.LogoutAction;
import app.recovery.RecoveryAction;
import app.signin.SignInAction;
import app.vpn.coroutines.VpnState;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;
import com.hq.vpn.model.ReportUI;
import com.hq.vpn.model.ServerUI;
import com.hq.vpn.presentation.faq.feedback.FeedbackFragment;
import com.hq.vpn.presentation.faq.feedback.FeedbackViewModel;
import com.hq.vpn.presentation.logout.LogoutDialogFragment;
import com.hq.vpn.presentation.recovery.RecoveryPasswordFragment;
import com.hq.vpn.presentation.settings.requirements.SystemRequirementsDialogFragment;
import com.hq.vpn.presentation.signin.SignInFragment;
import com.hq.vpn.presentation.vpn.VpnFragment;
import com.hq.vpn.presentation.vpn.VpnViewModel;
import com.hq.vpn.presentation.vpn.connect.BelnoViaDialogFragment;
import com.hq.vpn.presentation.vpn.time.got.VpnGotTimeDialogFragment;
import com.hq.vpn.presentation.vpn.time.got.VpnGotTimeViewModel;

import de.blinkt.openvpn.core.LogItem;
import de.blinkt.openvpn.core.VpnStatus;

import java.io.File;
import java.util.LinkedList;

import navigation.NavigationHelper;

import kotlin.jvm.internal.Intrinsics;

import coroutines.compat.BuildersKt;

import vpn.gottime.flow.DoneEventSender;

import belnovia.NavToBuyPremiumFragmentDirection;

import de.blinkt.openvpn.core.LogFileHandler;

public final class FragmentActionClickListener implements View.OnClickListener {
    /**
     * Selects the handler in onClick: 0 feedback close, 1 logout, 2 recovery submit, 3
     * requirements dismiss, 4 forgot password, 5 VPN toggle, 6 premium purchase, and any other
     * value the got-time dialog. The fragment must be of the matching class, or the cast in
     * onClick throws ClassCastException.
     */
    public final int type;
    public final Fragment fragment;

    public FragmentActionClickListener(Fragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        if (i == 0) {
            FragmentActionClickListener.closeFeedback((FeedbackFragment) this.fragment, view);
        } else if (i == 1) {
            FragmentActionClickListener.confirmLogout((LogoutDialogFragment) this.fragment, view);
        } else if (i == 2) {
            FragmentActionClickListener.submitRecovery((RecoveryPasswordFragment) this.fragment, view);
        } else if (i == 3) {
            FragmentActionClickListener.dismissRequirements((SystemRequirementsDialogFragment) this.fragment, view);
        } else if (i == 4) {
            FragmentActionClickListener.openForgotPassword((SignInFragment) this.fragment, view);
        } else if (i == 5) {
            FragmentActionClickListener.toggleVpn((VpnFragment) this.fragment, view);
        } else if (i == 6) {
            FragmentActionClickListener.openBuyPremium((BelnoViaDialogFragment) this.fragment, view);
        } else {
            // Fallback branch: every value outside 0 to 6, including negatives, lands here.
            FragmentActionClickListener.finishGotTime((VpnGotTimeDialogFragment) this.fragment, view);
        }
    }

    private static final void closeFeedback(FeedbackFragment feedbackFragment, View view) {
        Intrinsics.checkNotNullParameter(feedbackFragment, "this$0");
        FeedbackViewModel viewModel = feedbackFragment.getViewModel();
        // Runs the close handler in the view model's scope, so the work is cancelled with the view
        // model rather than outliving the screen.
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, (scope, cont) -> new FeedbackCloseHandler(viewModel).invoke(cont), 3, null);
    }

    private static final void confirmLogout(LogoutDialogFragment logoutDialogFragment, View view) {
        Intrinsics.checkNotNullParameter(logoutDialogFragment, "this$0");
        logoutDialogFragment.getViewModel().dispatch(LogoutAction.Confirm.INSTANCE);
    }

    private static final void openForgotPassword(SignInFragment signInFragment, View view) {
        Intrinsics.checkNotNullParameter(signInFragment, "this$0");
        signInFragment.getViewModel().dispatch(SignInAction.ForgotPassword.INSTANCE);
    }

    private static final void dismissRequirements(SystemRequirementsDialogFragment systemRequirementsDialogFragment, View view) {
        Intrinsics.checkNotNullParameter(systemRequirementsDialogFragment, "this$0");
        systemRequirementsDialogFragment.dismissDialog();
    }

    private static final void submitRecovery(RecoveryPasswordFragment recoveryPasswordFragment, View view) {
        Intrinsics.checkNotNullParameter(recoveryPasswordFragment, "this$0");
        recoveryPasswordFragment.getViewModel().dispatch(RecoveryAction.SubmitClicked.INSTANCE);
    }

    private static final void openBuyPremium(BelnoViaDialogFragment belnoViaDialogFragment, View view) {
        Intrinsics.checkNotNullParameter(belnoViaDialogFragment, "this$0");
        // Uses the dialog's own nav controller, so the dialog must be hosted inside a
        // NavHostFragment graph for findNavController to succeed.
        NavigationHelper.navigate(NavHostFragment.findNavController(belnoViaDialogFragment), new NavToBuyPremiumFragmentDirection(false, null));
    }

    private static final void finishGotTime(VpnGotTimeDialogFragment vpnGotTimeDialogFragment, View view) {
        Intrinsics.checkNotNullParameter(vpnGotTimeDialogFragment, "this$0");
        VpnGotTimeViewModel viewModel = vpnGotTimeDialogFragment.getViewModel();
        // Sends the done event from a coroutine in the view model's scope instead of doing the
        // work inside the click callback.
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, (scope, cont) -> DoneEventSender.INSTANCE.send(viewModel, cont), 3, null);
    }

    private static final void toggleVpn(VpnFragment vpnFragment, View view) {
        Intrinsics.checkNotNullParameter(vpnFragment, "this$0");
        // Analytics read connectionStateFlow, while the start and stop logic below reads
        // connectionState. The event is tracked before the one-second throttle, so even ignored
        // taps are reported.
        VpnState value = (VpnState) vpnFragment.getViewModel().connectionStateFlow.getValue();
        if (value == VpnState.Connected) {
            long j = ((ReportUI) vpnFragment.getViewModel().reportFlow.getValue()).duration;
            AnalyticsTracker analyticsTracker2 = AnalyticsTracker.instance;
            // The duration is divided by 60 with integer truncation; for example, 125 becomes 2.
            analyticsTracker2.track(new AnalyticsTracker.AnalyticsEvent.UiEvent.MainEvent.DisconnectUiEvent((int) (j / 60)));
        } else if (value == VpnState.Disconnected) {
            AnalyticsTracker analyticsTracker = AnalyticsTracker.instance;
            ServerUI serverUI = (ServerUI) vpnFragment.getViewModel().selectedServer.getValue();
            String str = null;
            String str2 = serverUI != null ? serverUI.countryCode : null;
            ServerUI serverUI2 = (ServerUI) vpnFragment.getViewModel().selectedServer.getValue();
            if (serverUI2 != null) {
                str = serverUI2.city;
            }
            // The location event is sent only when a selected server exists and has both a country
            // code and a city; otherwise nothing is tracked.
            if (str2 != null && str != null) {
                analyticsTracker.track(new AnalyticsTracker.AnalyticsEvent.UiEvent.MainEvent.LocationEvent(str2, str));
            }
        }
        VpnViewModel viewModel = vpnFragment.getViewModel();
        // Throttle: a tap within 1000 ms of the last accepted one is ignored. For example, if the
        // last tap was accepted at 10000 and a new tap comes at 10600, the gap is 600 and nothing
        // happens. Math.abs also lets a tap through after the clock moves backwards by a second or
        // more.
        if (Math.abs(viewModel.lastReportTime - System.currentTimeMillis()) >= 1000) {
            Logger.info("OnSwitch");
            // The time is stamped before acting, so the throttle window starts even if the start
            // or stop below throws.
            viewModel.lastReportTime = System.currentTimeMillis();
            if (viewModel.connectionState.getValue() == VpnState.Disconnected) {
                viewModel.stepStartTime = System.currentTimeMillis();
                viewModel.startSource = VpnViewModel.StartSource.Main;
                File cacheDir = viewModel.resourceManager.context.getCacheDir();
                Intrinsics.checkNotNullExpressionValue(cacheDir, "context.cacheDir");
                LinkedList<LogItem> logBuffer = VpnStatus.logbuffer;
                // starts the log writer thread and hands it the cache directory
                (VpnStatus.mHandlerThread = new HandlerThread("LogFileWriter", 1)).start();
                // getLooper returns a looper only once the thread is alive, which is why the
                // thread is started before the handler is built on it.
                Message message = (VpnStatus.mLogFileHandler = new LogFileHandler(VpnStatus.mHandlerThread.getLooper())).obtainMessage(102, cacheDir);
                VpnStatus.mLogFileHandler.sendMessage(message);
                // Only reached from the Disconnected state. The cache-directory message is queued
                // to the log writer before the start is requested.
                viewModel.startVpnAfterCheckRequirements();
            }
            // This is a separate if that reads the state again after the start branch. A connected
            // or still-connecting tunnel is stopped and a status report is sent.
            if (viewModel.connectionState.getValue() == VpnState.Connected || viewModel.connectionState.getValue() == VpnState.Connecting) {
                viewModel.startSource = VpnViewModel.StartSource.Main;
                viewModel.stopVpn();
                viewModel.sendStatusReport();
            }
        }
    }
}

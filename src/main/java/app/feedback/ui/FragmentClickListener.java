/*
 * A second shared click listener for several screens. The type code chosen at construction selects
 * a static handler, and the stored fragment is cast to the class that handler needs. Handlers
 * dispatch a single action, pop the navigation back stack, ask for an overlay permission, or
 * launch a coroutine for the view model. Two of them check view model state first and may do
 * nothing.
 */
package app.feedback.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;
import app.ui2.ScreenHelpers;
import com.hq.vpn.presentation.faq.feedback.FeedbackFragment;
import com.hq.vpn.presentation.faq.feedback.FeedbackViewModel;
import com.hq.vpn.presentation.recovery.RecoveryPasswordFragment;
import com.hq.vpn.presentation.settings.SettingsFragment;
import com.hq.vpn.presentation.settings.requirements.SystemRequirementsDialogFragment;
import com.hq.vpn.presentation.share.ShareFragment;
import com.hq.vpn.presentation.signin.SignInFragment;
import com.hq.vpn.presentation.tunneling.TunnelingFragment;
import com.hq.vpn.presentation.tunneling.TunnelingViewModel;
import com.hq.vpn.presentation.vpn.VpnFragment;
import com.hq.vpn.presentation.vpn.VpnViewModel;
import com.hq.vpn.presentation.vpn.connect.BelnoViaDialogFragment;
import com.hq.vpn.presentation.vpn.connect.BelnoViaViewModel;

import app.recovery.RecoveryAction;
import app.requirements.CloseRequirementsAction;
import app.signin.SignInAction;
import app.tunneling.OnCloseContinuation;
import app.vpn.coroutines.VpnState;

import kotlinx.coroutines.scheduling.DefaultIoScheduler;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

import belnovia.OnRequestAdsCoroutine;
import belnovia.BelnoViaAdsRequestContinuation;

public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Selects the handler in onClick: 0 feedback send, 1 recovery resend, 2 settings close, 3
     * requirements request, 4 share close, 5 sign-in submit, 6 tunneling close, 7 VPN start
     * request, and any other value the connect-ads dialog. A mismatched fragment class makes the
     * cast throw ClassCastException.
     */
    public final int type;
    public final Fragment fragment;

    public FragmentClickListener(Fragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        if (i == 0) {
            FragmentClickListener.sendFeedback((FeedbackFragment) this.fragment, view);
        } else if (i == 1) {
            FragmentClickListener.resendRecoveryCode((RecoveryPasswordFragment) this.fragment, view);
        } else if (i == 2) {
            FragmentClickListener.closeSettings((SettingsFragment) this.fragment, view);
        } else if (i == 3) {
            FragmentClickListener.requestRequirements((SystemRequirementsDialogFragment) this.fragment, view);
        } else if (i == 4) {
            FragmentClickListener.closeShare((ShareFragment) this.fragment, view);
        } else if (i == 5) {
            FragmentClickListener.submitSignIn((SignInFragment) this.fragment, view);
        } else if (i == 6) {
            FragmentClickListener.closeTunneling((TunnelingFragment) this.fragment, view);
        } else if (i == 7) {
            FragmentClickListener.requestVpnStart((VpnFragment) this.fragment, view);
        } else {
            // Fallback branch for every value outside 0 to 7.
            FragmentClickListener.requestConnectAds((BelnoViaDialogFragment) this.fragment, view);
        }
    }

    private static final void resendRecoveryCode(RecoveryPasswordFragment recoveryPasswordFragment, View view) {
        Intrinsics.checkNotNullParameter(recoveryPasswordFragment, "this$0");
        // Resend and submit only dispatch singleton actions; all of the work happens in the view
        // model.
        recoveryPasswordFragment.getViewModel().dispatch(RecoveryAction.ResendClicked.INSTANCE);
    }

    private static final void submitSignIn(SignInFragment signInFragment, View view) {
        Intrinsics.checkNotNullParameter(signInFragment, "this$0");
        signInFragment.getViewModel().dispatch(SignInAction.Submit.INSTANCE);
    }

    private static final void sendFeedback(FeedbackFragment feedbackFragment, View view) {
        Intrinsics.checkNotNullParameter(feedbackFragment, "this$0");
        FeedbackViewModel viewModel = feedbackFragment.getViewModel();
        // Starts FeedbackSendHandler in the view model's scope with an empty extra context and
        // default start, so it is scheduled at once and cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FeedbackSendHandler(viewModel, null));
    }

    private static final void closeShare(ShareFragment shareFragment, View view) {
        Intrinsics.checkNotNullParameter(shareFragment, "this$0");
        // Closing only pops the nav controller's back stack. If nothing can be popped,
        // popBackStack returns false and the click has no visible effect.
        NavHostFragment.findNavController(shareFragment).popBackStack();
    }

    private static final void requestVpnStart(VpnFragment vpnFragment, View view) {
        Intrinsics.checkNotNullParameter(vpnFragment, "this$0");
        VpnViewModel viewModel = vpnFragment.getViewModel();
        // Only a Connected or Disconnected state sends StartRequested; taps during Connecting or
        // any other state are dropped. What the request then does in each state is up to the view
        // model.
        if (viewModel.connectionStateFlow.getValue() == VpnState.Connected || viewModel.connectionStateFlow.getValue() == VpnState.Disconnected) {
            viewModel.send(VpnViewModel.Event.StartRequested.INSTANCE);
        }
    }

    private static final void closeSettings(SettingsFragment settingsFragment, View view) {
        Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
        NavHostFragment.findNavController(settingsFragment).popBackStack();
    }

    private static final void closeTunneling(TunnelingFragment tunnelingFragment, View view) {
        Intrinsics.checkNotNullParameter(tunnelingFragment, "this$0");
        TunnelingViewModel viewModel = tunnelingFragment.getViewModel();
        // Runs the close continuation on the IO scheduler through ScreenHelpers.launchIn rather
        // than on the view model scope's default dispatcher.
        ScreenHelpers.launchIn(viewModel, DefaultIoScheduler.INSTANCE, new OnCloseContinuation(viewModel, null));
    }

    private static final void requestConnectAds(BelnoViaDialogFragment belnoViaDialogFragment, View view) {
        Intrinsics.checkNotNullParameter(belnoViaDialogFragment, "this$0");
        BelnoViaViewModel viewModel = belnoViaDialogFragment.getViewModel();
        // A stopped view model ignores the tap entirely.
        if (!viewModel.stopped) {
            // keepAlive picks which of the two ad-request coroutines runs; both are launched the
            // same way in the view model's scope.
            if (viewModel.keepAlive) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BelnoViaAdsRequestContinuation(viewModel, null));
            } else {
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OnRequestAdsCoroutine(viewModel, null));
            }
        }
    }

    private static final void requestRequirements(SystemRequirementsDialogFragment systemRequirementsDialogFragment, View view) {
        Intrinsics.checkNotNullParameter(systemRequirementsDialogFragment, "this$0");
        // A CloseRequirementsAction built around this dialog is handed over as the callback for
        // the overlay permission request.
        systemRequirementsDialogFragment.requestOverlayPermission(new CloseRequirementsAction(systemRequirementsDialogFragment));
    }
}

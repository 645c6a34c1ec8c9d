/*
 * Dispatches a click to one of twelve fragment actions picked by the integer kind fixed at
 * construction. Each branch casts the stored fragment to the class its kind expects, then pops or
 * navigates with the fragment's NavController, dismisses a dialog, sends an action to the view
 * model, or launches a coroutine in the view model's scope. Six branches launch coroutines, which
 * keeps the work off the click path and ties its lifetime to the view model rather than the view.
 * The clicked view is never read.
 */
package app.about;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;
import com.hq.vpn.R;
import com.hq.vpn.presentation.about.AboutFragment;
import com.hq.vpn.presentation.about.AboutViewModel;
import com.hq.vpn.presentation.code.menu.CodeMenuFragment;
import com.hq.vpn.presentation.code.menu.CodeMenuViewModel;
import com.hq.vpn.presentation.code.recovery.RecoveryCodeFragment;
import com.hq.vpn.presentation.code.recovery.RecoveryCodeViewModel;
import com.hq.vpn.presentation.language.InitLanguageFragment;
import com.hq.vpn.presentation.language.LanguageViewModel;
import com.hq.vpn.presentation.premium.require.RequirePremiumDialogFragment;
import com.hq.vpn.presentation.premium.require.RequirePremiumViewModel;
import com.hq.vpn.presentation.rateus.RateUsDialogFragment;
import com.hq.vpn.presentation.settings.notifications.SettingsNotificationsFragment;
import com.hq.vpn.presentation.share.ShareFragment;
import com.hq.vpn.presentation.share.ShareViewModel;
import com.hq.vpn.presentation.trial.TrialFragment;
import com.hq.vpn.presentation.vpn.VpnFragment;
import com.hq.vpn.presentation.vpn.welcome.WelcomeDialogFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.recovery.code.OnSendRecoveryCode;

import app.language.flow.LanguageViewModelOnApply;

import app.premium.CloseAction;

import app.ui.fragment2.CodeMenuBuyAction;

import app.share.internal.ShareMoreAction;

import app.trial.observers.TrialAction;

import startscreen.NoneTrialFragment;

public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Held as a plain Fragment; its subclass must match kind, for example kind 2 needs a
     * RecoveryCodeFragment, or the cast in that branch throws ClassCastException.
     */
    public final Fragment fragment;
    public final int kind;

    public FragmentClickListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Kinds 0 to 10 have their own branch; any other value, such as 11 or -1, takes the
        // welcome-dialog branch and needs a WelcomeDialogFragment.
        switch (kind) {
            case 0:
                invokeAboutCheckUpdates();
                break;
            case 1:
                invokeCodeMenuBuy();
                break;
            case 2:
                invokeRecoverySendCode();
                break;
            case 3:
                invokeInitLanguageApply();
                break;
            case 4:
                invokeRequirePremiumClose();
                break;
            case 5:
                invokeRateUsLater();
                break;
            case 6:
                invokeSettingsNotificationsBack();
                break;
            case 7:
                invokeShareMore();
                break;
            case 8:
                invokeNoVpn();
                break;
            case 9:
                invokeTrialSkip();
                break;
            case 10:
                invokeVpnSupport();
                break;
            default:
                invokeWelcomeClose();
                break;
        }
    }

    /**
     * Kind 0 launches AboutPrivacyPolicyAction in the view model's scope; the lambda only forwards
     * its continuation and leaves the scope unused.
     */
    private void invokeAboutCheckUpdates() {
        AboutFragment fragment = (AboutFragment) this.fragment;
        AboutViewModel model = fragment.getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new AboutPrivacyPolicyAction(model).invoke(cont));
    }

    private void invokeCodeMenuBuy() {
        CodeMenuFragment fragment = (CodeMenuFragment) this.fragment;
        CodeMenuViewModel model = fragment.getViewModel();
        // pendingCount is set to 4 before launch so the value is already in place when
        // CodeMenuBuyAction starts; assigning it after launch could let the coroutine read the old
        // value.
        model.pendingCount = 4;
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CodeMenuBuyAction(model, null));
    }

    /**
     * OnSendRecoveryCode gets only the view model and null, so no input is taken from the clicked
     * view.
     */
    private void invokeRecoverySendCode() {
        RecoveryCodeFragment fragment = (RecoveryCodeFragment) this.fragment;
        RecoveryCodeViewModel model = fragment.getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnSendRecoveryCode(model, null));
    }

    /**
     * LanguageViewModelOnApply is launched with only the view model, so nothing here picks the
     * language to apply.
     */
    private void invokeInitLanguageApply() {
        InitLanguageFragment fragment = (InitLanguageFragment) this.fragment;
        LanguageViewModel model = fragment.getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LanguageViewModelOnApply(model, null));
    }

    /**
     * Closing goes through the view model's CloseAction coroutine instead of popping the back
     * stack directly, unlike the other close branches.
     */
    private void invokeRequirePremiumClose() {
        RequirePremiumDialogFragment fragment = (RequirePremiumDialogFragment) this.fragment;
        RequirePremiumViewModel model = fragment.getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CloseAction(model, null));
    }

    /**
     * Later just pops the dialog off the back stack; no view-model state is touched.
     */
    private void invokeRateUsLater() {
        RateUsDialogFragment fragment = (RateUsDialogFragment) this.fragment;
        NavHostFragment.findNavController(fragment).popBackStack();
    }

    private void invokeSettingsNotificationsBack() {
        SettingsNotificationsFragment fragment = (SettingsNotificationsFragment) this.fragment;
        NavHostFragment.findNavController(fragment).popBackStack();
    }

    /**
     * The title is looked up by key in the view model's strings before launch and passed to
     * ShareMoreAction, so the coroutine works with the value read at click time.
     */
    private void invokeShareMore() {
        ShareFragment fragment = (ShareFragment) this.fragment;
        ShareViewModel model = fragment.getViewModel();
        String title = model.strings.get("share_message_title");
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShareMoreAction(model, title, null));
    }

    /**
     * Same dismissal as kind 6 of ActionClickListener: the NoneTrialFragment is dismissed as a
     * DialogFragment.
     */
    private void invokeNoVpn() {
        DialogFragment fragment = (NoneTrialFragment) this.fragment;
        fragment.dismiss();
    }

    /**
     * Sends the single SkipTrialAction instance, where ActionClickListener kind 7 sends
     * StartTrialAction to the same kind of view model.
     */
    private void invokeTrialSkip() {
        TrialFragment fragment = (TrialFragment) this.fragment;
        fragment.getViewModel().onAction(TrialAction.SkipTrialAction.INSTANCE);
    }

    /**
     * Navigates to the destination bound to R.id.navToSupportFragment through
     * NavigationExtensions.navigate, using directions that carry no arguments.
     */
    private void invokeVpnSupport() {
        VpnFragment fragment = (VpnFragment) this.fragment;
        app.navigation.NavigationExtensions.navigate(NavHostFragment.findNavController(fragment), new androidx.navigation.ActionOnlyNavDirections(R.id.navToSupportFragment));
    }

    private void invokeWelcomeClose() {
        WelcomeDialogFragment fragment = (WelcomeDialogFragment) this.fragment;
        NavHostFragment.findNavController(fragment).popBackStack();
    }
}

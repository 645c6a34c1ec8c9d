/*
 * Routes a click to one of ten screen actions picked by the integer kind fixed at construction,
 * treating the untyped target as the matching fragment or view holder. Each branch casts target
 * without checking, so the caller must pair every kind with an object of the right class. Some
 * branches call the view model directly, pop the navigation back stack or dismiss a dialog. Three
 * launch a coroutine in the view model's scope, so the work runs after the click returns and is
 * cancelled when the view model is cleared.
 */
package app.about;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;
import com.hq.vpn.presentation.about.AboutFragment;
import com.hq.vpn.presentation.about.AboutViewModel;
import com.hq.vpn.presentation.code.menu.CodeMenuFragment;
import com.hq.vpn.presentation.code.menu.CodeMenuViewModel;
import com.hq.vpn.presentation.premium.buy.BuyPremiumFragment;
import com.hq.vpn.presentation.settings.notifications.SettingsNotificationsFragment;
import com.hq.vpn.presentation.settings.notifications.SettingsNotificationsViewModel;
import com.hq.vpn.presentation.settings.security.SettingsSecurityFragment;
import com.hq.vpn.presentation.trial.TrialFragment;
import com.hq.vpn.presentation.vpn.VpnFragment;
import com.hq.vpn.presentation.vpn.VpnViewModel;
import com.hq.vpn.presentation.web.WebPageFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.ui.fragment2.CodeMenuExtendAction;

import premium.PremiumAction;

import startscreen.NoneTrialFragment;

import faq.FaqAdapter;

import hilt.fragment.SwitchAllNotificationsContinuation;

import app.trial.observers.TrialAction;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * The object the click acts on; its class must match kind, for example kind 3 needs a
     * BuyPremiumFragment, or the cast in that branch throws ClassCastException.
     */
    public final Object target;
    /**
     * Selects the branch in onClick and never changes for the life of the listener.
     */
    public final int kind;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The clicked view v is ignored; every branch works only from target.
     */
    @Override
    public final void onClick(View v) {
        // Kinds 0 to 8 have their own branch; any other value, such as 9 or -1, takes the web page
        // branch and so needs a WebPageFragment target.
        switch (kind) {
            case 0:
                invokeAboutPrivacyPolicy();
                break;
            case 1:
                invokeCodeMenuExtendAction();
                break;
            case 2:
                invokeShowFaq();
                break;
            case 3:
                invokeBuyPremiumRefresh();
                break;
            case 4:
                invokeSettingsNotificationsAllNotificationsSwitch();
                break;
            case 5:
                invokeSettingsSecurityBack();
                break;
            case 6:
                invokeNoVpn();
                break;
            case 7:
                invokeTrialStart();
                break;
            case 8:
                invokeVpnSwitch();
                break;
            default:
                invokeWebPageClose();
                break;
        }
    }

    /**
     * Kind 0 launches AboutCheckUpdatesAction in the view model's scope with default start; the
     * lambda ignores its scope argument and only forwards the continuation to invoke.
     */
    private void invokeAboutPrivacyPolicy() {
        AboutFragment fragment = (AboutFragment) target;
        AboutViewModel model = fragment.getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new AboutCheckUpdatesAction(model).invoke(cont));
    }

    private void invokeBuyPremiumRefresh() {
        BuyPremiumFragment fragment = (BuyPremiumFragment) target;
        fragment.getViewModel().onAction(PremiumAction.Refresh.INSTANCE);
    }

    /**
     * The NoneTrialFragment is handled only as a DialogFragment and dismissed; nothing else is
     * touched.
     */
    private void invokeNoVpn() {
        DialogFragment fragment = (NoneTrialFragment) target;
        fragment.dismiss();
    }

    /**
     * Runs the contact-support callback the holder exposes; no item data from the click is passed
     * to it.
     */
    private void invokeShowFaq() {
        FaqAdapter.FeedbackViewHolder viewHolder = (FaqAdapter.FeedbackViewHolder) target;
        viewHolder.getOnContactSupport().invoke();
    }

    /**
     * Sends the single SwitchServer action instance, so nothing from the click decides which
     * server is chosen.
     */
    private void invokeVpnSwitch() {
        VpnFragment fragment = (VpnFragment) target;
        fragment.getViewModel().send(VpnViewModel.Action.SwitchServer.INSTANCE);
    }

    private void invokeTrialStart() {
        TrialFragment fragment = (TrialFragment) target;
        fragment.getViewModel().onAction(TrialAction.StartTrialAction.INSTANCE);
    }

    /**
     * Pops the current destination off the fragment's navigation back stack, which closes the web
     * page.
     */
    private void invokeWebPageClose() {
        WebPageFragment fragment = (WebPageFragment) target;
        NavHostFragment.findNavController(fragment).popBackStack();
    }

    /**
     * Same launch pattern as kind 0, but the CodeMenuExtendAction object itself is the coroutine
     * body, built from the view model and null.
     */
    private void invokeCodeMenuExtendAction() {
        CodeMenuFragment fragment = (CodeMenuFragment) target;
        CodeMenuViewModel model = fragment.getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CodeMenuExtendAction(model, null));
    }

    /**
     * Back navigation here is a plain pop of the fragment's back stack; no view-model state is
     * touched.
     */
    private void invokeSettingsSecurityBack() {
        SettingsSecurityFragment fragment = (SettingsSecurityFragment) target;
        NavHostFragment.findNavController(fragment).popBackStack();
    }

    /**
     * Launches SwitchAllNotificationsContinuation with only the view model and null, so the switch
     * state is not read from the clicked view.
     */
    private void invokeSettingsNotificationsAllNotificationsSwitch() {
        SettingsNotificationsFragment fragment = (SettingsNotificationsFragment) target;
        SettingsNotificationsViewModel model = fragment.getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SwitchAllNotificationsContinuation(model, null));
    }
}

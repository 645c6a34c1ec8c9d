/*
 * Click handler for another set of buttons across several screens: the kind chosen at construction
 * decides which fragment type the stored fragment is cast to and which action follows, ranging
 * from view model calls and coroutine launches to navigation toward the premium and restore
 * screens.
 */
package app.ui.fragment2;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.hq.vpn.R;
import com.hq.vpn.presentation.code.menu.CodeMenuFragment;
import com.hq.vpn.presentation.code.menu.CodeMenuViewModel;
import com.hq.vpn.presentation.premium.buy.BuyPremiumFragment;
import com.hq.vpn.presentation.settings.notifications.SettingsNotificationsFragment;
import com.hq.vpn.presentation.settings.security.SettingsSecurityFragment;
import com.hq.vpn.presentation.trial.TrialFragment;
import com.hq.vpn.presentation.vpn.VpnFragment;
import com.hq.vpn.presentation.vpn.time.confirm.ConfirmRewardedAdDialogFragment;

import app.injection.NavToBuyPremiumArgs;
import app.trial.observers.TrialAction;
import app.vpn.SecurityMode;
import premium.PremiumAction;
import startscreen.NoneTrialFragment;
import belnovia.NavToBuyPremiumFragmentDirection;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class OptionClickListener implements View.OnClickListener {
    public final Fragment fragment;
    /**
     * Kinds 0 to 6 have their own cases; every other value, such as 7, takes the rewarded-ad
     * confirmation branch.
     */
    public final int kind;

    public OptionClickListener(Fragment f, int k) {
        fragment = f;
        kind = k;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                CodeMenuViewModel model = ((CodeMenuFragment) this.fragment).getViewModel();
                // Stored before the task is launched so the task starts with the value 1 for this
                // option; the other two listeners set 2 and 3.
                model.pendingCount = 1;
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CodeMenuOptionOneTask(model, null));
                return;
            }
            // Sends the dismiss action to the premium view model rather than closing the fragment
            // directly.
            case 1:
                ((BuyPremiumFragment) this.fragment).getViewModel().onAction(PremiumAction.Dismiss.INSTANCE);
                return;
            case 2:
                ((SettingsNotificationsFragment) this.fragment).getViewModel().onSwitchWifiNotifications();
                return;
            case 3:
                ((SettingsSecurityFragment) this.fragment).getViewModel().onSwitch(SecurityMode.AlwaysOn);
                return;
            case 4: {
                androidx.fragment.app.DialogFragment dialog = (NoneTrialFragment) this.fragment;
                // The dialog is dismissed first, and its nav controller is then used to open the
                // premium purchase screen with a false flag and no product.
                dialog.dismiss();
                app.navigation.NavigationExtensions.navigate(NavHostFragment.findNavController(dialog), new NavToBuyPremiumArgs(false, null));
                return;
            }
            case 5:
                ((TrialFragment) this.fragment).getViewModel().onAction(TrialAction.ConfirmTrialAction.INSTANCE);
                return;
            case 6:
                // Opens the restore-premium dialog by action id only.
                app.navigation.NavigationExtensions.navigate(NavHostFragment.findNavController((VpnFragment) this.fragment),
                        new ActionOnlyNavDirections(R.id.navToRestorePremiumDialogFragment));
                return;
            default:
                // Buy-premium navigation from the rewarded-ad dialog, with the same false flag and
                // null argument as kind 4.
                app.navigation.NavigationExtensions.navigate(NavHostFragment.findNavController((ConfirmRewardedAdDialogFragment) this.fragment),
                        new NavToBuyPremiumFragmentDirection(false, null));
                return;
        }
    }
}

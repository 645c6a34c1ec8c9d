/*
 * Click handler shared by several screens, where an integer kind picks both which fragment type
 * the stored fragment is cast to and which action runs. Actions either launch a coroutine in the
 * screen's view model scope, call a view model method, or navigate.
 */
package app.ui.fragment2;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.hq.vpn.R;
import com.hq.vpn.presentation.code.menu.CodeMenuFragment;
import com.hq.vpn.presentation.code.menu.CodeMenuViewModel;
import com.hq.vpn.presentation.faq.FaqFragment;
import com.hq.vpn.presentation.faq.FaqViewModel;
import com.hq.vpn.presentation.premium.buy.BuyPremiumFragment;
import com.hq.vpn.presentation.settings.security.SettingsSecurityFragment;
import com.hq.vpn.presentation.vpn.VpnFragment;
import com.hq.vpn.presentation.vpn.time.confirm.ConfirmRewardedAdDialogFragment;
import com.hq.vpn.presentation.vpn.time.confirm.ConfirmRewardedAdDialogViewModel;

import app.rewarded.collect.RewardedShowAdAction;
import app.vpn.SecurityMode;
import faq.FaqOnCloseContinuation;
import premium.PremiumAction;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MenuActionClickListener implements View.OnClickListener {
    public final Fragment fragment;
    /**
     * Values 0 to 4 pick a named case; any other value falls to the rewarded-ad confirmation case,
     * so the fragment must match the type the kind implies or the cast throws ClassCastException.
     */
    public final int kind;

    public MenuActionClickListener(Fragment f, int k) {
        fragment = f;
        kind = k;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                CodeMenuViewModel model = ((CodeMenuFragment) this.fragment).getViewModel();
                // Set before the launch so the started task already sees the value 3.
                model.pendingCount = 3;
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CodeMenuOptionThreeTask(model, null));
                return;
            }
            case 1: {
                FaqViewModel model = ((FaqFragment) this.fragment).getViewModel();
                // The FAQ close continuation runs in the view model's scope, so it outlives the
                // view but not the view model.
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FaqOnCloseContinuation(model, null));
                return;
            }
            case 2:
                ((BuyPremiumFragment) this.fragment).getViewModel().onAction(PremiumAction.RetryPurchase.INSTANCE);
                return;
            case 3:
                ((SettingsSecurityFragment) this.fragment).getViewModel().onSwitch(SecurityMode.UnsecuredWiFi);
                return;
            case 4:
                // Navigates by a bare action id with no arguments.
                app.navigation.NavigationExtensions.navigate(NavHostFragment.findNavController((VpnFragment) this.fragment),
                        new ActionOnlyNavDirections(R.id.navToLogout));
                return;
            default: {
                // Reached for kind 5 and for any value outside 0 to 4, such as -1.
                ConfirmRewardedAdDialogViewModel model = ((ConfirmRewardedAdDialogFragment) this.fragment).getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RewardedShowAdAction(model, null));
                return;
            }
        }
    }
}

/*
 * Second shared click handler, where clickType picks one of seven branches covering the recovery,
 * language, premium, reminders, share, VPN and connected dialog screens. Most branches cast the
 * fragment, fetch its view model and launch a coroutine in that view model's scope. The reminders
 * branch calls its view model directly, and the VPN branch navigates. Each clickType must be
 * paired with the fragment class its branch casts to, or the click fails with ClassCastException.
 */
package app.recovery.code;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.language.flow.LanguageViewModelOnClose;

import app.premium.BuyPremiumAction;

import app.share.internal.ShareViaEmailAction;

import com.hq.vpn.R;
import com.hq.vpn.presentation.code.recovery.RecoveryCodeFragment;
import com.hq.vpn.presentation.code.recovery.RecoveryCodeViewModel;
import com.hq.vpn.presentation.language.ChangeLanguageFragment;
import com.hq.vpn.presentation.language.LanguageViewModel;
import com.hq.vpn.presentation.premium.require.RequirePremiumDialogFragment;
import com.hq.vpn.presentation.premium.require.RequirePremiumViewModel;
import com.hq.vpn.presentation.reminders.RemindersFragment;
import com.hq.vpn.presentation.share.ShareFragment;
import com.hq.vpn.presentation.share.ShareViewModel;
import com.hq.vpn.presentation.vpn.VpnFragment;
import com.hq.vpn.presentation.vpn.connected.VpnConnectedDialogFragment;
import com.hq.vpn.presentation.vpn.connected.VpnConnectedViewModel;

import coroutines.compat.BuildersKt;

import navext.NavControllerExt;

import androidx.navigation.ActionOnlyNavDirections;

import vpnconnected.VpnConnectedClickAction;

import kotlin.jvm.internal.Intrinsics;

public final class SecondaryClickListener implements View.OnClickListener {
    /**
     * Values 0 to 5 pick named branches. Every other value takes the default branch.
     */
    public final int clickType;
    public final Fragment fragment;

    public SecondaryClickListener(Fragment fragment, int flags) {
        this.clickType = flags;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 0:
                // Case 0 launches RecoveryBuyContinuation for the recovery screen.
                // MainClickListener's case 0 on the same screen launches RecoveryCloseContinuation
                // instead.
                RecoveryCodeFragment fragment = (RecoveryCodeFragment) this.fragment;
                int zero = RecoveryCodeFragment.ZERO;
                // Throws when the listener holds a null fragment, before the view model is read.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                RecoveryCodeViewModel model = fragment.getViewModel();
                BuildersKt.launch$default(androidx.lifecycle.ViewModelKt.getViewModelScope(model), null, null, new RecoveryBuyContinuation(model, null), 3, null);
                return;
            case 1:
                // Case 1 launches LanguageViewModelOnClose in the language screen's view model
                // scope.
                ChangeLanguageFragment fragment2 = (ChangeLanguageFragment) this.fragment;
                int initialPosition = ChangeLanguageFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                LanguageViewModel model2 = fragment2.getViewModel();
                BuildersKt.launch$default(androidx.lifecycle.ViewModelKt.getViewModelScope(model2), null, null, new LanguageViewModelOnClose(model2, null), 3, null);
                return;
            case 2:
                // Case 2 launches BuyPremiumAction from the require-premium dialog's view model.
                RequirePremiumDialogFragment fragment3 = (RequirePremiumDialogFragment) this.fragment;
                int defaultInt = RequirePremiumDialogFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                RequirePremiumViewModel model3 = fragment3.getViewModel();
                BuildersKt.launch$default(androidx.lifecycle.ViewModelKt.getViewModelScope(model3), null, null, new BuyPremiumAction(model3, null), 3, null);
                return;
            case 3:
                RemindersFragment fragment4 = (RemindersFragment) this.fragment;
                int initialState = RemindersFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment4, "this$0");
                // Case 3 runs synchronously on the click with the argument true, and no coroutine
                // is started.
                fragment4.getViewModel().onButtonClicked(true);
                return;
            case 4:
                ShareFragment fragment5 = (ShareFragment) this.fragment;
                int noFlags = ShareFragment.ZERO;
                Intrinsics.checkNotNullParameter(fragment5, "this$0");
                ShareViewModel model5 = fragment5.getViewModel();
                // Case 4 looks up the title once, on the click, and passes it to
                // ShareViaEmailAction as a ready string.
                String title = model5.localizer.format("share_message_title");
                BuildersKt.launch$default(androidx.lifecycle.ViewModelKt.getViewModelScope(model5), null, null, new ShareViaEmailAction(model5, title, null), 3, null);
                return;
            case 5:
                VpnFragment fragment6 = (VpnFragment) this.fragment;
                int defaultIndex = VpnFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment6, "this$0");
                // Case 5 navigates from the VPN screen to the FAQ destination. It matches
                // MainClickListener's navigation to share.
                NavControllerExt.navigate(androidx.navigation.fragment.NavHostFragment.findNavController(fragment6), new ActionOnlyNavDirections(R.id.navToFaqFragment));
                return;
            default:
                // Default branch: the same VpnConnectedClickAction as MainClickListener's default,
                // so both listeners start that action on the connected dialog.
                VpnConnectedDialogFragment fragment7 = (VpnConnectedDialogFragment) this.fragment;
                int defaultValue = VpnConnectedDialogFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment7, "this$0");
                VpnConnectedViewModel model7 = fragment7.getViewModel();
                BuildersKt.launch$default(androidx.lifecycle.ViewModelKt.getViewModelScope(model7), null, null, new VpnConnectedClickAction(model7, null), 3, null);
                return;
        }
    }
}

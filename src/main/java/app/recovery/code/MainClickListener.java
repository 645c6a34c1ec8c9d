/*
 * Shared click handler for several screens. clickType picks one branch, and each branch casts the
 * stored fragment to the class it expects. The branch then either launches a coroutine in that
 * fragment's view model scope or navigates. A listener must be built with a clickType that matches
 * its fragment, or the cast throws ClassCastException on the click. Launched work belongs to the
 * view model scope, so it is cancelled when that view model is cleared.
 */
package app.recovery.code;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.language.flow.LanguageViewModelOnApply;

import app.share.internal.ShareViaSmsAction;

import com.hq.vpn.R;
import com.hq.vpn.presentation.code.recovery.RecoveryCodeFragment;
import com.hq.vpn.presentation.code.recovery.RecoveryCodeViewModel;
import com.hq.vpn.presentation.language.ChangeLanguageFragment;
import com.hq.vpn.presentation.language.LanguageViewModel;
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

public final class MainClickListener implements View.OnClickListener {
    /**
     * Values 0 to 3 map to fixed screens. Any other value falls through to the default branch.
     */
    public final int clickType;
    public final Fragment fragment;

    /**
     * Arguments come as fragment then flags, and flags is stored as clickType.
     */
    public MainClickListener(Fragment fragment, int flags) {
        this.clickType = flags;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 0:
                // Case 0 launches RecoveryCloseContinuation against the recovery screen's view
                // model.
                RecoveryCodeFragment fragment = (RecoveryCodeFragment) this.fragment;
                int zero = RecoveryCodeFragment.ZERO;
                // Throws if the listener was created with a null fragment; the cast above lets
                // null through.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                RecoveryCodeViewModel model = fragment.getViewModel();
                BuildersKt.launch$default(androidx.lifecycle.ViewModelKt.getViewModelScope(model), null, null, new RecoveryCloseContinuation(model, null), 3, null);
                return;
            case 1:
                // Case 1 launches LanguageViewModelOnApply in the language screen's view model
                // scope.
                ChangeLanguageFragment fragment2 = (ChangeLanguageFragment) this.fragment;
                int initialPosition = ChangeLanguageFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                LanguageViewModel model2 = fragment2.getViewModel();
                BuildersKt.launch$default(androidx.lifecycle.ViewModelKt.getViewModelScope(model2), null, null, new LanguageViewModelOnApply(model2, null), 3, null);
                return;
            case 2:
                // Case 2 starts ShareViaSmsAction from the share screen's view model.
                ShareFragment fragment3 = (ShareFragment) this.fragment;
                int noFlags = ShareFragment.ZERO;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                ShareViewModel model3 = fragment3.getViewModel();
                BuildersKt.launch$default(androidx.lifecycle.ViewModelKt.getViewModelScope(model3), null, null, new ShareViaSmsAction(model3, null), 3, null);
                return;
            case 3:
                // Case 3 does no view model work. It navigates from the VPN screen to the share
                // destination through the fragment's NavController.
                VpnFragment fragment4 = (VpnFragment) this.fragment;
                int defaultIndex = VpnFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment4, "this$0");
                NavControllerExt.navigate(androidx.navigation.fragment.NavHostFragment.findNavController(fragment4), new ActionOnlyNavDirections(R.id.navToShareFragment));
                return;
            default:
                // Every clickType other than 0 to 3, negative values included, ends up here and
                // expects a VpnConnectedDialogFragment.
                VpnConnectedDialogFragment fragment5 = (VpnConnectedDialogFragment) this.fragment;
                int defaultValue = VpnConnectedDialogFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment5, "this$0");
                VpnConnectedViewModel model5 = fragment5.getViewModel();
                BuildersKt.launch$default(androidx.lifecycle.ViewModelKt.getViewModelScope(model5), null, null, new VpnConnectedClickAction(model5, null), 3, null);
                return;
        }
    }
}

/*
 * A third click handler whose kind field selects among eight actions on different screens:
 * code-menu selection, closing the remove-code dialog, starting Google sign-in for premium,
 * reporting a failed restore, the servers and security-mode buttons, restore success on the start
 * screen, and opening the share screen. Each case casts the stored fragment to the screen it
 * belongs to, so kind and fragment must be paired at construction.
 */
package app.ui.fragment2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import premium.PremiumHost;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.hq.vpn.R;
import com.hq.vpn.presentation.code.menu.CodeMenuFragment;
import com.hq.vpn.presentation.code.menu.CodeMenuViewModel;
import com.hq.vpn.presentation.code.remove.RemoveCodeDialogFragment;
import com.hq.vpn.presentation.code.remove.RemoveCodeViewModel;
import com.hq.vpn.presentation.premium.buy.BuyPremiumFragment;
import com.hq.vpn.presentation.premium.restore.RestorePremiumDialogFragment;
import com.hq.vpn.presentation.servers.ServersFragment;
import com.hq.vpn.presentation.settings.security.SettingsSecurityFragment;
import com.hq.vpn.presentation.start.StartFragment;
import com.hq.vpn.presentation.vpn.VpnFragment;

import app.code.RemoveCodeOnClose;
import app.ui.PurchaseEvent;
import app.vpn.SecurityMode;
import startscreen.RestoreAction;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenActionClickListener implements View.OnClickListener {
    public final Fragment fragment;
    /**
     * Kind 7 and any value outside 0 to 6 open the share screen from a VpnFragment.
     */
    public final int kind;

    public ScreenActionClickListener(Fragment f, int k) {
        fragment = f;
        kind = k;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                CodeMenuViewModel model = ((CodeMenuFragment) this.fragment).getViewModel();
                // Set before launch so the option-two task starts with the value 2.
                model.pendingCount = 2;
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CodeMenuOptionTwoTask(model, null));
                return;
            }
            case 1: {
                RemoveCodeViewModel model = ((RemoveCodeDialogFragment) this.fragment).getViewModel();
                // The close task runs in the remove-code view model's scope.
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveCodeOnClose(model, null));
                return;
            }
            case 2: {
                PremiumHost host = ((BuyPremiumFragment) this.fragment).premiumHost;
                // Starts Google sign-in only for the network mapped to branch 2
                switch (PremiumHost.WhenMappings.$EnumSwitchMapping$0[1]) {
                    case 2: {
                        GoogleSignInClient client = host.googleSignInClient;
                        // An unset sign-in client raises UninitializedPropertyAccessException from
                        // the Kotlin runtime, so the following throw is never reached.
                        if (client == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("googleSignInClient");
                            throw null;
                        }
                        Intent intent = client.getSignInIntent();
                        ActivityResultLauncher launcher = host.activityResultLauncher;
                        // The launcher gets the same check before the sign-in intent is started
                        // through it.
                        if (launcher == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activityResultLauncher");
                            throw null;
                        }
                        launcher.launch(intent);
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            case 3:
                ((RestorePremiumDialogFragment) this.fragment).getViewModel().onBillingResult(PurchaseEvent.Failed.INSTANCE);
                return;
            case 4:
                ((ServersFragment) this.fragment).getViewModel().onButtonClicked();
                return;
            case 5:
                ((SettingsSecurityFragment) this.fragment).getViewModel().onSwitch(SecurityMode.Off);
                return;
            case 6:
                ((StartFragment) this.fragment).getViewModel().onAction(RestoreAction.RestoreSuccess.INSTANCE);
                return;
            default:
                app.navigation.NavigationExtensions.navigate(NavHostFragment.findNavController((VpnFragment) this.fragment),
                        new ActionOnlyNavDirections(R.id.navToShareFragment));
                return;
        }
    }
}

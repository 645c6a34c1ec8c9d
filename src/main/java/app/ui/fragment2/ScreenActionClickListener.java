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

import i8.x_2;

import yh.g0_2;

/**
 * Kinds 0 to 6 have branches. Any other kind falls to default and must come with a VpnFragment.
 */
public final class ScreenActionClickListener implements View.OnClickListener {
    public final Fragment fragment;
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
                model.selectedOption = 2;
                x_2.o(com.google.android.play.core.appupdate.d_2.e(model), null, new CodeMenuOptionTwoTask(model, null), 3);
                return;
            }
            case 1: {
                RemoveCodeViewModel model = ((RemoveCodeDialogFragment) this.fragment).getViewModel();
                x_2.o(com.google.android.play.core.appupdate.d_2.e(model), null, new RemoveCodeOnClose(model, null), 3);
                return;
            }
            case 2: {
                // premiumHost is read straight from the fragment, not from its view model.
                PremiumHost host = ((BuyPremiumFragment) this.fragment).premiumHost;
                // Starts Google sign-in only for the network mapped to branch 2
                switch (PremiumHost.WhenMappings.$EnumSwitchMapping$0[s.i_2.b(2)]) {
                    case 2: {
                        x6.a_2 client = host.googleSignInClient;
                        // The client must be set before the click. If the call naming the field
                        // returns, throw null still ends the click with a NullPointerException.
                        if (client == null) {
                            g0_2.s("googleSignInClient");
                            throw null;
                        }
                        Context context = client.a;
                        // Mode 0 is rejected, and modes 1 to 4 become modeIndex 0 to 3. For
                        // example, mode 3 gives modeIndex 2, the fallback branch.
                        int mode = client.e();
                        int modeIndex = mode - 1;
                        if (mode == 0) {
                            throw null;
                        }
                        Intent intent;
                        // modeIndex 2 builds the APPAUTH fallback intent and 3 builds the plain
                        // intent. Every other index gets the NO_IMPL action.
                        if (modeIndex != 2) {
                            if (modeIndex != 3) {
                                GoogleSignInOptions options = client.d;
                                y6.m_2.a.a("getNoImplementationSignInIntent()");
                                intent = y6.m_2.a(context, options);
                                intent.setAction("com.google.android.gms.auth.NO_IMPL");
                            } else {
                                intent = y6.m_2.a(context, client.d);
                            }
                        } else {
                            GoogleSignInOptions options = client.d;
                            y6.m_2.a.a("getFallbackSignInIntent()");
                            intent = y6.m_2.a(context, options);
                            intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                        }
                        androidx.fragment.app.n_2 launcher = host.activityResultLauncher;
                        // The same rule applies as for the client: an unset launcher ends the
                        // click with an exception, and no intent is sent.
                        if (launcher == null) {
                            g0_2.s("activityResultLauncher");
                            throw null;
                        }
                        launcher.a(intent);
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            case 3:
                ((RestorePremiumDialogFragment) this.fragment).getViewModel().onAction(PurchaseEvent.Failed.INSTANCE);
                return;
            case 4:
                ((ServersFragment) this.fragment).getViewModel().onButtonClicked();
                return;
            case 5:
                ((SettingsSecurityFragment) this.fragment).getViewModel().selectMode(SecurityMode.Off);
                return;
            case 6:
                ((StartFragment) this.fragment).getViewModel().onAction(RestoreAction.RestoreSuccess.INSTANCE);
                return;
            default:
                d1.a_2.p(com.google.android.play.core.appupdate.d_2.d((VpnFragment) this.fragment),
                        new c1.a_2(R.id.navToShareFragment));
                return;
        }
    }
}

package app.qrcode.collect;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.lifecycle.ViewModelKt;

import app.vpn.MessengerApp;

import binding.VpnFragmentBinding;

import com.hq.vpn.presentation.premium.complete.CompleteBuyingFragment;
import com.hq.vpn.presentation.premium.complete.CompleteBuyingViewModel;
import com.hq.vpn.presentation.share.ShareFragment;
import com.hq.vpn.presentation.tunneling.TunnelingFragment;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import premium.complete.flow.CompleteBuyingEnterCoroutineKt;

/**
 * One listener class serves several screens, like the app's other shared click listeners: kind
 * picks the action, and owner must be the type that branch casts to (a fragment, or for the VPN
 * screen's drawer its binding).
 */
public final class GlobalModeClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public GlobalModeClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1: {
                // Complete buying: enter, on to the home screen.
                CompleteBuyingViewModel model = ((CompleteBuyingFragment) owner).getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, cont) -> CompleteBuyingEnterCoroutineKt.CompleteBuyingEnterCoroutine(model, cont));
                return;
            }
            case 6:
                // Share: through Facebook.
                ((ShareFragment) owner).getViewModel().share(MessengerApp.Facebook);
                return;
            case 7:
                // Tunneling: global mode (every app through the VPN).
                ((TunnelingFragment) owner).getViewModel().setTunnelingMode(1);
                return;
            default:
                // VPN screen menu: the back button closes the drawer.
                ((VpnFragmentBinding) owner).drawerLayout.closeDrawer(GravityCompat.START);
                return;
        }
    }
}

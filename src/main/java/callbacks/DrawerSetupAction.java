package callbacks;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import binding.VpnFragmentBinding;

/**
 * Posted by the VPN screen once its views are laid out. Kind 1 starts the side menu closed (without
 * animation) and lets the user open it with a swipe as well as with the menu button.
 */
public final class DrawerSetupAction implements Runnable {
    public final VpnFragmentBinding views;
    public final int kind;

    public DrawerSetupAction(VpnFragmentBinding views, int kind) {
        this.views = views;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            DrawerLayout drawer = views.drawerLayout;
            drawer.closeDrawer(GravityCompat.START, false);
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, GravityCompat.START);
        }
    }
}

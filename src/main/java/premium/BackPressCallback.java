/*
 * Routes the system back press to the fragment's view model as PremiumAction.Back; the callback is
 * constructed enabled, so while registered it takes the press instead of the default back
 * handling.
 */
package premium;

import androidx.activity.OnBackPressedCallback;

import com.hq.vpn.presentation.premium.buy.BuyPremiumFragment;

public final class BackPressCallback extends OnBackPressedCallback {
    public final BuyPremiumFragment fragment;

    public BackPressCallback(BuyPremiumFragment buyPremiumFragment) {
        super(true);
        this.fragment = buyPremiumFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        BuyPremiumFragment buyPremiumFragment = this.fragment;
        int i = BuyPremiumFragment.defaultIndex;
        buyPremiumFragment.getViewModel().handleIntent(PremiumAction.Back.INSTANCE);
    }
}

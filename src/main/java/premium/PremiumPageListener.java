/*
 * Reports each newly selected ViewPager2 page to the fragment's view model as a PageSelected
 * action with its index, unlike the indicator listeners, which follow scroll offsets.
 */
package premium;

import androidx.viewpager2.widget.ViewPager2;

import com.hq.vpn.presentation.premium.buy.BuyPremiumFragment;

public final class PremiumPageListener extends ViewPager2.OnPageChangeCallback {
    public final BuyPremiumFragment fragment;

    public PremiumPageListener(BuyPremiumFragment buyPremiumFragment) {
        this.fragment = buyPremiumFragment;
    }

    @Override
    public final void onPageSelected(int i) {
        BuyPremiumFragment buyPremiumFragment = this.fragment;
        int i2 = BuyPremiumFragment.defaultIndex;
        buyPremiumFragment.getViewModel().handleIntent(new PremiumAction.PageSelected(i));
    }
}

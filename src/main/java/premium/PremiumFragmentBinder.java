/*
 * One-method contract that acts on a given BuyPremiumFragment.
 */
package premium;

import com.hq.vpn.presentation.premium.buy.BuyPremiumFragment;

public interface PremiumFragmentBinder {
    void bind(BuyPremiumFragment buyPremiumFragment);
}

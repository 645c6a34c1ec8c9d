/*
 * Drives the left page indicator from ViewPager2 scrolling by passing position plus offset, so
 * halfway from page 1 to page 2 gives 1.5.
 */
package premium;

import androidx.viewpager2.widget.ViewPager2;

import bindings.PremiumFragmentBinding;

public final class LeftIndicatorListener extends ViewPager2.OnPageChangeCallback {
    public final PremiumFragmentBinding binding;

    public LeftIndicatorListener(PremiumFragmentBinding premiumFragmentBinding) {
        this.binding = premiumFragmentBinding;
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
        PremiumFragmentBinding premiumFragmentBinding = this.binding;
        premiumFragmentBinding.leftIndicator.setSelected(f + i);
    }
}

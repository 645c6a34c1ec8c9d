/*
 * Same as LeftIndicatorListener but for the right indicator: each scroll callback passes position
 * plus offset, so page 0 scrolled a quarter of the way gives 0.25.
 */
package premium;

import androidx.viewpager2.widget.ViewPager2;

import bindings.PremiumFragmentBinding;

public final class RightIndicatorListener extends ViewPager2.OnPageChangeCallback {
    public final PremiumFragmentBinding binding;

    public RightIndicatorListener(PremiumFragmentBinding premiumFragmentBinding) {
        this.binding = premiumFragmentBinding;
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
        PremiumFragmentBinding premiumFragmentBinding = this.binding;
        premiumFragmentBinding.rightIndicator.setSelected(f + i);
    }
}

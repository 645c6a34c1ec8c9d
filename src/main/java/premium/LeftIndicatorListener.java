package premium;

import androidx.viewpager2.widget.ViewPager2;

import bindings.PremiumFragmentBinding;

public final class LeftIndicatorListener extends ViewPager2.e_2 {
    public final PremiumFragmentBinding binding;

    public LeftIndicatorListener(PremiumFragmentBinding premiumFragmentBinding) {
        this.binding = premiumFragmentBinding;
    }

    @Override
    public final void b(int i, float f, int i2) {
        PremiumFragmentBinding premiumFragmentBinding = this.binding;
        premiumFragmentBinding.leftIndicator.setSelected(f + i);
    }
}

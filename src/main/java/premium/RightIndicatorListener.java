package premium;

import androidx.viewpager2.widget.ViewPager2;

import bindings.PremiumFragmentBinding;

public final class RightIndicatorListener extends ViewPager2.e_2 {
    public final PremiumFragmentBinding binding;

    public RightIndicatorListener(PremiumFragmentBinding premiumFragmentBinding) {
        this.binding = premiumFragmentBinding;
    }

    @Override
    public final void b(int i, float f, int i2) {
        PremiumFragmentBinding premiumFragmentBinding = this.binding;
        premiumFragmentBinding.rightIndicator.setSelected(f + i);
    }
}

package onboardui;

import androidx.viewpager2.widget.ViewPager2;

import com.hq.vpn.presentation.onboard.OnboardFragment;

import databinding.OnboardFragmentBinding;
import kotlin.jvm.internal.Ref;

/**
 * Follows the pager: the indicator dot slides with the scroll, and a selected page becomes the view
 * model's page and fills the next button's ring to the share of pages seen. The first selection
 * (the pager's initial page, firstSelection still true) sets the ring without animating.
 */
public final class OnboardPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final OnboardFragment fragment;
    public final OnboardFragmentBinding binding;
    public final Ref.BooleanRef firstSelection;

    public OnboardPageChangeCallback(OnboardFragment fragment, OnboardFragmentBinding binding, Ref.BooleanRef firstSelection) {
        this.fragment = fragment;
        this.binding = binding;
        this.firstSelection = firstSelection;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        binding.vIndicators.setSelected(position + positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        fragment.getViewModel().setPage(position);
        int count = fragment.pagerAdapter != null ? fragment.pagerAdapter.getItemCount() : 0;
        float progress = count == 0 ? 0f : (position + 1) / (float) count;
        binding.btnNext.animateProgress(progress, !firstSelection.element);
        firstSelection.element = false;
    }
}

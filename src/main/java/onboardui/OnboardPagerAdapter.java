/*
 * Feeds the onboarding pager from a fixed list of pages, with one view holder per page built from
 * the Lottie layout. onBindViewHolder looks up the page by its position and fills in the
 * animation, the title with its highlighted part, and the HTML text. Every string passes through
 * the localizer's format2.
 */
package onboardui;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui2.ScreenHelpers;
import com.hq.vpn.R;

import java.util.List;

import app.ui.binding.LottieBinding;
import localization.LocalizedStringProvider;
import models.Page;

/**
 * Onboarding pages for the pager: each page shows its Lottie animation, its localized title with
 * the highlighted part coloured, and its localized text (HTML), the way the start screen's final
 * page is drawn.
 */
public final class OnboardPagerAdapter extends RecyclerView.Adapter<OnboardPagerAdapter.PageViewHolder> {
    public final List<Page> pages;
    public final LocalizedStringProvider localizer;

    public OnboardPagerAdapter(List<Page> pages, LocalizedStringProvider localizer) {
        this.pages = pages;
        this.localizer = localizer;
    }

    @Override
    public PageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is not attached to the parent here, because RecyclerView attaches the holder's
        // view itself.
        LottieBinding binding = LottieBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // ViewPager2 requires pages that fill the pager.
        binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new PageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(PageViewHolder holder, int position) {
        Page page = pages.get(position);
        LottieBinding binding = holder.binding;
        binding.lottieAnimationView.setAnimation(page.image);
        SpannableStringBuilder title = new SpannableStringBuilder(localizer.format2(page.title));
        // The title is a SpannableStringBuilder so that the highlight can colour the localized
        // highlight text inside it; the blue is read through the binding.
        ScreenHelpers.highlight(title, localizer.format2(page.highlightTitle), ScreenHelpers.colorOf(binding, R.color.blue), null, null, 12);
        binding.titleView.setText(title);
        binding.textView.setText(ScreenHelpers.html(localizer.format2(page.text)));
    }

    @Override
    public int getItemCount() {
        // Read straight from the list given to the constructor, which is kept as is and not
        // copied.
        return pages.size();
    }

    public static final class PageViewHolder extends RecyclerView.ViewHolder {
        public final LottieBinding binding;

        public PageViewHolder(LottieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

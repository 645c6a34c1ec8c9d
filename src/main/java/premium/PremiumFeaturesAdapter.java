/*
 * Feeds a RecyclerView one feature card per Page. onCreateViewHolder inflates the item layout and
 * looks up its animation, text and title views by ID, and onBindViewHolder fills them from the
 * page at the bound position. The title becomes a spannable built from page.title and handed to
 * ScreenHelpers.highlight, together with highlightTitle and the blue color, before it is shown.
 */
package premium;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import bindings.PremiumFeatureItemBinding;

import com.airbnb.lottie.LottieAnimationView;
import app.ui2.ScreenHelpers;
import com.hq.vpn.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import localization.LocalizedStringProvider;

import models.Page;

import androidx.viewbinding.ViewBindings;

public final class PremiumFeaturesAdapter extends RecyclerView.Adapter<PremiumFeaturesAdapter.FeatureViewHolder> {
    public final List<Page> features;
    public final LocalizedStringProvider l10N;

    /**
     * Keeps the caller's list as is, so later changes to it show up at the next count or bind.
     */
    public PremiumFeaturesAdapter(List<Page> features, LocalizedStringProvider l10N) {
        this.features = features;
        this.l10N = l10N;
    }

    @Override
    public final int getItemCount() {
        return this.features.size();
    }

    @Override
    public final void onBindViewHolder(FeatureViewHolder holder, int position) {
        Page page = this.features.get(position);
        // Fails at once if the list holds a null page.
        Intrinsics.checkNotNullParameter(page, "page");

        PremiumFeatureItemBinding binding = holder.binding;
        LottieAnimationView lottieAnimationView = binding.ivImage;
        lottieAnimationView.setAnimation(page.image);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(page.title);
        ScreenHelpers.highlight(spannableStringBuilder, page.highlightTitle, ScreenHelpers.colorOf(binding, R.color.blue), null, null, 12);
        TextView textView = binding.tvTitle;

        textView.setText(spannableStringBuilder);
        TextView textView2 = binding.tvText;

        textView2.setText(page.text);
    }

    @Override
    public final FeatureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // attachToRoot is false because RecyclerView attaches item views itself; true would add
        // the view to parent now and return parent.
        View itemView = ScreenHelpers.inflaterFor(parent).inflate(R.layout.premium_feature_item, parent, false);

        // id follows each lookup, so the error below names the first missing view; the lookups run
        // in the order image, text, title.
        int id = R.id.ivImage;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(itemView, R.id.ivImage);

        if (lottieAnimationView != null) {
            id = R.id.tvText;

            TextView textView = (TextView) ViewBindings.findChildViewById(itemView, R.id.tvText);
            if (textView != null) {
                id = R.id.tvTitle;

                TextView textView2 = (TextView) ViewBindings.findChildViewById(itemView, R.id.tvTitle);
                if (textView2 != null) {
                    // The layout root must be a ConstraintLayout, or the cast throws.
                    return new PremiumFeaturesAdapter.FeatureViewHolder(new PremiumFeatureItemBinding((ConstraintLayout) itemView, lottieAnimationView, textView, textView2), this.l10N);
                }
            }
        }

        // Reached only when a lookup returned null; for example, a layout lacking tvText fails
        // naming the resource of R.id.tvText.
        String resourceName = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The binding's root becomes itemView.
     */
    public static final class FeatureViewHolder extends RecyclerView.ViewHolder {
        public final PremiumFeatureItemBinding binding;
        public final LocalizedStringProvider l10N;

        public FeatureViewHolder(PremiumFeatureItemBinding binding, LocalizedStringProvider l10n) {
            super(binding.root);
            Intrinsics.checkNotNullParameter(l10n, "l10N");
            this.binding = binding;
            this.l10N = l10n;
        }
    }
}

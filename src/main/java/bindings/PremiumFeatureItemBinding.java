/*
 * Holds typed references to the three child views of the premium_feature_item layout under its
 * ConstraintLayout root. inflate builds the tree, attaching it to parent by hand when asked, and
 * hands it to bind, which resolves each child through require.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.hq.vpn.R;

/** View binding of res/layout/premium_feature_item.xml. */
public final class PremiumFeatureItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Typed as LottieAnimationView, so the cast in bind fails if the layout puts a plain ImageView
     * under ivImage.
     */
    public final LottieAnimationView ivImage;
    public final TextView tvText;
    public final TextView tvTitle;

    public PremiumFeatureItemBinding(ConstraintLayout root, LottieAnimationView ivImage, TextView tvText, TextView tvTitle) {
        this.root = root;
        this.ivImage = ivImage;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static PremiumFeatureItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PremiumFeatureItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.premium_feature_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Throws NullPointerException for the first of ivImage, tvText and tvTitle that is missing,
     * and ClassCastException when the root is not a ConstraintLayout.
     */
    public static PremiumFeatureItemBinding bind(View rootView) {
        LottieAnimationView ivImage = require(rootView, R.id.ivImage);
        TextView tvText = require(rootView, R.id.tvText);
        TextView tvTitle = require(rootView, R.id.tvTitle);
        return new PremiumFeatureItemBinding((ConstraintLayout) rootView, ivImage, tvText, tvTitle);
    }

    private static <V extends View> V require(View rootView, int id) {
        // findChildViewById searches the views under rootView; a null result means the id is
        // absent from this layout.
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}

/*
 * Binds the remaining-time dialog: a close button, the reward button, a Lottie animation, an ad
 * loading spinner, an ad label, a hint, a title and a subtitle under a LinearLayout root. bind()
 * resolves the eight by id. The constructor also stores four of them a second time under other
 * names, so two fields point at each of those views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.hq.vpn.R;

/** View binding of res/layout/vpn_remain_time_dialog_fragment.xml. */
public final class VpnRemainTimeDialogFragmentBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageButton btnClose;
    public final MaterialButton btnReward;
    public final LottieAnimationView ivIcon;
    public final ProgressBar pbAdLoading;
    public final TextView tvAdLabel;
    public final TextView tvHint;
    public final TextView tvSubTitle;
    public final TextView tvTitle;
    /** The reward button, the subtitle (bonus), the title (time) and the animation, as the dialog's collectors name them. */
    public final MaterialButton btnAction;
    public final TextView tvBonus;
    public final TextView tvTime;
    public final LottieAnimationView lottieView;

    /**
     * Takes nine arguments, not thirteen. The alias fields have no parameters of their own and are
     * filled from the reward button, subtitle, title and icon.
     */
    public VpnRemainTimeDialogFragmentBinding(LinearLayout root, ImageButton btnClose, MaterialButton btnReward, LottieAnimationView ivIcon, ProgressBar pbAdLoading, TextView tvAdLabel, TextView tvHint, TextView tvSubTitle, TextView tvTitle) {
        this.root = root;
        this.btnClose = btnClose;
        this.btnReward = btnReward;
        this.ivIcon = ivIcon;
        this.pbAdLoading = pbAdLoading;
        this.tvAdLabel = tvAdLabel;
        this.tvHint = tvHint;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        // The aliases are set from the same parameters, not looked up again. btnAction and
        // btnReward are one object, as are tvBonus and tvSubTitle, tvTime and tvTitle, and
        // lottieView and ivIcon. Setting text or state through either name changes the same view.
        this.btnAction = btnReward;
        this.tvBonus = tvSubTitle;
        this.tvTime = tvTitle;
        this.lottieView = ivIcon;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static VpnRemainTimeDialogFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VpnRemainTimeDialogFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.vpn_remain_time_dialog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static VpnRemainTimeDialogFragmentBinding bind(View rootView) {
        ImageButton btnClose = require(rootView, R.id.btnClose);
        MaterialButton btnReward = require(rootView, R.id.btnReward);
        // The target type here is LottieAnimationView, so the view with the ivIcon id must be that
        // type or the assignment fails with ClassCastException.
        LottieAnimationView ivIcon = require(rootView, R.id.ivIcon);
        ProgressBar pbAdLoading = require(rootView, R.id.pbAdLoading);
        TextView tvAdLabel = require(rootView, R.id.tvAdLabel);
        TextView tvHint = require(rootView, R.id.tvHint);
        TextView tvSubTitle = require(rootView, R.id.tvSubTitle);
        TextView tvTitle = require(rootView, R.id.tvTitle);
        // Eight views plus the root; the cast needs a LinearLayout root.
        return new VpnRemainTimeDialogFragmentBinding((LinearLayout) rootView, btnClose, btnReward, ivIcon, pbAdLoading, tvAdLabel, tvHint, tvSubTitle, tvTitle);
    }

    private static <V extends View> V require(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}

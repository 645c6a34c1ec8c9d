/*
 * Holds typed references to the views of the buy_premium_fragment layout, with its toolbar wrapped
 * as a nested ToolbarBinding. inflate builds the tree and ends in bind, which resolves each child
 * by id through require and throws on the first one missing. Two fields are named apart from their
 * ids: leftIndicator reads vIndicators and rightIndicator reads vProductIndicators, so searching
 * the layout by field name finds neither.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import app.ui.binding.ToolbarBinding;
import com.google.android.material.button.MaterialButton;
import com.hq.vpn.R;
import com.hq.vpn.presentation.onboard.IndicatorsView;

/** View binding of res/layout/buy_premium_fragment.xml. */
public final class PremiumFragmentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ToolbarBinding vgBuyPremiumToolbar;
    public final ViewPager2 vpPages;
    public final IndicatorsView leftIndicator;
    public final ViewPager2 vpProducts;
    public final IndicatorsView rightIndicator;
    /**
     * ConstraintLayout Groups apply their visibility to every view they reference, so toggling
     * groupProducts or groupForm shows or hides a whole set of views at once.
     */
    public final Group groupProducts;
    public final Group groupForm;
    public final MaterialButton btnBuy;
    public final MaterialButton btnGoogle;
    public final MaterialButton btnRestore;
    public final TextView tvEmailLabel;
    public final EditText etEmail;
    public final MaterialButton btnSend;
    public final TextView tvError;
    public final ProgressBar pbLoading;
    public final ProgressBar pbBuying;

    /**
     * Stores every view as given with no checks; only bind verifies that each exists.
     */
    public PremiumFragmentBinding(ConstraintLayout root, ToolbarBinding vgBuyPremiumToolbar, ViewPager2 vpPages, IndicatorsView leftIndicator, ViewPager2 vpProducts, IndicatorsView rightIndicator, Group groupProducts, Group groupForm, MaterialButton btnBuy, MaterialButton btnGoogle, MaterialButton btnRestore, TextView tvEmailLabel, EditText etEmail, MaterialButton btnSend, TextView tvError, ProgressBar pbLoading, ProgressBar pbBuying) {
        this.root = root;
        this.vgBuyPremiumToolbar = vgBuyPremiumToolbar;
        this.vpPages = vpPages;
        this.leftIndicator = leftIndicator;
        this.vpProducts = vpProducts;
        this.rightIndicator = rightIndicator;
        this.groupProducts = groupProducts;
        this.groupForm = groupForm;
        this.btnBuy = btnBuy;
        this.btnGoogle = btnGoogle;
        this.btnRestore = btnRestore;
        this.tvEmailLabel = tvEmailLabel;
        this.etEmail = etEmail;
        this.btnSend = btnSend;
        this.tvError = tvError;
        this.pbLoading = pbLoading;
        this.pbBuying = pbBuying;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static PremiumFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PremiumFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout resource is buy_premium_fragment, not a name matching this class;
        // attachToRoot stays false so the layout's own root comes back.
        View view = inflater.inflate(R.layout.buy_premium_fragment, parent, false);
        // Attaching happens by hand; true needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static PremiumFragmentBinding bind(View rootView) {
        // require confirms the toolbar view exists before ToolbarBinding.bind receives it.
        ToolbarBinding vgBuyPremiumToolbar = ToolbarBinding.bind(require(rootView, R.id.vgBuyPremiumToolbar));
        ViewPager2 vpPages = require(rootView, R.id.vpPages);
        IndicatorsView leftIndicator = require(rootView, R.id.vIndicators);
        ViewPager2 vpProducts = require(rootView, R.id.vpProducts);
        IndicatorsView rightIndicator = require(rootView, R.id.vProductIndicators);
        Group groupProducts = require(rootView, R.id.groupProducts);
        Group groupForm = require(rootView, R.id.groupForm);
        MaterialButton btnBuy = require(rootView, R.id.btnBuy);
        MaterialButton btnGoogle = require(rootView, R.id.btnGoogle);
        MaterialButton btnRestore = require(rootView, R.id.btnRestore);
        TextView tvEmailLabel = require(rootView, R.id.tvEmailLabel);
        EditText etEmail = require(rootView, R.id.etEmail);
        MaterialButton btnSend = require(rootView, R.id.btnSend);
        TextView tvError = require(rootView, R.id.tvError);
        ProgressBar pbLoading = require(rootView, R.id.pbLoading);
        ProgressBar pbBuying = require(rootView, R.id.pbBuying);
        // The cast throws ClassCastException when the layout's root is not a ConstraintLayout.
        return new PremiumFragmentBinding((ConstraintLayout) rootView, vgBuyPremiumToolbar, vpPages, leftIndicator, vpProducts, rightIndicator, groupProducts, groupForm, btnBuy, btnGoogle, btnRestore, tvEmailLabel, etEmail, btnSend, tvError, pbLoading, pbBuying);
    }

    /**
     * The generic return lets each call site assign its own view class; a view of another class
     * under an id throws ClassCastException at that assignment in bind.
     */
    private static <V extends View> V require(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}

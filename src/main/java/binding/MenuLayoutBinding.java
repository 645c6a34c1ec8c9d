/*
 * Holds typed references to the views of the menu_layout resource. A caller either inflates the
 * layout through inflate, which ends in bind, or passes an existing view tree to bind, as
 * VpnFragmentBinding.bind does for its included side menu. bind resolves each of the nineteen
 * child views by id through require and stops at the first one missing, then requires the root to
 * be a LinearLayout. All fields are final, so a binding stays tied to the one view tree it was
 * built from.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.hq.vpn.R;

/** View binding of res/layout/menu_layout.xml. */
public final class MenuLayoutBinding implements ViewBinding {
    /**
     * The tree's top view; getRoot returns this same object typed as LinearLayout.
     */
    public final LinearLayout root;
    public final ImageButton btnBack;
    public final LinearLayout btnBuyPremium;
    public final LinearLayout llLanguage;
    public final TextView tvAboutUs;
    public final TextView tvAlreadyPremium;
    public final TextView tvBrowser;
    public final TextView tvContactSupport;
    public final TextView tvDesktop;
    public final TextView tvFaq;
    public final TextView tvGoPremium;
    public final TextView tvHint;
    public final TextView tvLanguage;
    public final TextView tvLogout;
    public final TextView tvMobile;
    public final TextView tvPremium;
    public final TextView tvRateUs;
    public final TextView tvRestorePurchase;
    public final TextView tvSelectedLanguage;
    public final TextView tvShare;

    /**
     * Stores the views as given with no checks; only bind verifies that each one exists.
     */
    public MenuLayoutBinding(LinearLayout root, ImageButton btnBack, LinearLayout btnBuyPremium, LinearLayout llLanguage, TextView tvAboutUs, TextView tvAlreadyPremium, TextView tvBrowser, TextView tvContactSupport, TextView tvDesktop, TextView tvFaq, TextView tvGoPremium, TextView tvHint, TextView tvLanguage, TextView tvLogout, TextView tvMobile, TextView tvPremium, TextView tvRateUs, TextView tvRestorePurchase, TextView tvSelectedLanguage, TextView tvShare) {
        this.root = root;
        this.btnBack = btnBack;
        this.btnBuyPremium = btnBuyPremium;
        this.llLanguage = llLanguage;
        this.tvAboutUs = tvAboutUs;
        this.tvAlreadyPremium = tvAlreadyPremium;
        this.tvBrowser = tvBrowser;
        this.tvContactSupport = tvContactSupport;
        this.tvDesktop = tvDesktop;
        this.tvFaq = tvFaq;
        this.tvGoPremium = tvGoPremium;
        this.tvHint = tvHint;
        this.tvLanguage = tvLanguage;
        this.tvLogout = tvLogout;
        this.tvMobile = tvMobile;
        this.tvPremium = tvPremium;
        this.tvRateUs = tvRateUs;
        this.tvRestorePurchase = tvRestorePurchase;
        this.tvSelectedLanguage = tvSelectedLanguage;
        this.tvShare = tvShare;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and nothing attached, so the root's layout_ attributes from the XML
     * have no parent to produce layout params from.
     */
    public static MenuLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MenuLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root rather than
        // parent; a non-null parent still supplies the layout params.
        View view = inflater.inflate(R.layout.menu_layout, parent, false);
        // Attaching is done by hand; passing true needs a non-null parent, since addView is called
        // on it.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up the children in field order, so the first missing id is the one reported; the root
     * cast at the end throws ClassCastException if the layout's top element is not a LinearLayout.
     */
    public static MenuLayoutBinding bind(View rootView) {
        ImageButton btnBack = require(rootView, R.id.btnBack);
        LinearLayout btnBuyPremium = require(rootView, R.id.btnBuyPremium);
        LinearLayout llLanguage = require(rootView, R.id.llLanguage);
        TextView tvAboutUs = require(rootView, R.id.tvAboutUs);
        TextView tvAlreadyPremium = require(rootView, R.id.tvAlreadyPremium);
        TextView tvBrowser = require(rootView, R.id.tvBrowser);
        TextView tvContactSupport = require(rootView, R.id.tvContactSupport);
        TextView tvDesktop = require(rootView, R.id.tvDesktop);
        TextView tvFaq = require(rootView, R.id.tvFaq);
        TextView tvGoPremium = require(rootView, R.id.tvGoPremium);
        TextView tvHint = require(rootView, R.id.tvHint);
        TextView tvLanguage = require(rootView, R.id.tvLanguage);
        TextView tvLogout = require(rootView, R.id.tvLogout);
        TextView tvMobile = require(rootView, R.id.tvMobile);
        TextView tvPremium = require(rootView, R.id.tvPremium);
        TextView tvRateUs = require(rootView, R.id.tvRateUs);
        TextView tvRestorePurchase = require(rootView, R.id.tvRestorePurchase);
        TextView tvSelectedLanguage = require(rootView, R.id.tvSelectedLanguage);
        TextView tvShare = require(rootView, R.id.tvShare);
        return new MenuLayoutBinding((LinearLayout) rootView, btnBack, btnBuyPremium, llLanguage, tvAboutUs, tvAlreadyPremium, tvBrowser, tvContactSupport, tvDesktop, tvFaq, tvGoPremium, tvHint, tvLanguage, tvLogout, tvMobile, tvPremium, tvRateUs, tvRestorePurchase, tvSelectedLanguage, tvShare);
    }

    /**
     * The generic return lets each call site assign to its own view class; the cast happens at
     * that assignment, so a view of another class under the id throws ClassCastException in bind.
     */
    private static <V extends View> V require(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            // Reports the id's resource name rather than its int value.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}

/*
 * Binds require_premium_dialog_fragment: a LinearLayout root with a buy MaterialButton, a close
 * ImageButton, a restore-purchase TextView and title and text views. Both inflate overloads funnel
 * into bind, which resolves all five children by id before building the object, and the binding
 * keeps no state other than these final references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.hq.vpn.R;

/** View binding of res/layout/require_premium_dialog_fragment.xml. */
public final class RequirePremiumDialogFragmentBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialButton btnBuy;
    public final ImageButton btnClose;
    public final TextView tvRestorePurchase;
    public final TextView tvText;
    public final TextView tvTitle;

    public RequirePremiumDialogFragmentBinding(LinearLayout root, MaterialButton btnBuy, ImageButton btnClose, TextView tvRestorePurchase, TextView tvText, TextView tvTitle) {
        this.root = root;
        this.btnBuy = btnBuy;
        this.btnClose = btnClose;
        this.tvRestorePurchase = tvRestorePurchase;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static RequirePremiumDialogFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since otherwise addView is called on
     * it. The returned binding wraps the same view that was added, so getRoot reaches it either
     * way.
     */
    public static RequirePremiumDialogFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.require_premium_dialog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static RequirePremiumDialogFragmentBinding bind(View rootView) {
        // The five lookups run before construction in this order, so with several ids missing the
        // message names btnBuy; types come from the local declarations, so a btnClose view that is
        // not an ImageButton fails with ClassCastException.
        MaterialButton btnBuy = require(rootView, R.id.btnBuy);
        ImageButton btnClose = require(rootView, R.id.btnClose);
        TextView tvRestorePurchase = require(rootView, R.id.tvRestorePurchase);
        TextView tvText = require(rootView, R.id.tvText);
        TextView tvTitle = require(rootView, R.id.tvTitle);
        return new RequirePremiumDialogFragmentBinding((LinearLayout) rootView, btnBuy, btnClose, tvRestorePurchase, tvText, tvTitle);
    }

    private static <V extends View> V require(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}

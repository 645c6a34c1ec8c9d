/*
 * Looks up the connected dialog's five child views by id and wraps them, with the LinearLayout
 * root, in one holder. Both inflate overloads end in bind, which throws a NullPointerException
 * naming any missing id. A layout edit that drops or renames a view therefore fails at inflation,
 * not at first use.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.hq.vpn.R;

/** View binding of res/layout/vpn_connected_dialog_fragment.xml. */
public final class VpnConnectedDialogFragmentBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView bannerImage;
    public final TextView bannerText;
    public final MaterialButton btnGetConnectTime;
    public final TextView tvTimeLeft;
    public final TextView tvTimeLeftLabel;

    public VpnConnectedDialogFragmentBinding(LinearLayout root, ImageView bannerImage, TextView bannerText, MaterialButton btnGetConnectTime, TextView tvTimeLeft, TextView tvTimeLeftLabel) {
        this.root = root;
        this.bannerImage = bannerImage;
        this.bannerText = bannerText;
        this.btnGetConnectTime = btnGetConnectTime;
        this.tvTimeLeft = tvTimeLeft;
        this.tvTimeLeftLabel = tvTimeLeftLabel;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static VpnConnectedDialogFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VpnConnectedDialogFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so it returns the inflated root rather than the
        // parent. Attaching is done by hand below, which needs a non-null parent when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.vpn_connected_dialog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static VpnConnectedDialogFragmentBinding bind(View rootView) {
        // Field names differ from the ids here: bannerImage comes from ivBanner and bannerText
        // from tvBanner.
        ImageView bannerImage = require(rootView, R.id.ivBanner);
        TextView bannerText = require(rootView, R.id.tvBanner);
        MaterialButton btnGetConnectTime = require(rootView, R.id.btnGetConnectTime);
        TextView tvTimeLeft = require(rootView, R.id.tvTimeLeft);
        TextView tvTimeLeftLabel = require(rootView, R.id.tvTimeLeftLabel);
        // The cast requires the layout's root element to be a LinearLayout.
        return new VpnConnectedDialogFragmentBinding((LinearLayout) rootView, bannerImage, bannerText, btnGetConnectTime, tvTimeLeft, tvTimeLeftLabel);
    }

    private static <V extends View> V require(View rootView, int id) {
        // V is inferred from the caller's assignment, so a view of another class shows up as a
        // ClassCastException in bind.
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}

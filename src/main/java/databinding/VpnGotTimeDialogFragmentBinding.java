/*
 * Binds the got-time dialog's layout: a LinearLayout root holding the done button, a title and a
 * subtitle. inflate() creates the views, bind() resolves the three by id, and the constructor
 * stores them unchanged.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.hq.vpn.R;

/** View binding of res/layout/vpn_got_time_dialog_fragment.xml. */
public final class VpnGotTimeDialogFragmentBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialButton btnDone;
    public final TextView tvSubTitle;
    public final TextView tvTitle;

    public VpnGotTimeDialogFragmentBinding(LinearLayout root, MaterialButton btnDone, TextView tvSubTitle, TextView tvTitle) {
        this.root = root;
        this.btnDone = btnDone;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * No parent is passed, so the inflater has none to build the root's layout params from and
     * nothing is attached.
     */
    public static VpnGotTimeDialogFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VpnGotTimeDialogFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.vpn_got_time_dialog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Each id is required. A layout edit that drops or renames btnDone, tvSubTitle or tvTitle
     * makes this throw NullPointerException with the missing resource name.
     */
    public static VpnGotTimeDialogFragmentBinding bind(View rootView) {
        MaterialButton btnDone = require(rootView, R.id.btnDone);
        TextView tvSubTitle = require(rootView, R.id.tvSubTitle);
        TextView tvTitle = require(rootView, R.id.tvTitle);
        // The cast assumes the layout's root is a LinearLayout.
        return new VpnGotTimeDialogFragmentBinding((LinearLayout) rootView, btnDone, tvSubTitle, tvTitle);
    }

    /**
     * Searches the root's children for the id; a null result becomes the exception.
     */
    private static <V extends View> V require(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}

/*
 * Binds the logout dialog's layout: a title, a text, yes and no buttons, a progress bar and the
 * row holding the actions. bind resolves each view by id in field order, and the first missing one
 * stops binding with an exception. getRoot returns the LinearLayout the dialog shows.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.hq.vpn.R;

/** View binding of res/layout/logout_diadlog.xml. */
public final class LogoutDiadlogBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialButton btnNo;
    public final MaterialButton btnYes;
    /**
     * llActions is found by id just like the buttons inside it, so it and btnNo and btnYes are
     * separate references into one subtree.
     */
    public final LinearLayout llActions;
    public final ProgressBar pbLoading;
    public final TextView tvText;
    public final TextView tvTitle;

    public LogoutDiadlogBinding(LinearLayout root, MaterialButton btnNo, MaterialButton btnYes, LinearLayout llActions, ProgressBar pbLoading, TextView tvText, TextView tvTitle) {
        this.root = root;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.llActions = llActions;
        this.pbLoading = pbLoading;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the root's layout_ attributes from the XML are dropped, since the inflater
     * has no container to build layout params from.
     */
    public static LogoutDiadlogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LogoutDiadlogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.logout_diadlog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static LogoutDiadlogBinding bind(View rootView) {
        MaterialButton btnNo = require(rootView, R.id.btnNo);
        MaterialButton btnYes = require(rootView, R.id.btnYes);
        LinearLayout llActions = require(rootView, R.id.llActions);
        ProgressBar pbLoading = require(rootView, R.id.pbLoading);
        TextView tvText = require(rootView, R.id.tvText);
        TextView tvTitle = require(rootView, R.id.tvTitle);
        return new LogoutDiadlogBinding((LinearLayout) rootView, btnNo, btnYes, llActions, pbLoading, tvText, tvTitle);
    }

    /**
     * Looks among rootView's descendants, not at rootView itself; on a missing id the message
     * carries the resource name, so a layout mismatch is easy to trace.
     */
    private static <V extends View> V require(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}

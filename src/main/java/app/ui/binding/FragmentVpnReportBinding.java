/*
 * Binds the session report screen: location, session duration, upload amount and assigned IP texts
 * plus two flag images. inflate produces the tree and passes its root to bind, which requires the
 * six views in order and throws at the first one missing. No toolbar or other include is bound
 * here.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.hq.vpn.R;

/** View binding of res/layout/vpn_report_fragment.xml. */
public final class FragmentVpnReportBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView tvLoc;
    public final TextView tvSessionDuration;
    public final TextView tvSessionUpload;
    public final TextView tvAssignedIp;
    public final ImageView ivFlag;
    public final ImageView ivFlag2;

    public FragmentVpnReportBinding(ConstraintLayout root, TextView tvLoc, TextView tvSessionDuration, TextView tvSessionUpload, TextView tvAssignedIp, ImageView ivFlag, ImageView ivFlag2) {
        this.root = root;
        this.tvLoc = tvLoc;
        this.tvSessionDuration = tvSessionDuration;
        this.tvSessionUpload = tvSessionUpload;
        this.tvAssignedIp = tvAssignedIp;
        this.ivFlag = ivFlag;
        this.ivFlag2 = ivFlag2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentVpnReportBinding inflate(LayoutInflater inflater) {
        // Null parent and false: the root stays detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    public static FragmentVpnReportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout's own root, not the parent, reaches bind.
        View view = inflater.inflate(R.layout.vpn_report_fragment, parent, false);
        // When true, parent must be non-null.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentVpnReportBinding bind(View rootView) {
        // Required in the order of the fields; with several ids missing the first here is named.
        TextView tvLoc = require(rootView, R.id.tvLoc);
        TextView tvSessionDuration = require(rootView, R.id.tvSessionDuration);
        TextView tvSessionUpload = require(rootView, R.id.tvSessionUpload);
        TextView tvAssignedIp = require(rootView, R.id.tvAssignedIp);
        // ivFlag and ivFlag2 are separate ids, both required.
        ImageView ivFlag = require(rootView, R.id.ivFlag);
        ImageView ivFlag2 = require(rootView, R.id.ivFlag2);
        // The root must be a ConstraintLayout or the cast throws ClassCastException.
        return new FragmentVpnReportBinding((ConstraintLayout) rootView, tvLoc, tvSessionDuration, tvSessionUpload, tvAssignedIp, ivFlag, ivFlag2);
    }

    private static <V extends View> V require(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        // findChildViewById returns null for an absent view, so this raises an error naming the
        // id's resource.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}

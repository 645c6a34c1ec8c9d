/*
 * Gives typed, final references to the child views of the tunneling_fragment layout: a constraint
 * Group, a RecyclerView, a ShimmerFrameLayout, five text views, a plain View and the nested
 * toolbar. inflate inflates the layout and delegates to bind. bind resolves each id through
 * require and passes the results to the constructor, with the root cast to ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.hq.vpn.R;

/** View binding of res/layout/tunneling_fragment.xml. */
public final class TunnelingFragmentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Group groupCustomMode;
    public final RecyclerView rvApps;
    public final ShimmerFrameLayout shimmerList;
    public final TextView tvCounter;
    public final TextView tvCustomMode;
    public final TextView tvGlobalMode;
    public final TextView tvProxyMode;
    public final TextView tvSelectAll;
    public final View vCustomModeBG;
    public final ToolbarBinding toolbar;

    public TunnelingFragmentBinding(ConstraintLayout root, Group groupCustomMode, RecyclerView rvApps, ShimmerFrameLayout shimmerList, TextView tvCounter, TextView tvCustomMode, TextView tvGlobalMode, TextView tvProxyMode, TextView tvSelectAll, View vCustomModeBG, ToolbarBinding toolbar) {
        this.root = root;
        this.groupCustomMode = groupCustomMode;
        this.rvApps = rvApps;
        this.shimmerList = shimmerList;
        this.tvCounter = tvCounter;
        this.tvCustomMode = tvCustomMode;
        this.tvGlobalMode = tvGlobalMode;
        this.tvProxyMode = tvProxyMode;
        this.tvSelectAll = tvSelectAll;
        this.vCustomModeBG = vCustomModeBG;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Without a parent, the inflated root has no layout parameters until it is added to a
     * container.
     */
    public static TunnelingFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TunnelingFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.tunneling_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static TunnelingFragmentBinding bind(View rootView) {
        Group groupCustomMode = require(rootView, R.id.groupCustomMode);
        RecyclerView rvApps = require(rootView, R.id.rvApps);
        ShimmerFrameLayout shimmerList = require(rootView, R.id.shimmerList);
        TextView tvCounter = require(rootView, R.id.tvCounter);
        TextView tvCustomMode = require(rootView, R.id.tvCustomMode);
        TextView tvGlobalMode = require(rootView, R.id.tvGlobalMode);
        TextView tvProxyMode = require(rootView, R.id.tvProxyMode);
        TextView tvSelectAll = require(rootView, R.id.tvSelectAll);
        // vCustomModeBG is kept as a plain View, so any view class under that id satisfies the
        // assignment.
        View vCustomModeBG = require(rootView, R.id.vCustomModeBG);
        // The layout id is vgToolbar, while the field is named toolbar; bind looks up the id, not
        // the field name. ToolbarBinding.bind then casts that view to FrameLayout and needs
        // btnBack and tvTitle inside it.
        ToolbarBinding toolbar = ToolbarBinding.bind(require(rootView, R.id.vgToolbar));
        return new TunnelingFragmentBinding((ConstraintLayout) rootView, groupCustomMode, rvApps, shimmerList, tvCounter, tvCustomMode, tvGlobalMode, tvProxyMode, tvSelectAll, vCustomModeBG, toolbar);
    }

    private static <V extends View> V require(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}

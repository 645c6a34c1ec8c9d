/*
 * Holds the views of the servers_fragment layout, either by inflating that layout or by looking up
 * the children of an existing root view. Both inflate paths end in bind. bind resolves each
 * required child by its ID and fails with the missing view's resource name when one is absent. The
 * toolbar child is itself wrapped by ToolbarBinding.bind.
 */
package com.hq.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.ToolbarBinding;
import com.hq.vpn.R;

/** View binding of res/layout/servers_fragment.xml. */
public final class ServersFragmentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ToolbarBinding vgToolbar;
    public final TextView tvTitle;
    public final RecyclerView rvServers;
    public final ProgressBar pbLoading;

    public ServersFragmentBinding(ConstraintLayout root, ToolbarBinding vgToolbar, TextView tvTitle, RecyclerView rvServers, ProgressBar pbLoading) {
        this.root = root;
        this.vgToolbar = vgToolbar;
        this.tvTitle = tvTitle;
        this.rvServers = rvServers;
        this.pbLoading = pbLoading;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ServersFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ServersFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach off and adds the view afterwards, so parent must be non-null
        // whenever attachToParent is true, since addView is called on it; the single-argument
        // overload passes null with attaching off.
        View view = inflater.inflate(R.layout.servers_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ServersFragmentBinding bind(View rootView) {
        ToolbarBinding vgToolbar = ToolbarBinding.bind(require(rootView, R.id.vgToolbar));
        TextView tvTitle = require(rootView, R.id.tvTitle);
        RecyclerView rvServers = require(rootView, R.id.rvServers);
        ProgressBar pbLoading = require(rootView, R.id.pbLoading);
        // The root is cast to ConstraintLayout, so bind expects the layout's root to be of that
        // type; any other root throws ClassCastException here.
        return new ServersFragmentBinding((ConstraintLayout) rootView, vgToolbar, tvTitle, rvServers, pbLoading);
    }

    private static <V extends View> V require(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}

/*
 * Holds the views of the about screen so callers use fields instead of id lookups. Both inflate
 * overloads build the view tree and pass its root to bind, which finds each child by id, stops
 * with an exception at the first one missing, and hands the toolbar include to
 * ToolbarBinding.bind; code that already has the inflated view calls bind directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.hq.vpn.R;

/** View binding of res/layout/about_fragment.xml. */
public final class AboutFragmentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView tvCheckForUpdates;
    public final TextView tvPrivacyPolicy;
    public final TextView tvVersion;
    public final ToolbarBinding vgToolbar;

    public AboutFragmentBinding(ConstraintLayout root, TextView tvCheckForUpdates, TextView tvPrivacyPolicy, TextView tvVersion, ToolbarBinding vgToolbar) {
        this.root = root;
        this.tvCheckForUpdates = tvCheckForUpdates;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvVersion = tvVersion;
        this.vgToolbar = vgToolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static AboutFragmentBinding inflate(LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    public static AboutFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's own root rather than the
        // parent; the parent, when given, still supplies layout params.
        View view = inflater.inflate(R.layout.about_fragment, parent, false);
        // Passing true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static AboutFragmentBinding bind(View rootView) {
        TextView tvCheckForUpdates = require(rootView, R.id.tvCheckForUpdates);
        TextView tvPrivacyPolicy = require(rootView, R.id.tvPrivacyPolicy);
        TextView tvVersion = require(rootView, R.id.tvVersion);
        // The include's root is found first and must exist; ToolbarBinding.bind then binds the
        // views inside it.
        ToolbarBinding vgToolbar = ToolbarBinding.bind(require(rootView, R.id.vgToolbar));
        // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
        // ClassCastException here.
        return new AboutFragmentBinding((ConstraintLayout) rootView, tvCheckForUpdates, tvPrivacyPolicy, tvVersion, vgToolbar);
    }

    private static <V extends View> V require(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            // findChildViewById returns null rather than throwing, so this check turns a missing
            // view into an error that gives the id's resource name.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}

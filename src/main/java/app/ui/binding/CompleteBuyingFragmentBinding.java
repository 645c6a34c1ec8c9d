/*
 * Binds the screen shown after a purchase: an enter button, a loading bar, title and body texts
 * and the toolbar. inflate produces the tree and hands its root to bind, which finds the five
 * views in order and throws at the first one missing. The toolbar field is filled from the
 * vgToolbar include through ToolbarBinding.bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.hq.vpn.R;

/** View binding of res/layout/complete_buying_fragment.xml. */
public final class CompleteBuyingFragmentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton btnEnter;
    public final ProgressBar pbLoading;
    public final TextView tvText;
    public final TextView tvTitle;
    public final ToolbarBinding toolbar;

    public CompleteBuyingFragmentBinding(ConstraintLayout root, MaterialButton btnEnter, ProgressBar pbLoading, TextView tvText, TextView tvTitle, ToolbarBinding toolbar) {
        this.root = root;
        this.btnEnter = btnEnter;
        this.pbLoading = pbLoading;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static CompleteBuyingFragmentBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root stays detached and lacks container layout params.
        return inflate(inflater, null, false);
    }

    public static CompleteBuyingFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so inflate returns the layout root that bind expects, not the
        // parent.
        View view = inflater.inflate(R.layout.complete_buying_fragment, parent, false);
        // When true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static CompleteBuyingFragmentBinding bind(View rootView) {
        // Views are required in this order; the first missing id is the one named in the error.
        MaterialButton btnEnter = require(rootView, R.id.btnEnter);
        ProgressBar pbLoading = require(rootView, R.id.pbLoading);
        TextView tvText = require(rootView, R.id.tvText);
        TextView tvTitle = require(rootView, R.id.tvTitle);
        // The field is named toolbar but the id is vgToolbar; ToolbarBinding.bind binds the
        // include's inner views.
        ToolbarBinding toolbar = ToolbarBinding.bind(require(rootView, R.id.vgToolbar));
        // A root that is not a ConstraintLayout throws ClassCastException here.
        return new CompleteBuyingFragmentBinding((ConstraintLayout) rootView, btnEnter, pbLoading, tvText, tvTitle, toolbar);
    }

    private static <V extends View> V require(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        // findChildViewById gives null for a missing view, so the error with the id's resource
        // name is raised here.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}

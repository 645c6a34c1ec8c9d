/*
 * Gives typed, final references to the child views of the support_fragment layout: a nested
 * toolbar binding and two text views. inflate inflates the layout and delegates to bind. bind
 * resolves each id through require, then builds the binding with the root cast to LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.hq.vpn.R;

/** View binding of res/layout/support_fragment.xml. */
public final class SupportFragmentBinding implements ViewBinding {
    public final LinearLayout root;
    public final ToolbarBinding vgToolbar;
    public final TextView tvFaq;
    public final TextView tvContactSupport;

    public SupportFragmentBinding(LinearLayout root, ToolbarBinding vgToolbar, TextView tvFaq, TextView tvContactSupport) {
        this.root = root;
        this.vgToolbar = vgToolbar;
        this.tvFaq = tvFaq;
        this.tvContactSupport = tvContactSupport;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static SupportFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SupportFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.support_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SupportFragmentBinding bind(View rootView) {
        // The toolbar is bound first, so a layout whose vgToolbar lacks btnBack or tvTitle fails
        // before tvFaq is checked.
        ToolbarBinding vgToolbar = ToolbarBinding.bind(require(rootView, R.id.vgToolbar));
        TextView tvFaq = require(rootView, R.id.tvFaq);
        TextView tvContactSupport = require(rootView, R.id.tvContactSupport);
        return new SupportFragmentBinding((LinearLayout) rootView, vgToolbar, tvFaq, tvContactSupport);
    }

    /**
     * Always returns a non-null view; when the id is absent, it throws NullPointerException with
     * the id's resource name instead of returning null.
     */
    private static <V extends View> V require(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}

/*
 * Follows the same inflate-then-bind pattern for faq_section_item, with a LinearLayout root
 * holding one title TextView. Callers either inflate it, with or without a parent, or hand an
 * already inflated view to bind, and every path resolves tvTitle through require, so a layout
 * lacking that id throws before the object exists.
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

/** View binding of res/layout/faq_section_item.xml. */
public final class LinearTextBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView tvTitle;

    public LinearTextBinding(LinearLayout root, TextView tvTitle) {
        this.root = root;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static LinearTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LinearTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.faq_section_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static LinearTextBinding bind(View rootView) {
        TextView tvTitle = require(rootView, R.id.tvTitle);
        // The cast throws ClassCastException if the layout's root is not a LinearLayout, which
        // ties this class to that root type.
        return new LinearTextBinding((LinearLayout) rootView, tvTitle);
    }

    private static <V extends View> V require(View rootView, int id) {
        // A null result from the child search becomes an exception whose message gives the
        // symbolic resource name rather than the raw int id.
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}

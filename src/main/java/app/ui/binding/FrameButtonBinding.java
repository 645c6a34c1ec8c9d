/*
 * Binds the FAQ list's feedback item: a FrameLayout root holding one contact-support button.
 * inflate builds the tree and passes it to bind, which throws if the button is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.hq.vpn.R;

/** View binding of res/layout/faq_feedback_item.xml. */
public final class FrameButtonBinding implements ViewBinding {
    public final FrameLayout root;
    public final MaterialButton btnContactSupport;

    public FrameButtonBinding(FrameLayout root, MaterialButton btnContactSupport) {
        this.root = root;
        this.btnContactSupport = btnContactSupport;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static FrameButtonBinding inflate(LayoutInflater inflater) {
        // No parent: the root is not attached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    public static FrameButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Kept unattached so the layout's root, not the parent, is bound.
        View view = inflater.inflate(R.layout.faq_feedback_item, parent, false);
        // Needs a non-null parent when true.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FrameButtonBinding bind(View rootView) {
        // The single required view; its absence stops binding with an exception.
        MaterialButton btnContactSupport = require(rootView, R.id.btnContactSupport);
        // The layout's root must be a FrameLayout, else ClassCastException.
        return new FrameButtonBinding((FrameLayout) rootView, btnContactSupport);
    }

    private static <V extends View> V require(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        // Converts a null lookup into an error naming the id's resource.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}

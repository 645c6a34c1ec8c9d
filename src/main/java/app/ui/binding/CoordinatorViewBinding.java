/*
 * Binds a CoordinatorLayout root with one text view. inflate produces the tree and passes it to
 * bind, which checks the single lookup inline instead of through a helper, and throws if the view
 * is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.hq.vpn.R;

/** View binding of res/layout/coordinator_view.xml. */
public final class CoordinatorViewBinding implements ViewBinding {
    public final CoordinatorLayout root;
    /** The offline notice at the bottom of the window. */
    public final TextView textView;

    public CoordinatorViewBinding(CoordinatorLayout root, TextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    public static CoordinatorViewBinding inflate(LayoutInflater inflater) {
        // Null parent: the root is not attached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    public static CoordinatorViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Kept unattached so bind receives the layout's root rather than the parent.
        View view = inflater.inflate(R.layout.coordinator_view, parent, false);
        // Requires a non-null parent when true.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static CoordinatorViewBinding bind(View rootView) {
        // findChildViewById returns null, not an exception, when no view has this id.
        TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);
        if (textView == null) {
            // The message gives the id's resource name.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.textView));
        }
        // The root must be a CoordinatorLayout, or the cast throws.
        return new CoordinatorViewBinding((CoordinatorLayout) rootView, textView);
    }
}

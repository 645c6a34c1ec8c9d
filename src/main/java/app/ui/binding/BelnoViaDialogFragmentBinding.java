/*
 * Binds the dialog layout whose FrameLayout root holds one button and a loading ProgressBar.
 * inflate builds the tree and passes it to bind, which looks up both views by id and throws at the
 * first that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.hq.vpn.R;

/** View binding of res/layout/belnovia_dialog_fragment.xml. */
public final class BelnoViaDialogFragmentBinding implements ViewBinding {
    public final FrameLayout root;
    public final MaterialButton button;
    public final ProgressBar pbLoading;

    public BelnoViaDialogFragmentBinding(FrameLayout root, MaterialButton button, ProgressBar pbLoading) {
        this.root = root;
        this.button = button;
        this.pbLoading = pbLoading;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static BelnoViaDialogFragmentBinding inflate(LayoutInflater inflater) {
        // No parent: the root is neither attached nor given a container's layout params.
        return inflate(inflater, null, false);
    }

    public static BelnoViaDialogFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind gets the layout's root, not the parent.
        View view = inflater.inflate(R.layout.belnovia_dialog_fragment, parent, false);
        // True only works with a non-null parent.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static BelnoViaDialogFragmentBinding bind(View rootView) {
        // Lookups run in this order, so if both views are missing the error names the button's id.
        MaterialButton button = require(rootView, R.id.button);
        ProgressBar pbLoading = require(rootView, R.id.pbLoading);
        // The layout's root must be a FrameLayout, or the cast throws.
        return new BelnoViaDialogFragmentBinding((FrameLayout) rootView, button, pbLoading);
    }

    private static <V extends View> V require(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            // The message carries the resource name of the missing id.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}

/*
 * Gives typed, final references to the child views of the telravik_dialog_fragment layout: a
 * title, a text and a close button under a LinearLayout root. inflate delegates to bind, which
 * resolves each id through require and calls the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.hq.vpn.R;

/** View binding of res/layout/telravik_dialog_fragment.xml. */
public final class TelraVikDialogFragmentBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView tvTitle;
    public final TextView tvText;
    public final MaterialButton btnClose;

    public TelraVikDialogFragmentBinding(LinearLayout root, TextView tvTitle, TextView tvText, MaterialButton btnClose) {
        this.root = root;
        this.tvTitle = tvTitle;
        this.tvText = tvText;
        this.btnClose = btnClose;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Equivalent to inflate(inflater, null, false). The result is detached, and the caller must
     * add it to a container.
     */
    public static TelraVikDialogFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TelraVikDialogFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.telravik_dialog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static TelraVikDialogFragmentBinding bind(View rootView) {
        TextView tvTitle = require(rootView, R.id.tvTitle);
        TextView tvText = require(rootView, R.id.tvText);
        MaterialButton btnClose = require(rootView, R.id.btnClose);
        // The root cast happens only after all three lookups succeed, so a wrong root type is
        // reported only for layouts that contain every required id.
        return new TelraVikDialogFragmentBinding((LinearLayout) rootView, tvTitle, tvText, btnClose);
    }

    private static <V extends View> V require(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}

/*
 * Gives typed, final references to the child views of the system_requirements_dialog_fragment
 * layout: two buttons and two text views under a LinearLayout root. inflate inflates the layout
 * and hands the view to bind. bind resolves each id through require in field order and passes the
 * results to the constructor.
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

/** View binding of res/layout/system_requirements_dialog_fragment.xml. */
public final class SystemRequirementsDialogFragmentBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialButton btnAllow;
    public final MaterialButton btnSkip;
    public final TextView tvText;
    public final TextView tvTitle;

    public SystemRequirementsDialogFragmentBinding(LinearLayout root, MaterialButton btnAllow, MaterialButton btnSkip, TextView tvText, TextView tvTitle) {
        this.root = root;
        this.btnAllow = btnAllow;
        this.btnSkip = btnSkip;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static SystemRequirementsDialogFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When non-null, parent lends layout parameters to the root, and the view joins parent only if
     * attachToParent is true. A null parent with true throws NullPointerException at addView.
     */
    public static SystemRequirementsDialogFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.system_requirements_dialog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Lookups run in the order btnAllow, btnSkip, tvText, tvTitle, so the first absent id in that
     * order is the one reported.
     */
    public static SystemRequirementsDialogFragmentBinding bind(View rootView) {
        MaterialButton btnAllow = require(rootView, R.id.btnAllow);
        MaterialButton btnSkip = require(rootView, R.id.btnSkip);
        TextView tvText = require(rootView, R.id.tvText);
        TextView tvTitle = require(rootView, R.id.tvTitle);
        return new SystemRequirementsDialogFragmentBinding((LinearLayout) rootView, btnAllow, btnSkip, tvText, tvTitle);
    }

    private static <V extends View> V require(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}

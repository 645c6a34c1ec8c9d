/*
 * Binds the update-required screen: inflate() builds the layout, and bind() collects the done
 * button, the header frame and the title and text views by id into one object whose root is the
 * ConstraintLayout. The lookups run in field order, so when several ids are missing the exception
 * names the first one, btnDone before header.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.hq.vpn.R;

/** View binding of res/layout/update_required_fragment.xml. */
public final class UpdateRequiredFragmentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton btnDone;
    public final FrameLayout header;
    public final TextView tvText;
    public final TextView tvTitle;

    public UpdateRequiredFragmentBinding(ConstraintLayout root, MaterialButton btnDone, FrameLayout header, TextView tvText, TextView tvTitle) {
        this.root = root;
        this.btnDone = btnDone;
        this.header = header;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static UpdateRequiredFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated detached and added by hand only when attachToParent is true; that path
     * needs a non-null parent.
     */
    public static UpdateRequiredFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.update_required_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static UpdateRequiredFragmentBinding bind(View rootView) {
        MaterialButton btnDone = require(rootView, R.id.btnDone);
        FrameLayout header = require(rootView, R.id.header);
        TextView tvText = require(rootView, R.id.tvText);
        TextView tvTitle = require(rootView, R.id.tvTitle);
        // A root that is not a ConstraintLayout fails this cast.
        return new UpdateRequiredFragmentBinding((ConstraintLayout) rootView, btnDone, header, tvText, tvTitle);
    }

    /**
     * Returns the child with the id or throws NullPointerException naming it, so no field of the
     * binding is ever null.
     */
    private static <V extends View> V require(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}

/*
 * Binds the remove-code dialog's layout: a title, a text, and yes and no buttons inside a
 * LinearLayout root. Both inflate and bind produce a binding whose fields all point into one view
 * tree. getRoot gives that tree's top view for the dialog to display.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.hq.vpn.R;

/** View binding of res/layout/remove_code_dialog_fragment.xml. */
public final class RemoveCodeDialogFragmentBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialButton btnNo;
    public final MaterialButton btnYes;
    public final TextView tvText;
    public final TextView tvTitle;

    public RemoveCodeDialogFragmentBinding(LinearLayout root, MaterialButton btnNo, MaterialButton btnYes, TextView tvText, TextView tvTitle) {
        this.root = root;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Passes a null parent and false, so the view comes back detached and without layout params
     * from its XML root.
     */
    public static RemoveCodeDialogFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RemoveCodeDialogFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.remove_code_dialog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Four lookups, each throwing on a missing id; the message names the id, so a layout that
     * drops an id fails at once in bind.
     */
    public static RemoveCodeDialogFragmentBinding bind(View rootView) {
        MaterialButton btnNo = require(rootView, R.id.btnNo);
        MaterialButton btnYes = require(rootView, R.id.btnYes);
        TextView tvText = require(rootView, R.id.tvText);
        TextView tvTitle = require(rootView, R.id.tvTitle);
        return new RemoveCodeDialogFragmentBinding((LinearLayout) rootView, btnNo, btnYes, tvText, tvTitle);
    }

    /**
     * Generic, so each call site gets its field's type; a view of the wrong type at an id fails at
     * that assignment.
     */
    private static <V extends View> V require(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}

/*
 * Gives typed, final references to the child views of the update_dialog_fragment layout: close and
 * done buttons, a progress bar and two text views under a LinearLayout root. bind resolves each id
 * through require and passes the views to the constructor. The constructor also copies tvTitle
 * into title and btnDone into button, so each alias and its primary field name one view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.hq.vpn.R;

/** View binding of res/layout/update_dialog_fragment.xml. */
public final class UpdateDialogFragmentBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageButton btnClose;
    public final MaterialButton btnDone;
    public final ProgressBar pbLoading;
    public final TextView tvText;
    public final TextView tvTitle;
    /** The same views under the names UpdateStateRenderer reads. */
    public final TextView title;
    public final MaterialButton button;

    public UpdateDialogFragmentBinding(LinearLayout root, ImageButton btnClose, MaterialButton btnDone, ProgressBar pbLoading, TextView tvText, TextView tvTitle) {
        this.root = root;
        this.btnClose = btnClose;
        this.btnDone = btnDone;
        this.pbLoading = pbLoading;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
        // Both aliases take the constructor parameters directly. If a primary field is changed to
        // hold a different view, its alias here must change with it, or the two names would point
        // at different widgets.
        this.title = tvTitle;
        this.button = btnDone;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static UpdateDialogFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UpdateDialogFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.update_dialog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static UpdateDialogFragmentBinding bind(View rootView) {
        ImageButton btnClose = require(rootView, R.id.btnClose);
        MaterialButton btnDone = require(rootView, R.id.btnDone);
        ProgressBar pbLoading = require(rootView, R.id.pbLoading);
        TextView tvText = require(rootView, R.id.tvText);
        TextView tvTitle = require(rootView, R.id.tvTitle);
        // title and button are not looked up separately; they come from the same tvTitle and
        // btnDone passed here, so the layout needs no extra ids.
        return new UpdateDialogFragmentBinding((LinearLayout) rootView, btnClose, btnDone, pbLoading, tvText, tvTitle);
    }

    /**
     * Throws NullPointerException rather than returning null, so each of the five lookups in bind
     * either yields a view or stops the binding.
     */
    private static <V extends View> V require(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}

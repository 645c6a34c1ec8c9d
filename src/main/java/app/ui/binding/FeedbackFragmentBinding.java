/*
 * Binds the feedback form: comment and email fields, a send button, a loading bar, a success
 * message and the toolbar. inflate builds the tree and passes its root to bind, which requires
 * each view in turn and throws at the first missing one. Several field names differ from the ids:
 * sendButton is btnSend, commentEdit is etComment, emailEdit is etEmail, successMessage is
 * tvSuccessMessage and toolbar is vgToolbar.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.hq.vpn.R;

/** View binding of res/layout/feedback_fragment.xml. */
public final class FeedbackFragmentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton sendButton;
    public final EditText commentEdit;
    public final EditText emailEdit;
    public final ProgressBar pbLoading;
    public final TextView successMessage;
    public final ToolbarBinding toolbar;

    public FeedbackFragmentBinding(ConstraintLayout root, MaterialButton sendButton, EditText commentEdit, EditText emailEdit, ProgressBar pbLoading, TextView successMessage, ToolbarBinding toolbar) {
        this.root = root;
        this.sendButton = sendButton;
        this.commentEdit = commentEdit;
        this.emailEdit = emailEdit;
        this.pbLoading = pbLoading;
        this.successMessage = successMessage;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FeedbackFragmentBinding inflate(LayoutInflater inflater) {
        // A null parent leaves the root detached and without container layout params.
        return inflate(inflater, null, false);
    }

    public static FeedbackFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so inflate returns the layout's root for bind.
        View view = inflater.inflate(R.layout.feedback_fragment, parent, false);
        // Passing true with a null parent fails on addView.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FeedbackFragmentBinding bind(View rootView) {
        // Lookups go in this order, so the earliest missing id here is the one reported.
        MaterialButton sendButton = require(rootView, R.id.btnSend);
        EditText commentEdit = require(rootView, R.id.etComment);
        EditText emailEdit = require(rootView, R.id.etEmail);
        ProgressBar pbLoading = require(rootView, R.id.pbLoading);
        TextView successMessage = require(rootView, R.id.tvSuccessMessage);
        // The include must exist; ToolbarBinding.bind then binds its inner views.
        ToolbarBinding toolbar = ToolbarBinding.bind(require(rootView, R.id.vgToolbar));
        // Requires the layout's root to be a ConstraintLayout, otherwise ClassCastException.
        return new FeedbackFragmentBinding((ConstraintLayout) rootView, sendButton, commentEdit, emailEdit, pbLoading, successMessage, toolbar);
    }

    private static <V extends View> V require(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        // The error names the missing id by its resource name.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}

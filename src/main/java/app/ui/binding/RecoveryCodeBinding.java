/*
 * Binds recovery_code_fragment, a ConstraintLayout-rooted screen exposing an icon, subtitle, error
 * and body text views, an email EditText, three MaterialButtons and a loading ProgressBar. inflate
 * produces the view and hands it to bind, which resolves the nine children one at a time through
 * require and then passes them with the cast root to the constructor. Because every lookup runs
 * before construction, bind never builds a partial binding: any missing id aborts with a
 * NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.hq.vpn.R;

/** View binding of res/layout/recovery_code_fragment.xml. */
public final class RecoveryCodeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView ivIcon;
    public final TextView tvSubtitle;
    public final TextView tvError;
    public final EditText etEmail;
    public final TextView tvText;
    public final MaterialButton btnSend;
    public final MaterialButton btnNeedCode;
    public final ProgressBar pbLoading;
    public final MaterialButton btnEnter;

    /**
     * Argument order must match the order used in bind; every parameter except root is a child
     * view, so swapping two of the same type, such as btnSend and btnNeedCode, still compiles but
     * binds the wrong buttons.
     */
    public RecoveryCodeBinding(ConstraintLayout root, ImageView ivIcon, TextView tvSubtitle, TextView tvError, EditText etEmail, TextView tvText, MaterialButton btnSend, MaterialButton btnNeedCode, ProgressBar pbLoading, MaterialButton btnEnter) {
        this.root = root;
        this.ivIcon = ivIcon;
        this.tvSubtitle = tvSubtitle;
        this.tvError = tvError;
        this.etEmail = etEmail;
        this.tvText = tvText;
        this.btnSend = btnSend;
        this.btnNeedCode = btnNeedCode;
        this.pbLoading = pbLoading;
        this.btnEnter = btnEnter;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static RecoveryCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecoveryCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.recovery_code_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static RecoveryCodeBinding bind(View rootView) {
        ImageView ivIcon = require(rootView, R.id.ivIcon);
        TextView tvSubtitle = require(rootView, R.id.tvSubtitle);
        TextView tvError = require(rootView, R.id.tvError);
        EditText etEmail = require(rootView, R.id.etEmail);
        TextView tvText = require(rootView, R.id.tvText);
        MaterialButton btnSend = require(rootView, R.id.btnSend);
        MaterialButton btnNeedCode = require(rootView, R.id.btnNeedCode);
        ProgressBar pbLoading = require(rootView, R.id.pbLoading);
        MaterialButton btnEnter = require(rootView, R.id.btnEnter);
        // The root cast requires the layout's top element to be a ConstraintLayout; otherwise
        // ClassCastException is thrown even though all nine children were found.
        return new RecoveryCodeBinding((ConstraintLayout) rootView, ivIcon, tvSubtitle, tvError, etEmail, tvText, btnSend, btnNeedCode, pbLoading, btnEnter);
    }

    private static <V extends View> V require(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}

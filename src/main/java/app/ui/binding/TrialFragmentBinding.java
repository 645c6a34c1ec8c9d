/*
 * Gives typed, final references to the child views of the trial_fragment layout: close and next
 * buttons, a progress bar and two text views under a LinearLayout root. inflate inflates the
 * layout and delegates to bind. bind resolves each id through require and passes the views to the
 * constructor.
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

/** View binding of res/layout/trial_fragment.xml. */
public final class TrialFragmentBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageButton btnClose;
    public final MaterialButton btnNext;
    public final ProgressBar pbLoading;
    public final TextView tvDescription;
    public final TextView tvSubscriptions;

    public TrialFragmentBinding(LinearLayout root, ImageButton btnClose, MaterialButton btnNext, ProgressBar pbLoading, TextView tvDescription, TextView tvSubscriptions) {
        this.root = root;
        this.btnClose = btnClose;
        this.btnNext = btnNext;
        this.pbLoading = pbLoading;
        this.tvDescription = tvDescription;
        this.tvSubscriptions = tvSubscriptions;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static TrialFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the view itself. Attaching happens through parent.addView after
     * inflation, which appends the view as the last child of parent.
     */
    public static TrialFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.trial_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Each require call throws on an absent id, so a binding returned from here has every view
     * field non-null.
     */
    public static TrialFragmentBinding bind(View rootView) {
        ImageButton btnClose = require(rootView, R.id.btnClose);
        MaterialButton btnNext = require(rootView, R.id.btnNext);
        ProgressBar pbLoading = require(rootView, R.id.pbLoading);
        TextView tvDescription = require(rootView, R.id.tvDescription);
        TextView tvSubscriptions = require(rootView, R.id.tvSubscriptions);
        return new TrialFragmentBinding((LinearLayout) rootView, btnClose, btnNext, pbLoading, tvDescription, tvSubscriptions);
    }

    /**
     * The message resolves the id through the root's resources, so it reads as a resource name
     * rather than a bare integer.
     */
    private static <V extends View> V require(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}

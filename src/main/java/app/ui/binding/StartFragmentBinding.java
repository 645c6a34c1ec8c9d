/*
 * Gives typed, final references to the child views of the start_fragment layout, whose root is a
 * ConstraintLayout. bind resolves each id through require and wraps the view under
 * onboardFinalPage in a LottieBinding before calling the constructor. inflate only inflates the
 * layout and delegates to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.hq.vpn.R;

/** View binding of res/layout/start_fragment.xml. */
public final class StartFragmentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton btnSignIn;
    public final MaterialButton btnStartFreeTrial;
    public final LottieBinding onboardFinalPage;
    public final ProgressBar pbAwait;
    public final TextView tvRestorePurchase;

    public StartFragmentBinding(ConstraintLayout root, MaterialButton btnSignIn, MaterialButton btnStartFreeTrial, LottieBinding onboardFinalPage, ProgressBar pbAwait, TextView tvRestorePurchase) {
        this.root = root;
        this.btnSignIn = btnSignIn;
        this.btnStartFreeTrial = btnStartFreeTrial;
        this.onboardFinalPage = onboardFinalPage;
        this.pbAwait = pbAwait;
        this.tvRestorePurchase = tvRestorePurchase;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static StartFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StartFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.start_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static StartFragmentBinding bind(View rootView) {
        MaterialButton btnSignIn = require(rootView, R.id.btnSignIn);
        MaterialButton btnStartFreeTrial = require(rootView, R.id.btnStartFreeTrial);
        // LottieBinding.bind runs before pbAwait and tvRestorePurchase are looked up, so any
        // exception it raises is seen first.
        LottieBinding onboardFinalPage = LottieBinding.bind(require(rootView, R.id.onboardFinalPage));
        ProgressBar pbAwait = require(rootView, R.id.pbAwait);
        TextView tvRestorePurchase = require(rootView, R.id.tvRestorePurchase);
        // The root cast is to ConstraintLayout here, so binding a root of any other type throws
        // ClassCastException.
        return new StartFragmentBinding((ConstraintLayout) rootView, btnSignIn, btnStartFreeTrial, onboardFinalPage, pbAwait, tvRestorePurchase);
    }

    /**
     * Throws NullPointerException carrying the resource name when the id has no matching
     * descendant, so callers never receive a null view.
     */
    private static <V extends View> V require(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}

/*
 * Turns an inflated start screen root into a StartFragmentBinding, acting as a one-argument Kotlin
 * function shared through INSTANCE. It looks up five required children in a fixed order and wraps
 * the final onboarding page in its own LottieBinding. It throws on the first child it cannot find.
 */
package com.hq.vpn.presentation.start;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.hq.vpn.R;

import app.ui.binding.LottieBinding;
import app.ui.binding.StartFragmentBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.viewbinding.ViewBindings;

public final class StartBinder extends FunctionReferenceImpl implements Function1 {
    public static final StartBinder INSTANCE = new StartBinder();

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        // Tracks the view currently looked up, for the error message
        int id = R.id.btnSignIn;
        MaterialButton btnSignIn = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnSignIn);
        // Each nested block runs only when the previous lookup succeeded, and it then moves id to
        // the next view. Any failure falls through to the throw with id naming the first missing
        // view. For example, if both buttons exist but onboardFinalPage does not, id holds
        // onboardFinalPage when the throw below runs.
        if (btnSignIn != null) {
            id = R.id.btnStartFreeTrial;
            MaterialButton btnStartFreeTrial = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnStartFreeTrial);
            if (btnStartFreeTrial != null) {
                id = R.id.onboardFinalPage;
                View pageView = ViewBindings.findChildViewById(view, R.id.onboardFinalPage);
                if (pageView != null) {
                    LottieBinding onboardFinalPage = LottieBinding.bind(pageView);
                    id = R.id.pbAwait;
                    ProgressBar pbAwait = (ProgressBar) ViewBindings.findChildViewById(view, R.id.pbAwait);
                    if (pbAwait != null) {
                        id = R.id.tvRestorePurchase;
                        TextView tvRestorePurchase = (TextView) ViewBindings.findChildViewById(view, R.id.tvRestorePurchase);
                        if (tvRestorePurchase != null) {
                            // The root must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            return new StartFragmentBinding((ConstraintLayout) view, btnSignIn, btnStartFreeTrial, onboardFinalPage, pbAwait, tvRestorePurchase);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public StartBinder() {
        super(1, StartFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/hq/vpn/databinding/StartFragmentBinding;", 0);
    }
}

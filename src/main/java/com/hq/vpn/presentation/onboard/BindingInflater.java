/*
 * Binds the inflated onboarding layout to an OnboardFragmentBinding holding the root
 * ConstraintLayout, the next button, the indicator dots and the page pager. Lookups run in order
 * and stop at the first missing view, whose resource name goes into the thrown exception.
 * OnboardFragment returns the shared INSTANCE from getBindingInflater.
 */
package com.hq.vpn.presentation.onboard;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.hq.vpn.R;

import databinding.OnboardFragmentBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.viewbinding.ViewBindings;

public final class BindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        super(1, OnboardFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/hq/vpn/databinding/OnboardFragmentBinding;", 0);
    }

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        Intrinsics.checkNotNullParameter(view, "p0");
        // id is set before each lookup so that a failure reports that view. For example, a missing
        // vIndicators reports vIndicators, not btnNext.
        int id = R.id.btnNext;
        CircleProgressBarView btnNext = (CircleProgressBarView) ViewBindings.findChildViewById(
                view, R.id.btnNext
        );
        if (btnNext != null) {
            id = R.id.vIndicators;
            IndicatorsView vIndicators = (IndicatorsView) ViewBindings.findChildViewById(view, R.id.vIndicators);
            if (vIndicators != null) {
                id = R.id.vpPages;
                ViewPager2 vpPages = (ViewPager2) ViewBindings.findChildViewById(view, R.id.vpPages);
                if (vpPages != null) {
                    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                    return new OnboardFragmentBinding((ConstraintLayout) view, btnNext, vIndicators, vpPages);
                }
            }
        }

        String missingId = view.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Turns the inflated root view of the tunneling screen into a TunnelingFragmentBinding by looking
 * up each required child by ID, in a fixed order, and passing the found views to the binding's
 * constructor. The variable i always holds the ID being looked up, so the first missing child ends
 * the chain and is named in the thrown exception. TunnelingFragment returns the shared INSTANCE
 * from bindingInflater, which makes this the path from its layout to its typed views.
 */
package com.hq.vpn.presentation.tunneling;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.hq.vpn.R;

import app.ui.binding.ToolbarBinding;
import app.ui.binding.TunnelingFragmentBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.viewbinding.ViewBindings;

public final class BindingFunction extends FunctionReferenceImpl implements Function1 {

    /**
     * Holds no state, so one shared instance serves every fragment.
     */
    public static final BindingFunction INSTANCE = new BindingFunction();

    public BindingFunction() {
        // Describes this object to Kotlin as a one-argument reference to the static bind method of
        // TunnelingFragmentBinding; the name and signature shape the reference's identity and
        // string form, not the lookup done in invoke.
        super(1, TunnelingFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/hq/vpn/databinding/TunnelingFragmentBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // Rejects a null argument, under the Kotlin parameter name p0, before any lookup.
        Intrinsics.checkNotNullParameter(view, "p0");
        int i = R.id.glEnd;
        // Both guidelines must exist, yet neither is kept in the binding; checking them makes a
        // layout that lacks them fail here.
        if (((Guideline) ViewBindings.findChildViewById(view, R.id.glEnd)) != null) {
            i = R.id.glStart;
            if (((Guideline) ViewBindings.findChildViewById(view, R.id.glStart)) != null) {
                i = R.id.groupCustomMode;
                Group group = (Group) ViewBindings.findChildViewById(view, R.id.groupCustomMode);
                if (group != null) {
                    i = R.id.rvApps;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvApps);
                    if (recyclerView != null) {
                        i = R.id.shimmerList;
                        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.shimmerList);
                        if (shimmerFrameLayout != null) {
                            i = R.id.tvCounter;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvCounter);
                            if (textView != null) {
                                i = R.id.tvCustomMode;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvCustomMode);
                                if (textView2 != null) {
                                    i = R.id.tvGlobalMode;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvGlobalMode);
                                    if (textView3 != null) {
                                        i = R.id.tvProxyMode;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tvProxyMode);
                                        if (textView4 != null) {
                                            i = R.id.tvSelectAll;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tvSelectAll);
                                            if (textView5 != null) {
                                                i = R.id.vCustomModeBG;
                                                View view2 = ViewBindings.findChildViewById(view, R.id.vCustomModeBG);
                                                if (view2 != null) {
                                                    i = R.id.vgToolbar;
                                                    // The toolbar is an included layout, so it is bound
                                                    // on its own with ToolbarBinding.bind and stored as
                                                    // a nested binding.
                                                    View toolbarView = ViewBindings.findChildViewById(view, R.id.vgToolbar);
                                                    if (toolbarView != null) {
                                                        ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                                                        // Casting the root to ConstraintLayout throws
                                                        // ClassCastException if the layout's root is of
                                                        // another type.
                                                        return new TunnelingFragmentBinding((ConstraintLayout) view, group, recyclerView, shimmerFrameLayout, textView, textView2, textView3, textView4, textView5, view2, toolbarBinding);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the saved ID into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

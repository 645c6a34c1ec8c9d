/*
 * Turns an inflated complete-buying layout into its binding object by looking up each required
 * child view by id in a fixed order, and throws if any of them is absent. One shared INSTANCE
 * serves as the function that CompleteBuyingFragment hands out as its binding inflater.
 */
package com.hq.vpn.presentation.premium.complete;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import app.ui.binding.CompleteBuyingFragmentBinding;
import app.ui.binding.ToolbarBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BindingFactory extends FunctionReferenceImpl implements Function1 {

    public static final BindingFactory INSTANCE = new BindingFactory();

    public BindingFactory() {
        // Records arity 1 and the bind method's owning class, name and signature for this function
        // reference; no views are touched here.
        super(1, CompleteBuyingFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/hq/vpn/databinding/CompleteBuyingFragmentBinding;", 0);
    }

    /**
     * Before each lookup the id being sought is stored in id, so when the chain of null checks
     * breaks, id names the first missing view. For example, if btnEnter is found but ivLogo is
     * not, the exception message ends with ivLogo's resource name.
     */
    @Override
    public final CompleteBuyingFragmentBinding invoke(Object p0) { View view = (View) p0;
        Intrinsics.checkNotNullParameter(view, "p0");
        int id = com.hq.vpn.R.id.btnEnter;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, com.hq.vpn.R.id.btnEnter);
        if (materialButton != null) {
            id = com.hq.vpn.R.id.ivLogo;
            // ivLogo must exist, but it is only checked and is not kept in the binding.
            if (((ImageView) ViewBindings.findChildViewById(view, com.hq.vpn.R.id.ivLogo)) != null) {
                id = com.hq.vpn.R.id.pbLoading;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, com.hq.vpn.R.id.pbLoading);
                if (progressBar != null) {
                    id = com.hq.vpn.R.id.tvText;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, com.hq.vpn.R.id.tvText);
                    if (textView != null) {
                        id = com.hq.vpn.R.id.tvTitle;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, com.hq.vpn.R.id.tvTitle);
                        if (textView2 != null) {
                            id = com.hq.vpn.R.id.vgToolbar;
                            View view2 = ViewBindings.findChildViewById(view, com.hq.vpn.R.id.vgToolbar);
                            if (view2 != null) {
                                // The vgToolbar child is wrapped by ToolbarBinding.bind and stored
                                // as the nested toolbar binding.
                                ToolbarBinding binding = ToolbarBinding.bind(view2);
                                // The root view itself is cast to ConstraintLayout, so a layout
                                // with a different root type fails here with ClassCastException
                                // rather than with the missing-view error.
                                return new CompleteBuyingFragmentBinding((ConstraintLayout) view, materialButton, progressBar, textView, textView2, binding);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName turns the numeric id into its
        // full resource name for the message.
        String s = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }
}

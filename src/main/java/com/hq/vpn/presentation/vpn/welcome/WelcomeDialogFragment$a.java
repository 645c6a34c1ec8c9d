/*
 * Function object that binds an already inflated welcome dialog view into
 * VpnWelcomeDialogFragmentBinding by looking up the done button and the title text by id. The
 * fragment hands out its single INSTANCE as its binding inflater, and a missing child makes it
 * throw instead of returning a partial binding.
 */
package com.hq.vpn.presentation.vpn.welcome;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.button.MaterialButton;
import com.hq.vpn.R;

import databinding.VpnWelcomeDialogFragmentBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.viewbinding.ViewBindings;

public final class WelcomeDialogFragment$a extends FunctionReferenceImpl implements Function1 {
    public static final WelcomeDialogFragment$a INSTANCE = new WelcomeDialogFragment$a();

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // missingId always holds the id currently being looked up, so the exception names the
        // first child that was not found.
        int missingId = R.id.btnDone;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, missingId);
        if (materialButton != null) {
            missingId = R.id.tvTitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (textView != null) {
                // The root view is cast to LinearLayout, so the layout's root must be one or
                // binding fails with ClassCastException.
                return new VpnWelcomeDialogFragmentBinding((LinearLayout) view, materialButton, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public WelcomeDialogFragment$a() {
        // Describes the referenced bind function: arity 1, its owner class, its name and its JVM
        // signature.
        super(1, VpnWelcomeDialogFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/hq/vpn/databinding/VpnWelcomeDialogFragmentBinding;", 0);
    }
}

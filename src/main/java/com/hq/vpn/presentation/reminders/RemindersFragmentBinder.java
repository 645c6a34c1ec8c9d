/*
 * Turns the reminders layout's root view into a RemindersFragmentBinding. It looks up three
 * required children by id in order: the included animation layout, the allow button and the
 * not-now text. It is shared through INSTANCE and invoked with the root view. A missing child
 * stops binding with a NullPointerException that names that child's resource.
 */
package com.hq.vpn.presentation.reminders;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import app.ui.binding.LottieBinding;
import app.ui.binding.RemindersFragmentBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.viewbinding.ViewBindings;

public final class RemindersFragmentBinder extends FunctionReferenceImpl implements Function1 {
    public static final RemindersFragmentBinder INSTANCE = new RemindersFragmentBinder();

    public RemindersFragmentBinder() {
        super(1, RemindersFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/hq/vpn/databinding/RemindersFragmentBinding;", 0);
    }

    @Override // functions.Function1
    public final Object invoke(Object o) {
        View view = (View) o;
        Intrinsics.checkNotNullParameter(view, "p0");
        int id = com.hq.vpn.R.id.allowRemindersLayout;
        View lottieView = ViewBindings.findChildViewById(view, id);
        if (lottieView != null) {
            LottieBinding lottieBinding = LottieBinding.bind(lottieView);
            int nextId = com.hq.vpn.R.id.btnAllow;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, nextId);
            if (materialButton != null) {
                nextId = com.hq.vpn.R.id.tvNotNow;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, nextId);
                if (textView != null) {
                    // The root is cast to ConstraintLayout, so a layout with another root type
                    // fails here with ClassCastException.
                    return new RemindersFragmentBinding((ConstraintLayout) view, lottieBinding, materialButton, textView);
                }
            }
            // Reached only after the included layout was found, when nextId holds the failed id: a
            // missing button reports btnAllow and a missing text view reports tvNotNow; a missing
            // included layout leaves id at allowRemindersLayout.
            id = nextId;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

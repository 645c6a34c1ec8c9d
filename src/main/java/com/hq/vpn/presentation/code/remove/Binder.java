/*
 * Turns an inflated dialog root view into a RemoveCodeDialogFragmentBinding by finding its two
 * buttons and two text views by ID. RemoveCodeDialogFragment hands this singleton function object
 * to its base class as the binding inflater, and the base class calls invoke once the layout is
 * inflated. The lookups are nested, so the first view that is missing ends the search and raises
 * an exception that names that view's ID.
 */
package com.hq.vpn.presentation.code.remove;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.hq.vpn.R;

import databinding.RemoveCodeDialogFragmentBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

// Binds the remove-code dialog layout to its view binding
public final class Binder extends FunctionReferenceImpl implements Function1 {

    /**
     * Holds no state, so one shared instance serves every fragment that binds this layout.
     */
    public static final Binder INSTANCE = new Binder();

    public Binder() {
        // Arity 1 plus the bind name and signature describe this object as a reference to the
        // binding class's static bind method.
        super(1, RemoveCodeDialogFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/hq/vpn/databinding/RemoveCodeDialogFragmentBinding;", 0);
    }

    // Looks up every required view and reports the first missing one
    @Override
    public final Object invoke(Object p0) {
        View view = (View) p0;
        Intrinsics.checkNotNullParameter(view, "p0");
        // id always holds the ID of the view being looked up, so a failed lookup falls through to
        // the exception with that ID; if btnYes is absent, for example, id is R.id.btnYes.
        int id = R.id.btnNo;
        MaterialButton btnNo = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnNo);
        if (btnNo != null) {
            id = R.id.btnYes;
            MaterialButton btnYes = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnYes);
            if (btnYes != null) {
                id = R.id.tvText;
                TextView tvText = (TextView) ViewBindings.findChildViewById(view, R.id.tvText);
                if (tvText != null) {
                    id = R.id.tvTitle;
                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                    if (tvTitle != null) {
                        // The root is cast to LinearLayout, so a layout with any other root type
                        // throws ClassCastException here.
                        return new RemoveCodeDialogFragmentBinding((LinearLayout) view, btnNo, btnYes, tvText, tvTitle);
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

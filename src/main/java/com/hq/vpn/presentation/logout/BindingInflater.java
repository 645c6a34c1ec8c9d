/*
 * Binds the already-inflated logout dialog view to a LogoutDiadlogBinding, acting as a Kotlin
 * function reference wherever a Function1 from View to binding is expected. invoke looks up six
 * child views in a fixed order. The first lookup that returns null ends the chain, and the method
 * throws with that view's resource name. LogoutDialogFragment hands the shared INSTANCE out from
 * getBindingInflater.
 */
package com.hq.vpn.presentation.logout;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.hq.vpn.R;

import databinding.LogoutDiadlogBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.viewbinding.ViewBindings;

public final class BindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * The class holds no per-call state, so one shared instance is enough.
     */
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        // The arity of 1 and the bind name and signature only describe the referenced function to
        // Kotlin reflection; invoke does not read them.
        super(1, LogoutDiadlogBinding.class, "bind", "bind(Landroid/view/View;)Lcom/hq/vpn/databinding/LogoutDiadlogBinding;", 0);
    }

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        Intrinsics.checkNotNullParameter(view, "p0");

        // id is set to the view about to be looked up before each lookup, so a failed lookup names
        // exactly that view in the exception.
        int id = R.id.btnNo;
        MaterialButton fViewForBinding_btnNo = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnNo);
        if (fViewForBinding_btnNo != null) {
            id = R.id.btnYes;

            MaterialButton fViewForBinding_btnYes = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnYes);
            if (fViewForBinding_btnYes != null) {
                id = R.id.llActions;

                LinearLayout fViewForBinding_llActions = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llActions);
                if (fViewForBinding_llActions != null) {
                    id = R.id.pbLoading;

                    ProgressBar fViewForBinding_pbLoading = (ProgressBar) ViewBindings.findChildViewById(view, R.id.pbLoading);
                    if (fViewForBinding_pbLoading !=  null) {
                        id = R.id.tvText;

                        TextView fViewForBinding_tvText = (TextView) ViewBindings.findChildViewById(view, R.id.tvText);
                        if (fViewForBinding_tvText != null) {
                            id = R.id.tvTitle;

                            TextView fViewForBinding_tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                            if (fViewForBinding_tvTitle != null) {
                                // The root itself is cast to LinearLayout, so a layout whose root
                                // is another type fails here with a ClassCastException rather than
                                // the missing-view message.
                                return new LogoutDiadlogBinding((LinearLayout) view, fViewForBinding_btnNo, fViewForBinding_btnYes, fViewForBinding_llActions, fViewForBinding_pbLoading, fViewForBinding_tvText, fViewForBinding_tvTitle);
                            }
                        }
                    }
                }
            }
        }

        // This line is reached only when a lookup returned null. For example, if btnNo and btnYes
        // were found but llActions was not, id still holds llActions and getResourceName gives its
        // full resource name.
        String missingId = view.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

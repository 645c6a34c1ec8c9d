/*
 * Binds the dialog's inflated root view to a VpnGotTimeDialogFragmentBinding by finding the done
 * button, subtitle and title by id. It fails fast with a NullPointerException naming the first
 * view it cannot find. The single shared INSTANCE serves as the fragment's binding inflater, since
 * the object keeps no per-dialog state.
 */
package com.hq.vpn.presentation.vpn.time.got;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.hq.vpn.R;

import databinding.VpnGotTimeDialogFragmentBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to the binding's {@code bind} method, used to bind the dialog's view.
 */
public final class VpnGotTimeDialogFragment$ViewBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Created once in the static block below and shared by every dialog instance.
     */
    public static final VpnGotTimeDialogFragment$ViewBinder INSTANCE;

    public VpnGotTimeDialogFragment$ViewBinder() {
        // Arity 1, the declaring class, the method name and the JVM signature describe the
        // referenced bind method for the function-reference machinery; invoke does not read them.
        super(1, VpnGotTimeDialogFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/hq/vpn/databinding/VpnGotTimeDialogFragmentBinding;", 0);
    }

    @Override
    public final Object invoke(Object arg) {
        View view = (View) arg;
        Intrinsics.checkNotNullParameter(view, "p0");
        // viewId is reassigned just before each lookup, so on failure it holds the id of the first
        // missing view, checked in the order done button, subtitle, title.
        int viewId = R.id.btnDone;
        MaterialButton btnDone = (MaterialButton) ViewBindings.findChildViewById(view, viewId);
        if (btnDone != null) {
            viewId = R.id.tvSubTitle;
            TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (tvSubTitle != null) {
                viewId = R.id.tvTitle;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, viewId);
                if (tvTitle != null) {
                    // The root is cast to LinearLayout, so a layout with a root of another type
                    // fails here with a ClassCastException rather than the missing-view error.
                    return new VpnGotTimeDialogFragmentBinding((LinearLayout) view, btnDone, tvSubTitle, tvTitle);
                }
            }
        }

        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    static {
        VpnGotTimeDialogFragment$ViewBinder binder = new VpnGotTimeDialogFragment$ViewBinder();
        INSTANCE = binder;
    }
}

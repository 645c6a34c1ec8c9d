package com.hq.vpn.presentation.vpn.time.got;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import c8.i_2;

import com.google.android.material.button.MaterialButton;
import com.hq.vpn.R;

import databinding.VpnGotTimeDialogFragmentBinding;

import oh.l_2;

import ph.h_2;

import yh.Intrinsics;

/**
 * Function reference to the binding's {@code bind} method, used to bind the dialog's view.
 */
public final class VpnGotTimeDialogFragment$ViewBinder extends h_2 implements l_2 {
    public static final VpnGotTimeDialogFragment$ViewBinder INSTANCE;

    public VpnGotTimeDialogFragment$ViewBinder() {
        super(1, VpnGotTimeDialogFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/hq/vpn/databinding/VpnGotTimeDialogFragmentBinding;", 0);
    }

    @Override
    public final Object i(Object arg) {
        View view = (View) arg;
        Intrinsics.i(view, "p0");
        int viewId = R.id.btnDone;
        MaterialButton btnDone = (MaterialButton) i_2.f(view, viewId);
        if (btnDone != null) {
            viewId = R.id.tvSubTitle;
            TextView tvSubTitle = (TextView) i_2.f(view, viewId);
            if (tvSubTitle != null) {
                viewId = R.id.tvTitle;
                TextView tvTitle = (TextView) i_2.f(view, viewId);
                if (tvTitle != null) {
                    return new VpnGotTimeDialogFragmentBinding((LinearLayout) view, btnDone, tvSubTitle, tvTitle);
                }
            }
        }

        // viewId still holds the ID of the view that was not found, so the message names exactly
        // that view.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    static {
        // One shared instance, since the binder holds no state.
        VpnGotTimeDialogFragment$ViewBinder binder = new VpnGotTimeDialogFragment$ViewBinder();
        INSTANCE = binder;
    }
}

package com.hq.vpn.presentation.vpn.time.remain;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import c8.i_2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.hq.vpn.R;

import databinding.VpnRemainTimeDialogFragmentBinding;

import oh.l_2;

import ph.h_2;

import yh.Intrinsics;

/**
 * Function reference to the binding's {@code bind} method, used to bind the dialog's view.
 */
public final class VpnRemainTimeDialogFragment$ViewBinder extends h_2 implements l_2 {
    public static final VpnRemainTimeDialogFragment$ViewBinder INSTANCE;

    public VpnRemainTimeDialogFragment$ViewBinder() {
        super(1, VpnRemainTimeDialogFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/hq/vpn/databinding/VpnRemainTimeDialogFragmentBinding;", 0);
    }

    @Override
    public final Object i(Object arg) {
        View view = (View) arg;
        Intrinsics.i(view, "p0");
        // viewId is reassigned before every lookup, so after a failed lookup it holds the ID of
        // the view not found.
        int viewId = R.id.btnClose;
        ImageButton btnClose = (ImageButton) i_2.f(view, viewId);
        if (btnClose != null) {
            viewId = R.id.btnReward;
            MaterialButton btnReward = (MaterialButton) i_2.f(view, viewId);
            if (btnReward != null) {
                viewId = R.id.ivIcon;
                LottieAnimationView ivIcon = (LottieAnimationView) i_2.f(view, viewId);
                if (ivIcon != null) {
                    viewId = R.id.pbAdLoading;
                    ProgressBar pbAdLoading = (ProgressBar) i_2.f(view, viewId);
                    if (pbAdLoading != null) {
                        viewId = R.id.tvAdLabel;
                        TextView tvAdLabel = (TextView) i_2.f(view, viewId);
                        if (tvAdLabel != null) {
                            viewId = R.id.tvHint;
                            TextView tvHint = (TextView) i_2.f(view, viewId);
                            if (tvHint != null) {
                                viewId = R.id.tvSubTitle;
                                TextView tvSubTitle = (TextView) i_2.f(view, viewId);
                                if (tvSubTitle != null) {
                                    viewId = R.id.tvTitle;
                                    TextView tvTitle = (TextView) i_2.f(view, viewId);
                                    if (tvTitle != null) {
                                        // The root is cast without a check, so a layout whose root
                                        // is not a LinearLayout throws ClassCastException even
                                        // when all eight children exist.
                                        return new VpnRemainTimeDialogFragmentBinding((LinearLayout) view, btnClose,
                                                btnReward, ivIcon, pbAdLoading, tvAdLabel, tvHint, tvSubTitle, tvTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. The message carries the full resource name of
        // the first missing view in the order above.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    static {
        // One shared instance, since the binder holds no state.
        VpnRemainTimeDialogFragment$ViewBinder binder = new VpnRemainTimeDialogFragment$ViewBinder();
        INSTANCE = binder;
    }
}

/*
 * Binds the remaining-time dialog's root view to a VpnRemainTimeDialogFragmentBinding by finding
 * eight child views by id. These are the close and reward buttons, the animated icon, the ad
 * loading progress bar and four text views. The lookups nest, so each one runs only after the
 * previous one succeeded, and the first miss ends the chain with a NullPointerException naming
 * that view's resource. The shared INSTANCE serves as the dialog's binding inflater.
 */
package com.hq.vpn.presentation.vpn.time.remain;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.hq.vpn.R;

import databinding.VpnRemainTimeDialogFragmentBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to the binding's {@code bind} method, used to bind the dialog's view.
 */
public final class VpnRemainTimeDialogFragment$ViewBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Built once in the static block below and shared by every dialog instance, since the binder
     * keeps no per-instance state.
     */
    public static final VpnRemainTimeDialogFragment$ViewBinder INSTANCE;

    public VpnRemainTimeDialogFragment$ViewBinder() {
        // Arity 1, the declaring class, the method name and the JVM signature describe the
        // referenced bind method as a function reference; invoke does not read them.
        super(1, VpnRemainTimeDialogFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/hq/vpn/databinding/VpnRemainTimeDialogFragmentBinding;", 0);
    }

    @Override
    public final Object invoke(Object arg) {
        View view = (View) arg;
        Intrinsics.checkNotNullParameter(view, "p0");
        // viewId is overwritten just before each lookup, so when a lookup returns null it still
        // holds that id. For example, a layout lacking tvHint reports tvHint's resource name even
        // though the five earlier views were found.
        int viewId = R.id.btnClose;
        ImageButton btnClose = (ImageButton) ViewBindings.findChildViewById(view, viewId);
        if (btnClose != null) {
            viewId = R.id.btnReward;
            MaterialButton btnReward = (MaterialButton) ViewBindings.findChildViewById(view, viewId);
            if (btnReward != null) {
                viewId = R.id.ivIcon;
                // The icon view must be a LottieAnimationView, or this cast fails with
                // ClassCastException.
                LottieAnimationView ivIcon = (LottieAnimationView) ViewBindings.findChildViewById(view, viewId);
                if (ivIcon != null) {
                    viewId = R.id.pbAdLoading;
                    ProgressBar pbAdLoading = (ProgressBar) ViewBindings.findChildViewById(view, viewId);
                    if (pbAdLoading != null) {
                        viewId = R.id.tvAdLabel;
                        TextView tvAdLabel = (TextView) ViewBindings.findChildViewById(view, viewId);
                        if (tvAdLabel != null) {
                            viewId = R.id.tvHint;
                            TextView tvHint = (TextView) ViewBindings.findChildViewById(view, viewId);
                            if (tvHint != null) {
                                viewId = R.id.tvSubTitle;
                                TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(view, viewId);
                                if (tvSubTitle != null) {
                                    viewId = R.id.tvTitle;
                                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, viewId);
                                    if (tvTitle != null) {
                                        // The root itself must be a LinearLayout; it is passed as
                                        // the binding's root together with the eight children in
                                        // lookup order.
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

        // Reached only after a null lookup; getResourceName turns the numeric id into its full
        // resource name for the message.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    static {
        VpnRemainTimeDialogFragment$ViewBinder binder = new VpnRemainTimeDialogFragment$ViewBinder();
        INSTANCE = binder;
    }
}

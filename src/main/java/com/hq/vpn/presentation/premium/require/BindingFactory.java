/*
 * Turns an inflated require-premium dialog layout into its binding by finding five required child
 * views by id, in order. If any is absent it throws, naming the first missing id's resource name.
 * One shared INSTANCE serves as the dialog fragment's binding inflater.
 */
package com.hq.vpn.presentation.premium.require;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import app.ui.binding.RequirePremiumDialogFragmentBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BindingFactory extends FunctionReferenceImpl implements Function1 {

    public static final BindingFactory INSTANCE = new BindingFactory();

    public BindingFactory() {
        super(1, RequirePremiumDialogFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/hq/vpn/databinding/RequirePremiumDialogFragmentBinding;", 0);
    }

    /**
     * id is updated before each lookup. For example, if btnBuy and btnClose exist but
     * tvRestorePurchase does not, the message names tvRestorePurchase and the later views are
     * never looked up.
     */
    @Override
    public final RequirePremiumDialogFragmentBinding invoke(Object p0) { View view = (View) p0;
        Intrinsics.checkNotNullParameter(view, "p0");
        int id = com.hq.vpn.R.id.btnBuy;
        MaterialButton materialButton = (MaterialButton)ViewBindings.findChildViewById(view, com.hq.vpn.R.id.btnBuy);
        if (materialButton != null) {
            id = com.hq.vpn.R.id.btnClose;
            ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, com.hq.vpn.R.id.btnClose);
            if (imageButton != null) {
                id = com.hq.vpn.R.id.tvRestorePurchase;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, com.hq.vpn.R.id.tvRestorePurchase);
                if (textView != null) {
                    id = com.hq.vpn.R.id.tvText;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, com.hq.vpn.R.id.tvText);
                    if (textView2 != null) {
                        id = com.hq.vpn.R.id.tvTitle;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, com.hq.vpn.R.id.tvTitle);
                        if (textView3 != null) {
                            // The root is cast to LinearLayout, so a layout with another root type
                            // fails with ClassCastException instead of the missing-view error.
                            return new RequirePremiumDialogFragmentBinding((LinearLayout) view, materialButton, imageButton, textView, textView2, textView3);
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; the resource name makes the message readable.
        String s = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }
}

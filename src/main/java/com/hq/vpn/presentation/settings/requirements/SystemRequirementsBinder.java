/*
 * Builds the system-requirements dialog binding from its root view by looking up the two buttons
 * and two text views in order. Each lookup runs only if the previous one succeeded. n tracks the
 * ID being sought, so a missing view is named in the thrown error.
 */
package com.hq.vpn.presentation.settings.requirements;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import com.hq.vpn.R;

import app.ui.binding.SystemRequirementsDialogFragmentBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public final class SystemRequirementsBinder extends FunctionReferenceImpl implements Function1 {

    public static final SystemRequirementsBinder INSTANCE = new SystemRequirementsBinder();

    public SystemRequirementsBinder() {
        super(1, SystemRequirementsDialogFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/hq/vpn/databinding/SystemRequirementsDialogFragmentBinding;", 0);
    }

    @Override
    public final Object invoke(final Object p0) {
        final View view = (View) p0;
        Intrinsics.checkNotNullParameter(view, "p0");
        int n = R.id.btnAllow;
        final MaterialButton vgSw0 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnAllow);
        if (vgSw0 != null) {
            n = R.id.btnSkip;
            final MaterialButton probFragWifi = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnSkip);
            if (probFragWifi != null) {
                n = R.id.tvText;
                final TextView vgSoundFeed = (TextView) ViewBindings.findChildViewById(view, R.id.tvText);
                if (vgSoundFeed != null) {
                    n = R.id.tvTitle;
                    final TextView titleSelectedEq = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                    if (titleSelectedEq != null) {
                        // All four views were found. The root is cast to LinearLayout, so a
                        // different root type throws ClassCastException.
                        return new SystemRequirementsDialogFragmentBinding((LinearLayout) view, vgSw0, probFragWifi, vgSoundFeed, titleSelectedEq);
                    }
                }
            }
        }
        // For example, with btnAllow and btnSkip present but tvText absent, n is R.id.tvText here
        // and its resource name ends the message.
        final String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

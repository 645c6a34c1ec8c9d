/*
 * Turns the settings layout's root view into a SettingsFragmentBinding. It looks up each required
 * child by id in a fixed order and binds the included toolbar on the way. It is shared through
 * INSTANCE and invoked with the root view. The first missing child ends the chain, and the method
 * then throws a NullPointerException naming that child's resource.
 */
package com.hq.vpn.presentation.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.SettingsFragmentBinding;
import app.ui.binding.ToolbarBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.viewbinding.ViewBindings;

public final class SettingsFragmentBinder extends FunctionReferenceImpl implements Function1 {
    public static final SettingsFragmentBinder INSTANCE = new SettingsFragmentBinder();

    public SettingsFragmentBinder() {
        super(1, SettingsFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/hq/vpn/databinding/SettingsFragmentBinding;", 0);
    }

    @Override // functions.Function1
    public final Object invoke(Object o) {
        View view = (View) o;
        Intrinsics.checkNotNullParameter(view, "p0");
        // id is set before each lookup, so when the chain breaks it still holds the id that was
        // not found; for example, if tvNotifications is absent, id equals tvNotifications when
        // control reaches the throw.
        int id = com.hq.vpn.R.id.ivWarning;
        // The warning icon is only checked for presence; it is not passed to the binding.
        if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
            id = com.hq.vpn.R.id.tvAutoProtect;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = com.hq.vpn.R.id.tvAutoProtectStatus;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    id = com.hq.vpn.R.id.tvNotifications;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView3 != null) {
                        id = com.hq.vpn.R.id.tvNotificationsStatus;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView4 != null) {
                            id = com.hq.vpn.R.id.tvWarningText;
                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView5 != null) {
                                id = com.hq.vpn.R.id.tvWarningTitle;
                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView6 != null) {
                                    id = com.hq.vpn.R.id.vgAutoProtect;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (linearLayout != null) {
                                        id = com.hq.vpn.R.id.vgNotifications;
                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                        if (linearLayout2 != null) {
                                            id = com.hq.vpn.R.id.vgToolbar;
                                            View toolbarView = ViewBindings.findChildViewById(view, id);
                                            if (toolbarView != null) {
                                                // The toolbar is bound before the last lookup, so a
                                                // missing vgWarning still discards it and throws.
                                                ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                                                id = com.hq.vpn.R.id.vgWarning;
                                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                if (constraintLayout != null) {
                                                    // The root must be a LinearLayout or this cast
                                                    // throws. The arguments are the six text views, the
                                                    // two row layouts, the toolbar binding and the
                                                    // warning block.
                                                    return new SettingsFragmentBinding((LinearLayout) view, textView, textView2, textView3, textView4, textView5, textView6, linearLayout, linearLayout2, toolbarBinding, constraintLayout);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/name form, which the message appends; an
        // id with no resource would make it throw Resources.NotFoundException instead.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

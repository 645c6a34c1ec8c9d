/*
 * Turns an inflated settings-security layout root into a SettingsSecurityFragmentBinding by
 * finding each required child view by id in a fixed order. The lookups are nested, so the first
 * missing view ends the search, and the local id at that moment names it in the thrown
 * NullPointerException. The class keeps one shared INSTANCE. Its invoke method is what callers
 * run, as a one-argument function that takes the root View and returns the finished binding.
 */
package com.hq.vpn.presentation.settings.security;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.SettingsSecurityFragmentBinding;
import app.ui.binding.ToolbarBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Acts as a Kotlin function reference to SettingsSecurityFragmentBinding.bind, so it can be passed
 * wherever a one-argument function is expected; it has no instance fields, which is why a single
 * instance can serve every caller.
 */
public final class SettingsSecurityFragment$Binder extends FunctionReferenceImpl
implements Function1 {
    public static final SettingsSecurityFragment$Binder INSTANCE;
    
    static {
        // Created once when the class loads; SettingsSecurityFragment reads this field instead of
        // constructing its own binder.
        INSTANCE = new SettingsSecurityFragment$Binder();
    }
    
    public SettingsSecurityFragment$Binder() {
        // Arity 1 plus the owner class, name and signature strings describe the referenced bind
        // method to the Kotlin function-reference machinery; invoke below performs the binding
        // itself rather than delegating to that method.
        super(1, SettingsSecurityFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/hq/vpn/databinding/SettingsSecurityFragmentBinding;", 0);
    }
    
    @Override
    public final Object invoke(Object o) {
        // The argument arrives as Object through Function1; anything that is not a View fails this
        // cast with ClassCastException before any lookup runs.
        View view = (View) o;
        // A null root throws here, before any child lookup, so the chain below always starts from
        // a real view.
        Intrinsics.checkNotNullParameter(view, "p0");
        // Each lookup records its id first, so a missing view is named in the exception.
        int id = com.hq.vpn.R.id.ivAlwaysOnSelector;
        // The four selector and warning ImageViews are only checked for presence: binding fails if
        // any is absent, but none of them is passed to the binding constructor.
        if ((ImageView) ViewBindings.findChildViewById(view, com.hq.vpn.R.id.ivAlwaysOnSelector) != null) {
            id = com.hq.vpn.R.id.ivOffSelector;
            if ((ImageView) ViewBindings.findChildViewById(view, com.hq.vpn.R.id.ivOffSelector) != null) {
                id = com.hq.vpn.R.id.ivUnsecuredSelector;
                if ((ImageView) ViewBindings.findChildViewById(view, com.hq.vpn.R.id.ivUnsecuredSelector) != null) {
                    id = com.hq.vpn.R.id.ivWarning;
                    if ((ImageView) ViewBindings.findChildViewById(view, com.hq.vpn.R.id.ivWarning) != null) {
                        id = com.hq.vpn.R.id.tvAlwaysOnSubTitle;
                        // From the text views onward, each found view is kept in a local so it can
                        // be handed to the binding constructor at the end of the chain.
                        TextView tvAlwaysOnSubTitle = (TextView) ViewBindings.findChildViewById(view, com.hq.vpn.R.id.tvAlwaysOnSubTitle);
                        if (tvAlwaysOnSubTitle != null) {
                            id = com.hq.vpn.R.id.tvAlwaysOnTitle;
                            TextView tvAlwaysOnTitle = (TextView) ViewBindings.findChildViewById(view, com.hq.vpn.R.id.tvAlwaysOnTitle);
                            if (tvAlwaysOnTitle != null) {
                                id = com.hq.vpn.R.id.tvOffSubTitle;
                                TextView tvOffSubTitle = (TextView) ViewBindings.findChildViewById(view, com.hq.vpn.R.id.tvOffSubTitle);
                                if (tvOffSubTitle != null) {
                                    id = com.hq.vpn.R.id.tvOffTitle;
                                    TextView tvOffTitle = (TextView) ViewBindings.findChildViewById(view, com.hq.vpn.R.id.tvOffTitle);
                                    if (tvOffTitle != null) {
                                        id = com.hq.vpn.R.id.tvUnsecuredSubTitle;
                                        TextView tvUnsecuredSubTitle = (TextView) ViewBindings.findChildViewById(view, com.hq.vpn.R.id.tvUnsecuredSubTitle);
                                        if (tvUnsecuredSubTitle != null) {
                                            id = com.hq.vpn.R.id.tvUnsecuredTitle;
                                            TextView tvUnsecuredTitle = (TextView) ViewBindings.findChildViewById(view, com.hq.vpn.R.id.tvUnsecuredTitle);
                                            if (tvUnsecuredTitle != null) {
                                                id = com.hq.vpn.R.id.tvWarningText;
                                                TextView tvWarningText = (TextView) ViewBindings.findChildViewById(view, com.hq.vpn.R.id.tvWarningText);
                                                if (tvWarningText != null) {
                                                    id = com.hq.vpn.R.id.vgAlwaysOn;
                                                    ConstraintLayout vgAlwaysOn = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                                            com.hq.vpn.R.id.vgAlwaysOn);
                                                    if (vgAlwaysOn != null) {
                                                        id = com.hq.vpn.R.id.vgOff;
                                                        ConstraintLayout vgOff = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                                                com.hq.vpn.R.id.vgOff);
                                                        if (vgOff != null) {
                                                            id = com.hq.vpn.R.id.vgToolbar;
                                                            // The toolbar is looked up as a plain View and then
                                                            // wrapped by ToolbarBinding.bind, so the binding
                                                            // stores a nested ToolbarBinding rather than the raw
                                                            // view; any exception from that call propagates
                                                            // unchanged instead of going through the id message
                                                            // below.
                                                            View vgToolbar = ViewBindings.findChildViewById(view, com.hq.vpn.R.id.vgToolbar);
                                                            if (vgToolbar != null) {
                                                                ToolbarBinding toolbar = ToolbarBinding.bind(vgToolbar);
                                                                id = com.hq.vpn.R.id.vgWarning;
                                                                ConstraintLayout vgWarning = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                                                        com.hq.vpn.R.id.vgWarning);
                                                                if (vgWarning != null) {
                                                                    id = com.hq.vpn.R.id.vgWifi;
                                                                    ConstraintLayout vgWifi = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                                                            com.hq.vpn.R.id.vgWifi);
                                                                    if (vgWifi != null) {
                                                                        // Reached only when all sixteen lookups succeeded.
                                                                        // The root must be a LinearLayout or this cast
                                                                        // throws ClassCastException; the thirteen arguments
                                                                        // are the root, the seven text views, four layout
                                                                        // groups and the toolbar binding.
                                                                        return new SettingsSecurityFragmentBinding((LinearLayout) view, tvAlwaysOnSubTitle,
                                                                                tvAlwaysOnTitle, tvOffSubTitle, tvOffTitle, tvUnsecuredSubTitle, tvUnsecuredTitle,
                                                                                tvWarningText, vgAlwaysOn, vgOff, toolbar, vgWarning,
                                                                                vgWifi);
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
                        }
                    }
                }
            }
        }
        // Every broken link in the chain falls through to here with id still set to the view that
        // was not found. For example, if tvOffTitle is absent, the seven earlier lookups succeed,
        // id was just set to tvOffTitle, and that entry's resource name is read.
        String resourceName = view.getResources().getResourceName(id);
        // The message is the fixed prefix joined to the package-qualified resource name returned
        // by getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

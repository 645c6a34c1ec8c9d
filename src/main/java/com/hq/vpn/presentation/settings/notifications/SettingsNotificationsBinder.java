/*
 * Turns the inflated notifications settings view into its typed binding by looking up each
 * required child view by ID, one after another. Each lookup runs only if the one before it found
 * its view. The ID variable n is reassigned before each lookup, so on failure it still names the
 * view that was not found. One shared instance is handed out as the binding inflater and is called
 * with the fragment's root view.
 */
package com.hq.vpn.presentation.settings.notifications;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hq.vpn.R;

import app.ui.binding.SettingsNotificationsFragmentBinding;
import app.ui.binding.ToolbarBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public final class SettingsNotificationsBinder extends FunctionReferenceImpl implements Function1 {

    public static final SettingsNotificationsBinder INSTANCE = new SettingsNotificationsBinder();

    public SettingsNotificationsBinder() {
        // Arity 1, the target class, the method name and its JVM signature describe this object as
        // a reference to a static bind method; the last argument is passed through as the
        // reference's flags.
        super(1, SettingsNotificationsFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/hq/vpn/databinding/SettingsNotificationsFragmentBinding;", 0);
    }

    @Override
    public final Object invoke(final Object p0) {
        final View view = (View) p0;
        Intrinsics.checkNotNullParameter(view, "p0");
        int n = R.id.swAllNotifications;
        final SwitchCompat vgSw0 = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.swAllNotifications);
        if (vgSw0 != null) {
            n = R.id.swWifiNotifications;
            final SwitchCompat probFragWifi = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.swWifiNotifications);
            if (probFragWifi != null) {
                n = R.id.tvAllNotificationsTitle;
                final TextView vgSoundFeed = (TextView) ViewBindings.findChildViewById(view, R.id.tvAllNotificationsTitle);
                if (vgSoundFeed != null) {
                    n = R.id.tvWifiAlertsSubTitle;
                    final TextView titleSelectedEq = (TextView) ViewBindings.findChildViewById(view, R.id.tvWifiAlertsSubTitle);
                    if (titleSelectedEq != null) {
                        n = R.id.tvWifiAlertsTitle;
                        final TextView titleColor = (TextView) ViewBindings.findChildViewById(view, R.id.tvWifiAlertsTitle);
                        if (titleColor != null) {
                            n = R.id.vgAllNotifications;
                            final ConstraintLayout changeValueSoundFX = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.vgAllNotifications);
                            if (changeValueSoundFX != null) {
                                n = R.id.vgToolbar;
                                // The toolbar is an included layout, so its root is found as a
                                // plain View and then bound with its own binding class instead of
                                // being cast.
                                final View setLightOfCircle = ViewBindings.findChildViewById(view, R.id.vgToolbar);
                                if (setLightOfCircle != null) {
                                    final ToolbarBinding bind = ToolbarBinding.bind(setLightOfCircle);
                                    n = R.id.vgWifiAlerts;
                                    final ConstraintLayout setButtonRetry7 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.vgWifiAlerts);
                                    if (setButtonRetry7 != null) {
                                        // The root is cast to LinearLayout, so a layout with any
                                        // other root type throws ClassCastException here instead
                                        // of the missing-view error.
                                        return new SettingsNotificationsFragmentBinding((LinearLayout) view, vgSw0, probFragWifi, vgSoundFeed, titleSelectedEq, titleColor, changeValueSoundFX, bind, setButtonRetry7);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if swWifiNotifications is absent,
        // n is still R.id.swWifiNotifications, because the throw comes before the next
        // reassignment, and the message names that resource.
        final String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

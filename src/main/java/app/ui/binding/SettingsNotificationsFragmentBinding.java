/*
 * Binds settings_notifications_fragment: a LinearLayout root exposing two SwitchCompat toggles,
 * their title and subtitle text views, the two ConstraintLayout rows for all notifications and
 * Wi-Fi alerts, and a toolbar bound through ToolbarBinding. Unlike SettingsFragmentBinding, each
 * field here is named exactly as its id. bind resolves all children, including the nested toolbar,
 * before any object is built, so a missing or mistyped view stops construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.hq.vpn.R;

/** View binding of res/layout/settings_notifications_fragment.xml. */
public final class SettingsNotificationsFragmentBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * SwitchCompat is the AppCompat switch, so these ids must refer to that widget or a subclass;
     * a framework Switch in the layout would fail the cast in bind.
     */
    public final SwitchCompat swAllNotifications;
    public final SwitchCompat swWifiNotifications;
    public final TextView tvAllNotificationsTitle;
    public final TextView tvWifiAlertsSubTitle;
    public final TextView tvWifiAlertsTitle;
    public final ConstraintLayout vgAllNotifications;
    /**
     * Unlike the other fields this holds a ToolbarBinding built from the vgToolbar view, not the
     * view itself.
     */
    public final ToolbarBinding vgToolbar;
    public final ConstraintLayout vgWifiAlerts;

    public SettingsNotificationsFragmentBinding(LinearLayout root, SwitchCompat swAllNotifications, SwitchCompat swWifiNotifications, TextView tvAllNotificationsTitle, TextView tvWifiAlertsSubTitle, TextView tvWifiAlertsTitle, ConstraintLayout vgAllNotifications, ToolbarBinding vgToolbar, ConstraintLayout vgWifiAlerts) {
        this.root = root;
        this.swAllNotifications = swAllNotifications;
        this.swWifiNotifications = swWifiNotifications;
        this.tvAllNotificationsTitle = tvAllNotificationsTitle;
        this.tvWifiAlertsSubTitle = tvWifiAlertsSubTitle;
        this.tvWifiAlertsTitle = tvWifiAlertsTitle;
        this.vgAllNotifications = vgAllNotifications;
        this.vgToolbar = vgToolbar;
        this.vgWifiAlerts = vgWifiAlerts;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static SettingsNotificationsFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SettingsNotificationsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.settings_notifications_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SettingsNotificationsFragmentBinding bind(View rootView) {
        SwitchCompat swAllNotifications = require(rootView, R.id.swAllNotifications);
        SwitchCompat swWifiNotifications = require(rootView, R.id.swWifiNotifications);
        TextView tvAllNotificationsTitle = require(rootView, R.id.tvAllNotificationsTitle);
        TextView tvWifiAlertsSubTitle = require(rootView, R.id.tvWifiAlertsSubTitle);
        TextView tvWifiAlertsTitle = require(rootView, R.id.tvWifiAlertsTitle);
        ConstraintLayout vgAllNotifications = require(rootView, R.id.vgAllNotifications);
        // The toolbar is resolved between the row containers, so a missing vgAllNotifications is
        // reported before any toolbar problem, and a toolbar failure is reported before
        // vgWifiAlerts is checked.
        ToolbarBinding vgToolbar = ToolbarBinding.bind(require(rootView, R.id.vgToolbar));
        ConstraintLayout vgWifiAlerts = require(rootView, R.id.vgWifiAlerts);
        return new SettingsNotificationsFragmentBinding((LinearLayout) rootView, swAllNotifications, swWifiNotifications, tvAllNotificationsTitle, tvWifiAlertsSubTitle, tvWifiAlertsTitle, vgAllNotifications, vgToolbar, vgWifiAlerts);
    }

    private static <V extends View> V require(View rootView, int id) {
        V view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}

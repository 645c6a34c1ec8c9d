package hilt.fragment;

import android.os.Bundle;

import com.hq.vpn.presentation.settings.notifications.SettingsNotificationsFragment;
import com.hq.vpn.presentation.settings.notifications.SettingsNotificationsViewModel;

import dh.k_2;

import i8.x_2;

import oh.p_2;

import ph.j_2;

import yh.g0_2;

public final class PermissionGrantedCallback extends j_2 implements p_2 {
    public PermissionGrantedCallback(SettingsNotificationsFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    public final SettingsNotificationsFragment fragment;

    @Override
    public final Object g(Object o, Object o1) {
        String str = (String) o;
        Bundle bundle = (Bundle) o1;
        g0_2.i(str, "<anonymous parameter 0>");
        g0_2.i(bundle, "data");
        if (g0_2.b(bundle.get("is_granted"), Boolean.TRUE)) {
            SettingsNotificationsViewModel model = fragment.getViewModel();
            model.permissionGranted = true;
            x_2.o(com.google.android.play.core.appupdate.d_2.e(model), null, new SetNotificationsBlock(model, true, null), 3);
            fragment.getViewModel().refresh();
        }
        return k_2.a;
    }
}

/*
 * Declares the injection method that the generated component is cast to when the notifications
 * settings fragment is injected.
 */
package hilt.fragment;

import com.hq.vpn.presentation.settings.notifications.SettingsNotificationsFragment;

public interface FragmentInjector {
    void inject(SettingsNotificationsFragment _injector);
}

/*
 * Keeps the system settings store, dispatcher and VPN preferences that settings operations reach
 * through its public fields.
 */
package app.data;

import app.prefs.observe.VpnPrefs;

import app.system.SystemContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.internal.Intrinsics;

import session.SettingsGateway;

public final class VpnSettingsRepository implements SettingsGateway {
    public final SystemContext settingsStorage;
    public final CoroutineDispatcher dispatcher;
    public final VpnPrefs vpnConfig;

    public VpnSettingsRepository(SystemContext settingsStorage,
            CoroutineDispatcher dispatcher,
            VpnPrefs vpnConfig) {
        // Only vpnConfig is checked for null; the other two are stored as given.
        Intrinsics.checkNotNullParameter(vpnConfig, "vpnConfig");
        this.settingsStorage = settingsStorage;
        this.dispatcher = dispatcher;
        this.vpnConfig = vpnConfig;
    }
}

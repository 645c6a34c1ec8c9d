/*
 * Binds to the OpenVPN service when built and exposes the event bus's connection and statistics
 * flows. isConnected reads the current connection state, and stopVpn forwards to the bound service
 * if one is held. The service field is set by the binding callback and cleared on disconnect, so
 * it stays null until binding completes.
 */
package app.vpn2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.vpn.events.EventState;
import app.vpn.events.VpnServiceEventBus;

import de.blinkt.openvpn.core.OpenVPNService;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.internal.Intrinsics;

public final class VpnConnection {
    public final Context context;

    public OpenVPNService service;
    public final StateFlow connectionState;
    public final StateFlow statisticsState;

    public VpnConnection(Context _context) {
        this.context = _context;

        VpnServiceEventBus bus = VpnServiceEventBus.INSTANCE;
        connectionState = VpnServiceEventBus.connectionState;
        statisticsState = VpnServiceEventBus.statisticsState;

        ServiceConnection connection = new ServiceConnection() {
            @Override
            public final void onServiceConnected(ComponentName className, IBinder service) {
                Intrinsics.checkNotNullParameter(className, "className");
                Intrinsics.checkNotNullParameter(service, "service");
                // The cast assumes the service runs in this process and hands back its local
                // binder.
                OpenVPNService.LocalBinder binder = (OpenVPNService.LocalBinder) service;
                VpnConnection.this.service = binder.getService();
            }

            @Override
            public final void onServiceDisconnected(ComponentName name) {
                Intrinsics.checkNotNullParameter(name, "arg0");
                VpnConnection.this.service = null;
            }
        };
        // Flag 1 is Context.BIND_AUTO_CREATE, which starts the service if it is not already
        // running.
        _context.bindService(new Intent(_context, OpenVPNService.class), connection, 1);
    }

    public final boolean isConnected() {
        return connectionState.getValue() == EventState.CONNECTED;
    }

    public final void stopVpn() {
        // The field is copied to a local so that a disconnect clearing it between the null check
        // and the call cannot cause a NullPointerException.
        OpenVPNService service = this.service;
        if (service != null) {
            service.stopVpn();
        }
    }
}

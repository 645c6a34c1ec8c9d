// Stand-in for OpenVPN for Android (de.blinkt.openvpn.core.OpenVPNService): the engine as a device
// would run it, without a tunnel. Started with a profile UUID, it reports to VpnStatus the states of a
// connection (start, waiting for the server, authenticating, connected with byte counts), each step
// after STEP_DELAY_MS on the main looper; with no network it reports NONETWORK instead, and an unknown
// profile ends in an error state. stopVpn() reports NOPROCESS at once and stops the service.
package de.blinkt.openvpn.core;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.Locale;

import de.blinkt.openvpn.VpnProfile;

public class OpenVPNService extends Service {
    public static final String EXTRA_PROFILEUUID = "de.blinkt.openvpn.profileUUID";
    public static final String EXTRA_REPLACE_RUNNING = "de.blinkt.openvpn.replaceRunning";
    /** Time between two reported connection steps. */
    public static final long STEP_DELAY_MS = 500;

    private final IBinder mBinder = new LocalBinder();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private VpnProfile mProfile;

    public class LocalBinder extends Binder {
        public OpenVPNService getService() {
            return OpenVPNService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            return START_NOT_STICKY;
        }
        VpnProfile profile = ProfileManager.get(this, intent.getStringExtra(EXTRA_PROFILEUUID));
        if (profile == null) {
            VpnStatus.logError("No profile given to OpenVPNService");
            VpnStatus.updateStateString("NOPROCESS", "No profile", 0, ConnectionStatus.LEVEL_NOTCONNECTED);
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        if (mProfile != null && !intent.getBooleanExtra(EXTRA_REPLACE_RUNNING, true)) {
            return START_NOT_STICKY;
        }
        startConnection(profile);
        return START_NOT_STICKY;
    }

    private void startConnection(VpnProfile profile) {
        mHandler.removeCallbacksAndMessages(null);
        mProfile = profile;
        ProfileManager.setConnectedVpnProfile(this, profile);
        VpnStatus.setConnectedVPNProfile(profile.getUUIDString());
        VpnStatus.updateStateString("VPN_GENERATE_CONFIG", "", 0, ConnectionStatus.LEVEL_START);
        if (!hasNetwork()) {
            VpnStatus.updateStateString("NONETWORK", "", 0, ConnectionStatus.LEVEL_NONETWORK);
            return;
        }
        step(1, () -> VpnStatus.updateStateString("WAIT", "", 0, ConnectionStatus.LEVEL_CONNECTING_NO_SERVER_REPLY_YET));
        step(2, () -> VpnStatus.updateStateString("AUTH", "", 0, ConnectionStatus.LEVEL_CONNECTING_SERVER_REPLIED));
        step(3, () -> VpnStatus.updateStateString("GET_CONFIG", "", 0, ConnectionStatus.LEVEL_CONNECTING_SERVER_REPLIED));
        step(4, () -> {
            VpnStatus.updateStateString("CONNECTED", "SUCCESS," + profile.getName(), 0, ConnectionStatus.LEVEL_CONNECTED);
            // No tunnel carries traffic, so the counts stay at zero.
            VpnStatus.updateByteCount(0, 0);
        });
    }

    private void step(int n, Runnable report) {
        mHandler.postDelayed(report, n * STEP_DELAY_MS);
    }

    private boolean hasNetwork() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null || cm.getActiveNetworkInfo() == null || cm.getActiveNetworkInfo().isConnected();
    }

    public boolean stopVpn() {
        mHandler.removeCallbacksAndMessages(null);
        boolean wasRunning = mProfile != null;
        mProfile = null;
        ProfileManager.setConnectedVpnProfileDisconnected(this);
        VpnStatus.updateStateString("NOPROCESS", "No process running.", 0, ConnectionStatus.LEVEL_NOTCONNECTED);
        stopSelf();
        return wasRunning;
    }

    @Override
    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /** Bytes as "1.5 MB", or with speed true as bits per second, "12.0 kbit/s". */
    public static String humanReadableByteCount(long bytes, boolean speed) {
        if (speed) {
            bytes = bytes * 8;
        }
        int unit = speed ? 1000 : 1024;
        String suffix = speed ? "bit/s" : "B";
        if (bytes < unit) {
            return bytes + " " + suffix;
        }
        int exp = Math.min((int) (Math.log(bytes) / Math.log(unit)), 4);
        return String.format(Locale.US, "%.1f %c%s", bytes / Math.pow(unit, exp), "kMGT".charAt(exp - 1), suffix);
    }
}

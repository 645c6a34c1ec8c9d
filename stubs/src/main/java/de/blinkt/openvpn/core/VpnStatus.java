// Stand-in for OpenVPN for Android (de.blinkt.openvpn.core.VpnStatus): the engine's status hub. The
// engine stand-in (OpenVPNService) reports its states and byte counts here; the app's listeners get
// them, a new listener first gets the current state / counts. Log lines go to logbuffer and, once a
// LogFileHandler is set, to its file.
package de.blinkt.openvpn.core;

import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.LinkedList;
import java.util.concurrent.CopyOnWriteArrayList;

public class VpnStatus {
    public interface StateListener {
        void updateState(String state, String logmessage, int localizedResId, ConnectionStatus level, Intent intent);

        void setConnectedVPN(String uuid);
    }

    public interface ByteCountListener {
        void updateByteCount(long in, long out, long diffIn, long diffOut);
    }

    static final int MAXLOGENTRIES = 1000;

    public static final LinkedList<LogItem> logbuffer = new LinkedList<>();
    public static HandlerThread mHandlerThread;
    public static Handler mLogFileHandler;

    private static final CopyOnWriteArrayList<StateListener> stateListener = new CopyOnWriteArrayList<>();
    private static final CopyOnWriteArrayList<ByteCountListener> byteCountListener = new CopyOnWriteArrayList<>();

    private static String mLaststatemsg = "";
    private static String mLaststate = "NOPROCESS";
    private static ConnectionStatus mLastLevel = ConnectionStatus.LEVEL_NOTCONNECTED;
    private static String mLastConnectedVPNUUID;
    private static final long[] mlastByteCount = {0, 0, 0, 0};

    public static synchronized void addStateListener(StateListener sl) {
        if (!stateListener.contains(sl)) {
            stateListener.add(sl);
            sl.updateState(mLaststate, mLaststatemsg, 0, mLastLevel, null);
        }
    }

    public static void removeStateListener(StateListener sl) {
        stateListener.remove(sl);
    }

    public static synchronized void addByteCountListener(ByteCountListener bcl) {
        bcl.updateByteCount(mlastByteCount[0], mlastByteCount[1], mlastByteCount[2], mlastByteCount[3]);
        byteCountListener.add(bcl);
    }

    public static void removeByteCountListener(ByteCountListener bcl) {
        byteCountListener.remove(bcl);
    }

    public static boolean isVPNActive() {
        return mLastLevel != ConnectionStatus.LEVEL_NOTCONNECTED;
    }

    public static String getLastConnectedVPNProfile() {
        return mLastConnectedVPNUUID;
    }

    public static synchronized void setConnectedVPNProfile(String uuid) {
        mLastConnectedVPNUUID = uuid;
        for (StateListener sl : stateListener) {
            sl.setConnectedVPN(uuid);
        }
    }

    public static synchronized void updateStateString(String state, String msg, int resid, ConnectionStatus level) {
        // This stub applies every state, while OpenVPN for Android ignores WAIT and AUTH reports
        // that arrive while it is connected.
        mLaststate = state;
        mLaststatemsg = msg;
        mLastLevel = level;
        for (StateListener sl : stateListener) {
            sl.updateState(state, msg, resid, level, null);
        }
        logInfo(state + " " + msg);
    }

    /** Totals in and out; the differences to the last report are worked out here. */
    public static synchronized void updateByteCount(long in, long out) {
        long diffIn = Math.max(0, in - mlastByteCount[0]);
        long diffOut = Math.max(0, out - mlastByteCount[1]);
        mlastByteCount[0] = in;
        mlastByteCount[1] = out;
        mlastByteCount[2] = diffIn;
        mlastByteCount[3] = diffOut;
        for (ByteCountListener bcl : byteCountListener) {
            bcl.updateByteCount(in, out, diffIn, diffOut);
        }
    }

    public static void logInfo(String message) {
        newLogItem(new LogItem(message));
    }

    public static void logError(String message) {
        // This stub marks an error only by the "ERROR: " text prefix, while OpenVPN for Android's
        // LogItem carries a separate log level.
        newLogItem(new LogItem("ERROR: " + message));
    }

    private static void newLogItem(LogItem item) {
        synchronized (logbuffer) {
            logbuffer.addLast(item);
            if (logbuffer.size() > MAXLOGENTRIES) {
                logbuffer.removeFirst();
            }
        }
        Handler handler = mLogFileHandler;
        if (handler != null) {
            handler.sendMessage(handler.obtainMessage(LogFileHandler.LOG_MESSAGE, item));
        }
    }
}

// Stand-in for OpenVPN for Android (de.blinkt.openvpn.core.LogItem): one line of the engine log.
package de.blinkt.openvpn.core;

public class LogItem {
    private final long logtime = System.currentTimeMillis();
    private final String mMessage;

    public LogItem(String message) {
        mMessage = message;
    }

    public long getLogtime() {
        return logtime;
    }

    public String getString() {
        return mMessage;
    }

    @Override
    public String toString() {
        return mMessage;
    }
}

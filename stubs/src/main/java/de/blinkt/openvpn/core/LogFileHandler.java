// Stand-in for OpenVPN for Android (de.blinkt.openvpn.core.LogFileHandler): writes the engine log
// (VpnStatus.logbuffer, then every new line) to a text file in the directory given with LOG_INIT.
package de.blinkt.openvpn.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

public class LogFileHandler extends Handler {
    public static final int LOG_MESSAGE = 103;
    public static final int LOG_INIT = 102;
    static final String LOGFILE_NAME = "logcache.txt";

    private Writer mLogFile;

    public LogFileHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            if (msg.what == LOG_INIT) {
                if (mLogFile != null) {
                    return;
                }
                // This stub truncates the file and writes plain text, while OpenVPN for Android
                // first reads back the previous run's cached log on LOG_INIT.
                mLogFile = new FileWriter(new File((File) msg.obj, LOGFILE_NAME), false);
                LogItem[] items;
                synchronized (VpnStatus.logbuffer) {
                    items = VpnStatus.logbuffer.toArray(new LogItem[0]);
                }
                for (LogItem item : items) {
                    write(item);
                }
            } else if (msg.what == LOG_MESSAGE && mLogFile != null) {
                write((LogItem) msg.obj);
            }
        } catch (IOException e) {
            mLogFile = null;
        }
    }

    private void write(LogItem item) throws IOException {
        mLogFile.write(item.getLogtime() + " " + item.getString() + "\n");
        mLogFile.flush();
    }
}

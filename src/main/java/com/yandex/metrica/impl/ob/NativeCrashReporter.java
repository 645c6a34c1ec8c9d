/*
 * Logger that writes chosen session events one line each, prefixed by a caller-supplied label,
 * under the reporter name AppMetrica. logCrashDetails scans a session's events and logs only those
 * whose type appears in ERROR_TYPES; getInstance returns one shared instance built with an empty
 * tag.
 */
package com.yandex.metrica.impl.ob;

import android.text.TextUtils;

import outline.StringBuilderConcat;

public class NativeCrashReporter extends BaseLogger {

    /**
     * Event types that get logged; every other type is skipped.
     */
    private static final int[] ERROR_TYPES = {3, 6, 4};
    private static final NativeCrashReporter DEFAULT_INSTANCE = new NativeCrashReporter("");

    public NativeCrashReporter() {
        this("");
    }

    public NativeCrashReporter(String str) {
        super(str);
    }

    public static NativeCrashReporter getInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public String getReporterName() {
        return "AppMetrica";
    }

    public void logCrashDetails(ReportMessage.Session session, String str) {
        boolean matches;
        ReportMessage.Session.Event[] events = session.events;
        for (ReportMessage.Session.Event event : events) {
            // Null entries in the events array are skipped.
            if (event != null) {
                int[] types = ERROR_TYPES;
                int length = types.length;
                int index = 0;
                matches = false;
                // Linear search of the short type list; matches is reset to false for each event.
                while (index < length) {
                    if (event.type != types[index]) {
                        index++;
                    } else {
                        matches = true;
                        break;
                    }
                }
                if (matches) {
                    // Example: label "Crash" and a type 6 event named "boom" give the line "Crash:
                    // boom".
                    StringBuilder builder = StringBuilderConcat.create(str, ": ");
                    int type = event.type;
                    Object text = event.name;
                    // A type 3 event with an empty name logs a fixed text; otherwise the name is
                    // used, and type 4 also appends its value.
                    if (type != 3 || !TextUtils.isEmpty(event.name)) {
                        if (type == 4) {
                            StringBuilder withValue = new StringBuilder(event.name);
                            byte[] value = event.value;
                            if (value != null) {
                                // The value bytes are decoded with the platform default charset
                                // and added only if the text is non-empty; name "x" with the bytes
                                // of "5" gives "x with value 5".
                                String valueText = new String(value);
                                if (!TextUtils.isEmpty(valueText)) {
                                    withValue.append(" with value ");
                                    withValue.append(valueText);
                                }
                            }
                            text = withValue.toString();
                        }
                    } else {
                        text = "Native crash of app";
                    }
                    builder.append(text);
                    log(builder.toString());
                }
            }
        }
    }
}

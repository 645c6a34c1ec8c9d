package recorder;

import java.util.ArrayDeque;

/**
 * Keeps the text of the last 100 analytics events that AnalyticsTracker tracked, oldest first.
 */
public final class EventRecorder {
    private static final int CAPACITY = 100;
    private static final EventRecorder INSTANCE = new EventRecorder();

    private final ArrayDeque<String> entries = new ArrayDeque<>();

    public static EventRecorder instance() {
        return INSTANCE;
    }

    public synchronized void record(String text) {
        if (entries.size() == CAPACITY) {
            entries.removeFirst();
        }
        entries.addLast(text);
    }
}

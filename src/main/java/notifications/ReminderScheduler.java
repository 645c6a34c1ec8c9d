package notifications;

import session.CountdownTimer;

/**
 * The reminder time the user chose (epoch milliseconds in the settings' interval, 0 when none is
 * set): whether it has come, and clearing it once the reminder was shown.
 */
public final class ReminderScheduler {
    public final CountdownTimer settings;

    public ReminderScheduler(CountdownTimer settings) {
        this.settings = settings;
    }

    public boolean isDue(long nowMillis) {
        long reminderTime = settings.getInterval();
        return reminderTime > 0 && nowMillis >= reminderTime;
    }

    public void clear() {
        settings.setInterval(0L);
    }
}

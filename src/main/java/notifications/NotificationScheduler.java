package notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import session.CountdownTimer;

/**
 * Posts the app's reminder notification on the "notification" channel, once the user has accepted
 * the privacy terms (the settings' running flag).
 */
public final class NotificationScheduler {
    public static final String CHANNEL_ID = "notification";
    public static final int NOTIFICATION_ID = 371226173;

    public final CountdownTimer settings;

    public NotificationScheduler(CountdownTimer settings) {
        this.settings = settings;
    }

    /** Returns false when nothing was posted (terms not accepted or notifications disabled). */
    public boolean show(Context context, String title, String text) {
        if (!settings.isRunning()) {
            return false;
        }
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        if (!manager.areNotificationsEnabled()) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true);
        try {
            manager.notify(NOTIFICATION_ID, builder.build());
        } catch (SecurityException e) {
            // POST_NOTIFICATIONS not granted.
            return false;
        }
        return true;
    }
}

package session;

import kotlinx.coroutines.flow.Flow;

import app.vpn.NotificationSettings;
import vpn.SyncResult;

/**
 * Exposes sync results and notification settings as observable flows, each with its own apply
 * method.
 */
public interface SyncStore {
    long getLastSyncTime();

    Flow<SyncResult> observeResults();

    Flow<NotificationSettings> observeStates();

    void applyResult(SyncResult syncResult);

    void applyState(NotificationSettings notificationSettings);
}

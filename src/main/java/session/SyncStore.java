package session;

import flow.StateFlowSource;

import app.vpn.NotificationSettings;
import vpn.SyncResult;

/**
 * Exposes sync results and notification settings as observable flows, each with its own apply
 * method.
 */
public interface SyncStore {
    long getLastSyncTime();

    StateFlowSource<SyncResult> observeResults();

    StateFlowSource<NotificationSettings> observeStates();

    void applyResult(SyncResult syncResult);

    void applyState(NotificationSettings notificationSettings);
}

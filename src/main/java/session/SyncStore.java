/*
 * Exposes a last-sync time and Flows of SecurityMode and NotificationSettings values, each with a
 * matching apply method.
 */
package session;

import kotlinx.coroutines.flow.Flow;

import app.vpn.NotificationSettings;
import app.vpn.SecurityMode;

public interface SyncStore {
    long getLastSyncTime();

    Flow<SecurityMode> observeResults();

    Flow<NotificationSettings> observeStates();

    void applyResult(SecurityMode syncResult);

    void applyState(NotificationSettings notificationSettings);
}

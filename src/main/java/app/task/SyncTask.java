package app.task;

import session.SessionRepository;
import session.SyncStore;

/**
 * The settings store together with the session it is synced for.
 */
public final class SyncTask {
    public final SyncStore syncStore;
    public final SessionRepository sessionRepository;

    public SyncTask(SyncStore syncStore, SessionRepository sessionRepository) {
        this.syncStore = syncStore;
        this.sessionRepository = sessionRepository;
    }
}

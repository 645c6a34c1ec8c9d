/*
 * Cancels one work item, given by UUID, and every item depending on it inside a transaction, then
 * has the schedulers rescan. The UUID is turned into its string form because work specs are keyed
 * by string id.
 */
package app.work.task;

import java.util.UUID;

import room.RoomDatabase;

import workimpl.WorkManagerImpl;

public final class StopWorkByIdTask extends WorkCancelRunnable {
    public final WorkManagerImpl workManagerImpl;
    public final UUID workId;

    @Override
    public final void runWork() {
        RoomDatabase database = this.workManagerImpl.mWorkDatabase;
        database.beginTransaction();
        try {
            cancelWorkChain(this.workManagerImpl, this.workId.toString());
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        rescheduleWorker(this.workManagerImpl);
    }

    public StopWorkByIdTask(WorkManagerImpl workManagerImpl, UUID uuid) {
        this.workManagerImpl = workManagerImpl;
        this.workId = uuid;
    }
}

/*
 * Cancels all unfinished work carrying the tag that the constructor fixes, together with dependent
 * work, in one transaction. Unlike the named-work task it always calls rescheduleWorker, and it
 * does so after endTransaction, so schedulers read the committed cancelled states.
 */
package app.work.task;

import androidx.work.impl.WorkDatabase;

import java.util.Iterator;

import workimpl.WorkManagerImpl;

import workmodel.WorkSpecDao_Impl;

public final class CancelOfflinePingWorkTask extends WorkCancelRunnable {
    public final WorkManagerImpl workManagerImpl;
    public final String tag;

    @Override
    public final void runWork() {
        WorkDatabase workDatabase = this.workManagerImpl.mWorkDatabase;
        workDatabase.beginTransaction();
        try {
            Iterator<String> it = ((WorkSpecDao_Impl) workDatabase.workSpecDao()).getUnfinishedWorkWithTag(this.tag).iterator();
            while (it.hasNext()) {
                cancelWorkChain(this.workManagerImpl, it.next());
            }
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
        rescheduleWorker(this.workManagerImpl);
    }

    public CancelOfflinePingWorkTask(WorkManagerImpl workManagerImpl) {
        this.workManagerImpl = workManagerImpl;
        this.tag = "offline_ping_sender_work";
    }
}

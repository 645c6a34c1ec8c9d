/*
 * Cancels every unfinished work item stored under one unique name, plus their dependents, inside a
 * single database transaction so all state changes commit together or not at all. Each id goes
 * through the inherited cancelWorkChain; the scheduler refresh after the transaction runs only
 * when reschedule is true, and that field is fixed at false here.
 */
package app.work.task;

import androidx.work.impl.WorkDatabase;

import java.util.Iterator;

import workimpl.WorkManagerImpl;

import workmodel.WorkSpecDao_Impl;

public final class CancelNamedWorkTask extends WorkCancelRunnable {
    public final WorkManagerImpl workManagerImpl;
    public final boolean reschedule = false;
    public final String name;

    @Override
    public final void runWork() {
        WorkDatabase workDatabase = this.workManagerImpl.mWorkDatabase;
        workDatabase.beginTransaction();
        try {
            Iterator<String> it = ((WorkSpecDao_Impl) workDatabase.workSpecDao()).getUnfinishedWorkWithName(this.name).iterator();
            while (it.hasNext()) {
                cancelWorkChain(this.workManagerImpl, it.next());
            }
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
        if (this.reschedule) {
            rescheduleWorker(this.workManagerImpl);
        }
    }

    public CancelNamedWorkTask(WorkManagerImpl workManagerImpl, String str) {
        this.workManagerImpl = workManagerImpl;
        this.name = str;
    }
}

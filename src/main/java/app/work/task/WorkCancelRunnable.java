/*
 * Base for work-cancelling tasks: subclasses supply runWork, and run records the outcome in the
 * shared result, turning any thrown error into a FAILURE state instead of letting it escape.
 * cancelWorkChain walks dependents breadth-first from one id, marks unfinished items CANCELLED,
 * then stops the starting id's running worker through the Processor and cancels it with each
 * scheduler. rescheduleWorker lets subclasses resubmit eligible work once cancellation is done.
 */
package app.work.task;

import androidx.work.impl.WorkDatabase;

import java.util.Iterator;
import java.util.LinkedList;

import work.Logger;
import work.Operation;
import work.WorkState;

import workimpl.OperationImpl;
import workimpl.Processor;
import workimpl.Scheduler;
import workimpl.Schedulers;
import workimpl.WorkManagerImpl;
import workimpl.WorkerWrapper;

import workmodel.DependencyDao;
import workmodel.DependencyDao_Impl;
import workmodel.WorkSpecDao;
import workmodel.WorkSpecDao_Impl;

public abstract class WorkCancelRunnable implements Runnable {
    /**
     * Callers observe this operation to learn whether runWork finished or threw.
     */
    public final OperationImpl result = new OperationImpl();

    public final void cancelWorkChain(WorkManagerImpl workManagerImpl, String str) {
        WorkDatabase workDatabase = workManagerImpl.mWorkDatabase;
        WorkSpecDao workSpecDao = workDatabase.workSpecDao();
        DependencyDao dependencyDao = workDatabase.dependencyDao();
        LinkedList linkedList = new LinkedList();
        linkedList.add(str);
        while (true) {
            boolean isEmpty = linkedList.isEmpty();
            if (isEmpty) {
                break;
            }
            String id = (String) linkedList.remove();
            WorkState state = ((WorkSpecDao_Impl) workSpecDao).getState(id);
            // Succeeded or failed work keeps its terminal state, but its dependents are still
            // queued, so the whole chain below it is cancelled.
            if (state != WorkState.SUCCEEDED && state != WorkState.FAILED) {
                ((WorkSpecDao_Impl) workSpecDao).setState(WorkState.CANCELLED, id);
            }
            // There is no visited set, so an id reachable through several dependency paths is
            // processed once per path.
            linkedList.addAll(((DependencyDao_Impl) dependencyDao).getDependentWorkIds(id));
        }
        Processor processor = workManagerImpl.mProcessor;
        synchronized (processor.mLock) {
            Logger logger = Logger.get();
            String tag = Processor.TAG;
            // foreground drops to 0 when the id was not in the foreground map; only removing a
            // foreground worker stops the foreground service.
            int foreground = 1;
            logger.debug(tag, String.format("Processor cancelling %s", str));
            processor.mCancelledIds.add(str);
            WorkerWrapper workerWrapper = (WorkerWrapper) processor.mForegroundWorkMap.remove(str);
            if (workerWrapper == null) {
                foreground = 0;
            }
            if (workerWrapper == null) {
                // workerWrapper stays null when the id was in neither map.
                workerWrapper = (WorkerWrapper) processor.mEnqueuedWorkMap.remove(str);
            }
            // Only the starting id is interrupted and recorded as cancelled here; its dependents
            // are changed only in the database.
            Processor.interrupt(str, workerWrapper);
            if (foreground != 0) {
                processor.stopForegroundService();
            }
        }
        // Schedulers are told to cancel after the processor lock is released.
        Iterator<Scheduler> it = workManagerImpl.mSchedulers.iterator();
        while (it.hasNext()) {
            it.next().cancel(str);
        }
    }

    public final void rescheduleWorker(WorkManagerImpl workManagerImpl) {
        Schedulers.schedule(workManagerImpl.mConfiguration, workManagerImpl.mWorkDatabase, workManagerImpl.mSchedulers);
    }

    public abstract void runWork();

    @Override
    public final void run() {
        try {
            runWork();
            this.result.setState(Operation.SUCCESS);
        } catch (Throwable throwable) {
            this.result.setState(new Operation.State.FAILURE(throwable));
        }
    }
}

/*
 * Holding the worker's lock g, this calls worker.b() when h is set and otherwise hands completer
 * to worker.i.m. The check and the chosen action are therefore atomic against any other block that
 * synchronizes on g.
 */
package app.work;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public final class ConstraintCheckTask implements Runnable {

    public final ConstraintTrackingWorker worker;
    public final r9.a_2 completer;

    public ConstraintCheckTask(ConstraintTrackingWorker worker, r9.a_2 completer) {
        this.worker = worker;
        this.completer = completer;
    }

    @Override
    public final void run() {
        synchronized (worker.g) {
            if (worker.h) worker.b();
            else worker.i.m(completer);
        }
    }
}

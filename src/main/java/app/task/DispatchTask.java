/*
 * Runnable whose work is chosen by type. Type 0 calls the callback in a QueryCallbackHolder, and
 * type 1 replaces a y3.i_2's timer with one that runs the given TimerTask every second. Any other
 * value adds an observer, or its value, to a set held by la.t_2. target and argument are cast
 * according to type, so the type passed in must match the objects.
 */
package app.task;

import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public final class DispatchTask implements Runnable {

    public final Object target;
    public final Object argument;
    public final int type;

    public DispatchTask(Object target, Object argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                QueryCallbackHolder h = ((QueryCallbackHolder) target);
                String str = (String) argument;
                h.callback.a();
                return;
            }

            case 1: {
                final y3.i_2 h = ((y3.i_2) target);
                final TimerTask indexingTask = (TimerTask) argument;
                // All work is skipped when o4.a_2.b is true for y3.i_2, and any Throwable is
                // passed to o4.a_2.a instead of escaping run.
                if (o4.a_2.b(y3.i_2.class)) return;
                try {
                    try {
                        Timer timer = h.c;
                        if (timer != null) {
                            // The old timer is cancelled before the new one is created, so the
                            // previous schedule stops before the new one starts; d is cleared as
                            // well.
                            timer.cancel();
                        }
                        h.d = null;
                        Timer newTimer = new Timer();
                        // A delay of 0 runs the task at once, then every 1000 ms at a fixed rate.
                        // A TimerTask that was already scheduled or cancelled makes this throw
                        // IllegalStateException, which the inner catch logs.
                        newTimer.scheduleAtFixedRate(indexingTask, 0, 1000);
                        h.c = newTimer;
                    } catch (Exception e) {
                        android.util.Log.e(y3.i_2.f, "Error scheduling indexing job", e);
                    }
                } catch (Throwable th) {
                    o4.a_2.a(th, y3.i_2.class);
                }
                return;
            }

            default:
                final la.t_2 t = (la.t_2) target;
                final jb.b_2 observer = (jb.b_2) argument;

                // While t.b is unset the provider itself is stored in t.a; afterwards its value goes to t.b.
                synchronized (t) {
                    Set set;
                    Object value = observer;
                    if (t.b == null) {
                        set = t.a;
                    } else {
                        set = t.b;
                        value = observer.get();
                    }
                    set.add(value);
                }
        }
    }
}

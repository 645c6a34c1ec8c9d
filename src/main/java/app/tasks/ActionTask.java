/*
 * Task whose getDelay runs the wrapped action each time it is called and then returns -1.
 */
package app.tasks;

import functions.Function0;

public final class ActionTask extends ScheduledTask {

    public final Function0 action;

    public ActionTask(Function0 action, String name) {
        super(name, true);
        this.action = action;
    }

    @Override
    public final long getDelay() {
        this.action.invoke();
        return -1;
    }
}

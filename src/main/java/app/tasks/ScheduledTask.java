/*
 * Base for named tasks: subclasses supply getDelay, and toString returns the name.
 */
package app.tasks;

import runtime.Intrinsics;

public abstract class ScheduledTask {
  public long lastRunMillis;
  public final String name;
  public final boolean enabled;
  public TaskRunner runner;

  public ScheduledTask(String name, boolean enabled) {
    // A null name is rejected here.
    Intrinsics.checkNotNullParameter(name, "name");

    this.name = name;
    this.enabled = enabled;
    // Starts at -1 until something records a run.
    this.lastRunMillis = -1L;
  }

  public abstract long getDelay();

  @Override
  public final String toString() {
    return this.name;
  }
}

/*
 * Timer contract: interval and offset are readable and settable, plus a label, a running check and
 * start.
 */
package session;

public interface CountdownTimer {
    long getInterval();

    long getOffset();

    String getLabel();

    boolean isRunning();

    void setInterval(long j);

    void setOffset(long j);

    void start();
}

/*
 * Viewing stages, each with a fixed integer duration; LONG_VIEWING and INITIAL_EXTENDED share the
 * value 7200.
 */
package app.vpn;

public enum ViewingDuration  {
    UNFINISHED_VIEWING(600),
    SHORT_VIEWING(5400),
    LONG_VIEWING(7200),
    INITIAL(3600),
    INITIAL_EXTENDED(7200);

    public final int duration;
    ViewingDuration(int duration) {
        this.duration = duration;
    }
    public final int getDuration() {
        return duration;
    }
}

package v4;

/**
 * A named event with a value, passed on as it is by GeneralEventHandler.
 */
public final class GeneralEvent extends TrackedEvent {
    public final String key;
    public final String value;

    public GeneralEvent(String key, String value) {
        this.key = key;
        this.value = value;
    }
}

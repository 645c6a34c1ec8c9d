package v4;

/**
 * A screen was shown, by its route name; ScreenChangeHandler counts these.
 */
public final class ScreenViewEvent extends TrackedEvent {
    public final String name;

    public ScreenViewEvent(String name) {
        this.name = name;
    }
}

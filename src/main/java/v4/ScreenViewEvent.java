package v4;

/**
 * A screen was shown; ScreenChangeHandler counts these.
 */
public final class ScreenViewEvent extends TrackedEvent {
}

package state;

/**
 * Dagger module of the billing service binding. It holds no state; AppComponent only null-checks
 * it.
 */
public final class SavedStateModule {
}

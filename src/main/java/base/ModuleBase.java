package base;

/**
 * Dagger module without state. AppComponent holds two instances: one for the Room database and
 * its DAO, one for the help-desk API client.
 */
public final class ModuleBase {
}

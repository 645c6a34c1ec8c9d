package store;

/**
 * Local data store handed to RepositoryDependencies.
 */
public interface DataStore {
}

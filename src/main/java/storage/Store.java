package storage;

/**
 * The store handed to SplashViewModel (the graph passes a notifier.Notifier over the remote data
 * source). The splash view model keeps no reference to it and calls nothing on it.
 */
public interface Store {
}

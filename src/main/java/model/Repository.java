package model;

/**
 * The repository handed to SplashViewModel (the graph passes an account.AuthStateChecker). The
 * splash view model keeps no reference to it and calls nothing on it.
 */
public interface Repository {
}

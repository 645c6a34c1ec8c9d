package app.di;

/**
 * Marks a Dagger module class whose provider methods are static.
 */
public interface ComponentProvider {
}

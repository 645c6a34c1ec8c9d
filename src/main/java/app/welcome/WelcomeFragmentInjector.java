/*
 * BaseWelcomeFragment casts its Hilt component to this and calls injectWelcome once.
 */
package app.welcome;

public interface WelcomeFragmentInjector {
    void injectWelcome();
}

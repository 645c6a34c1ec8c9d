/*
 * Injection entry point that the Hilt component is cast to when a fragment is first attached.
 */
package app.ui;

public interface Injectable {
    void injectRestorePremiumDialogFragment();
}

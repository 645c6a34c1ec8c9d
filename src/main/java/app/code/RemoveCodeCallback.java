/*
 * Single no-argument callback; BaseCodeFragment calls it on first attach.
 */
package app.code;

public interface RemoveCodeCallback {
    void onRemoveConfirmed();
}

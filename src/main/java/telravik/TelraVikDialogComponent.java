/*
 * Component hook that the error dialog base calls once, at attach.
 */
package telravik;

public interface TelraVikDialogComponent {
    
    void onDialogReady();
}

/*
 * Component contract that the fragment base casts to when injecting a ScannerFragment.
 */
package app.ui.fragment3;

import com.hq.vpn.presentation.code.scanner.ScannerFragment;

public interface ScannerInjector {
    void inject(ScannerFragment scannerFragment);
}

/*
 * Injection entry point that BaseRecoveryFragment casts its component to when attaching.
 */
package app.recovery;

import com.hq.vpn.presentation.recovery.RecoveryPasswordFragment;

public interface FragmentInjector {

    void injectFragment(RecoveryPasswordFragment recoveryPasswordFragment);
}

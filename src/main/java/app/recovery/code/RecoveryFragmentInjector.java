/*
 * Component hook that HiltRecoveryCodeFragment uses to inject RecoveryCodeFragment.
 */
package app.recovery.code;

import com.hq.vpn.presentation.code.recovery.RecoveryCodeFragment;

public interface RecoveryFragmentInjector {
    void injectRecoveryCodeFragment(RecoveryCodeFragment recoveryCodeFragment);
}

package belnovia;

import com.hq.vpn.presentation.vpn.connect.BelnoViaDialogFragment;

/**
 * The component returned by d() is cast to this type, and BelnoViaDialogFragmentBase injects
 * through it once per instance.
 */
public interface BelnoViaDialogInjector {
    void inject(BelnoViaDialogFragment fragment);
}

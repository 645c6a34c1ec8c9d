/*
 * Injection entry point that HiltFragmentBase casts its generated component to when it injects an
 * UpdateRequiredFragment.
 */
package app.ui.fragment;

import com.hq.vpn.presentation.block.update.UpdateRequiredFragment;

public interface UpdateRequiredFragmentInjector {
    void injectUpdateRequiredFragment(UpdateRequiredFragment updateRequiredFragment);
}

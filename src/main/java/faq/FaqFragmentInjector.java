/*
 * Receives FaqFragment instances for member injection from the Hilt component.
 */
package faq;

import com.hq.vpn.presentation.faq.FaqFragment;

public interface FaqFragmentInjector {
    void inject(FaqFragment fragment);
}

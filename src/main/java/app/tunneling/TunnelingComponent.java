/*
 * Injection entry point that fills a TunnelingFragment's dependencies.
 */
package app.tunneling;

import com.hq.vpn.presentation.tunneling.TunnelingFragment;

public interface TunnelingComponent {
    void inject(TunnelingFragment tunnelingFragment);
}

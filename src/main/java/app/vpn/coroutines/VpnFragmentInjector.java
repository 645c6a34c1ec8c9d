/*
 * Injection entry point. BaseBindingFragment casts its component to this type to inject a
 * VpnFragment once on attach.
 */
package app.vpn.coroutines;

import com.hq.vpn.presentation.vpn.VpnFragment;

public interface VpnFragmentInjector {
  void inject(VpnFragment vpnFragment);
}

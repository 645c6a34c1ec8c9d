/*
 * Callback through which the component injects dependencies into a ServersFragment.
 */
package servers.flow;

import com.hq.vpn.presentation.servers.ServersFragment;

public interface FragmentInjector {
   void inject(ServersFragment fragment);
}

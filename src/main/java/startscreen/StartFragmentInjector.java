/*
 * Injection entry point that StartBaseFragment casts its generated component to, passing itself as
 * the StartFragment.
 */
package startscreen;

import com.hq.vpn.presentation.start.StartFragment;

public interface StartFragmentInjector {
   void inject(StartFragment fragment);
}

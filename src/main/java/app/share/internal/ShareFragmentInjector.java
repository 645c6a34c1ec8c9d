/*
 * Interface the Hilt component is cast to for injecting ShareFragment members.
 */
package app.share.internal;

import com.hq.vpn.presentation.share.ShareFragment;

public interface ShareFragmentInjector {
    void inject(ShareFragment fragment);
}

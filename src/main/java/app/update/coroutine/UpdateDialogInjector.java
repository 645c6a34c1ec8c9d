/*
 * Interface the Hilt component is cast to for injecting UpdateDialogFragment members.
 */
package app.update.coroutine;

import com.hq.vpn.presentation.about.update.UpdateDialogFragment;

public interface UpdateDialogInjector {
    void inject(UpdateDialogFragment fragment);
}

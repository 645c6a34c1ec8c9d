/*
 * Declares the injection entry point that fills an AboutFragment's fields.
 */
package app.about;

import com.hq.vpn.presentation.about.AboutFragment;

public interface AboutInjector {
    void inject(AboutFragment fragment);
}

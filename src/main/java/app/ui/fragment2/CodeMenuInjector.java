/*
 * Declares the injection call that supplies a CodeMenuFragment's dependencies from the component.
 */
package app.ui.fragment2;

import com.hq.vpn.presentation.code.menu.CodeMenuFragment;

public interface CodeMenuInjector {
    void inject(CodeMenuFragment fragment);
}

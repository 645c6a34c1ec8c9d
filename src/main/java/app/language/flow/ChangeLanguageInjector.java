/*
 * Declares the injection entry point for the language-change fragment.
 */
package app.language.flow;

import com.hq.vpn.presentation.language.ChangeLanguageFragment;

public interface ChangeLanguageInjector {
    
    void inject(ChangeLanguageFragment fragment);
}

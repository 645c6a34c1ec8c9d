/*
 * Declares the injection entry point for the initial-language fragment.
 */
package app.language.flow;

import com.hq.vpn.presentation.language.InitLanguageFragment;

public interface InitLanguageInjector {
    
    void inject(InitLanguageFragment fragment);
}

/*
 * HiltFragment casts its generated component to this type and calls it once to inject a
 * SettingsFragment.
 */
package ui.hilt;

import com.hq.vpn.presentation.settings.SettingsFragment;

public interface SettingsFragmentInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}

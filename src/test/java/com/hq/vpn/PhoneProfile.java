package com.hq.vpn;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowBuild;

/**
 * Gives Robolectric the device profile of a real phone (a Pixel 8's Build values) before the
 * application is created, so the app starts as it does on a phone.
 */
public class PhoneProfile implements TestEnvironmentLifecyclePlugin {
  @Override
  public void onSetupApplicationState() {
    ShadowBuild.setFingerprint("google/shiba/shiba:15/AP3A.241105.007/12470370:user/release-keys");
    ShadowBuild.setManufacturer("Google");
    ShadowBuild.setBrand("google");
    ShadowBuild.setModel("Pixel 8");
    ShadowBuild.setProduct("shiba");
    ShadowBuild.setDevice("shiba");
    ShadowBuild.setHardware("shiba");
  }
}

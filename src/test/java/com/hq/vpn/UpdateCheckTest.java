package com.hq.vpn;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.hq.vpn.presentation.about.update.UpdateDialogFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The about screen's update check, on app-update's stand-in of Play. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

  @After
  public void clearUpdateSetting() {
    // Without this, later tests in the same JVM would also see an available update.
    System.clearProperty("vpn.update.available");
  }

  @Test
  public void aNewerVersionIsReportedAndItsUpdateFlowStarts() throws Exception {
    System.setProperty("vpn.update.available", "1609");
    try (AppHost host = new AppHost().start().buyAccess()) {
      host.click("Menu");
      host.click("About us");
      host.click("Check for updates");
      assertTrue(host.texts().toString(), host.texts().contains("A new version is available"));
      UpdateDialogFragment dialog = null;
      // If several fragments match, the last one wins; if none matches, dialog stays null and the
      // cast line below throws NullPointerException.
      for (Fragment fragment : host.activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment).getChildFragmentManager().getFragments()) {
        if (fragment instanceof UpdateDialogFragment) {
          dialog = (UpdateDialogFragment) fragment;
        }
      }
      FakeAppUpdateManager play = (FakeAppUpdateManager) dialog.getUpdateManager().getAppUpdateManager();
      host.click("Update");
      // This is true only once an immediate-type update flow has been started on the fake manager.
      assertTrue(play.isImmediateFlowVisible());
    }
  }
}

package com.hq.vpn;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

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
    System.clearProperty("vpn.update.available");
  }

  @Test
  public void aNewerVersionIsReportedAndItsUpdateFlowStarts() throws Exception {
    System.setProperty("vpn.update.available", "1609");
    try (AppHost host = new AppHost().start().buyAccess()) {
      openMenu(host);
      host.click("About us");
      host.click("Check for updates");
      assertTrue(host.texts().toString(), host.texts().contains("A new version is available"));
      UpdateDialogFragment dialog = null;
      for (Fragment fragment : host.activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment).getChildFragmentManager().getFragments()) {
        if (fragment instanceof UpdateDialogFragment) {
          dialog = (UpdateDialogFragment) fragment;
        }
      }
      FakeAppUpdateManager play = (FakeAppUpdateManager) dialog.getUpdateManager().getAppUpdateManager();
      host.click("Update");
      assertTrue(play.isImmediateFlowVisible());
    }
  }

  /** The menu button slides the side menu in; the device's frames draw the slide. */
  private static void openMenu(AppHost host) throws Exception {
    host.clickId(R.id.btnMenu);
    View root = host.root();
    Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
    for (int i = 0; i < 8; i++) {
      root.draw(canvas);
      host.settle(1);
    }
  }
}

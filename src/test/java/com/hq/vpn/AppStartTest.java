package com.hq.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import device.EmulatorDeviceException;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBuild;

/**
 * The start: the backend stand-in, then the app from its manifest (App, then AppActivity). The first
 * test prints the screen it reaches (destination and texts) and saves it to target/app-start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

  @Test
  public void appStartsAndShowsItsFirstScreen() throws Exception {
    try (AppHost host = new AppHost().start()) {
      System.out.println("Destination: " + host.destination());
      System.out.println("Texts: " + host.texts());
      View root = host.root();
      Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bitmap));
      File png = new File("target/app-start.png");
      try (FileOutputStream out = new FileOutputStream(png)) {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.println("Screenshot: " + png.getAbsolutePath());
      // A first start asks for the language.
      assertEquals("initLanguageFragment", host.destination());
      assertTrue(host.texts().contains("Language"));
    }
  }

  @Test
  public void aStoredKeyStartsOnTheVpnScreenAndConnectsOnlyWithALiveKey() throws Exception {
    try (AppHost host = new AppHost()) {
      host.application.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putString("key", "STORED-KEY-0001").commit();
      host.start();
      assertEquals("vpnFragment", host.destination());
      // The backend has no live key for this account: no configuration is handed out, no connection made.
      host.clickId(R.id.btnVpn);
      host.settle(20);
      assertTrue(host.server.store().connections.isEmpty());
    }
  }

  @Test
  public void anEmulatorProfileIsRefused() {
    ShadowBuild.setFingerprint("generic/sdk_gphone_x86/generic_x86:11/RSR1.201013.001/6903271:userdebug/dev-keys");
    ShadowBuild.setModel("Android SDK built for x86");
    App app = (App) org.robolectric.RuntimeEnvironment.getApplication();
    assertThrows(EmulatorDeviceException.class, app::onCreate);
  }
}

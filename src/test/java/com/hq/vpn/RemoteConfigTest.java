/*
 * Each test writes its JSON to a file in a temporary folder and points the vpn.remoteconfig.file
 * property at it before AppHost is built. It then starts the app, sometimes through the purchase
 * flow, and checks the destination or the texts on screen. The property is cleared after every
 * test.
 */
package com.hq.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Values the remote config gives; its stand-in fetches them from the file vpn.remoteconfig.file names. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  /**
   * Call once per test, before AppHost starts the app; TemporaryFolder.newFile throws if
   * remote-config.json already exists in this test's folder.
   */
  private void remoteConfig(String json) throws Exception {
    File file = folder.newFile("remote-config.json");
    Files.writeString(file.toPath(), json);
    System.setProperty("vpn.remoteconfig.file", file.getPath());
  }

  /**
   * TemporaryFolder deletes the file after each test, so a property left set would point a later
   * test at a missing file.
   */
  @After
  public void clearRemoteConfig() {
    System.clearProperty("vpn.remoteconfig.file");
  }

  @Test
  public void aPremiumServerAsksAUserThatTheAppSeesWithoutPremiumForPremium() throws Exception {
    // Server "2" is listed as premium; the test expects the premium dialog even after buyAccess's
    // monthly purchase.
    remoteConfig("{\"premium_servers\": [\"2\"]}");
    try (AppHost host = new AppHost().start().buyAccess()) {
      // The selected server (the first that is not premium) opens the list.
      host.click("US, Testville");
      host.click("Fakeburg");
      assertEquals("requirePremiumDialogFragment", host.destination());
    }
  }

  @Test
  public void theDefaultServerShowsAsTheAutomaticLocationWithItsPlace() throws Exception {
    remoteConfig("{\"default_server\": {\"server\": \"2\"}}");
    try (AppHost host = new AppHost().start().buyAccess()) {
      // The texts are the failure message, so a miss shows what the screen held.
      assertTrue(host.texts().toString(), host.texts().containsAll(List.of("Automatic location Optimal location", "DE, Fakeburg")));
    }
  }

  @Test
  public void aRequiredVersionAboveThisBuildStartsOnTheUpdateRequiredScreen() throws Exception {
    // No buyAccess here: the update screen is expected straight from the first start, before the
    // language step.
    remoteConfig("{\"required_version\": 1609}");
    try (AppHost host = new AppHost().start()) {
      assertEquals("updateRequiredFragment", host.destination());
    }
  }
}

/*
 * Walks the app end to end through AppHost, which runs it against a BackendServer, clicks views by
 * text or id, types into fields, and reports the current navigation destination and visible texts.
 * Each test opens its host in try-with-resources, so the host is closed even when an assertion
 * fails. Most tests start from buyAccess, which lands on the VPN screen with a live key.
 * Assertions combine what the screens show with what the backend store recorded: connections,
 * orders, feedback, outbox mail and keys.
 */
package com.hq.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's jobs as a user walks them, through its screens. */
@RunWith(RobolectricTestRunner.class)
public class AppFlowTest {

  @Test
  public void firstLaunchGoesFromLanguageThroughPrivacyToTheStartScreen() throws Exception {
    // Without buyAccess the app opens on the language screen, whose Continue leads to the privacy
    // screen.
    try (AppHost host = new AppHost().start()) {
      host.click("Continue");
      assertEquals("privacyFragment", host.destination());
      host.click("Accept and continue");
      assertEquals("startFragment", host.destination());
    }
  }

  @Test
  public void boughtAccessConnectsAndDisconnects() throws Exception {
    try (AppHost host = new AppHost().start().buyAccess()) {
      assertEquals("vpnFragment", host.destination());

      host.clickId(R.id.btnVpn);
      // settle(20) runs pending work before the store is read. The store should then hold exactly
      // one connection.
      host.settle(20);
      assertEquals(1, host.server.store().connections.size());
      // The engine's profile carries the backend's configuration for the connection.
      de.blinkt.openvpn.VpnProfile profile = de.blinkt.openvpn.core.ProfileManager.getLastConnectedProfile(org.robolectric.RuntimeEnvironment.getApplication());
      // The username the backend issued for the connection must be the one in the profile the
      // engine last connected.
      assertEquals(host.server.store().connections.get(0).username, profile.mUsername);
      // The config text is the failure message, so a mismatch shows what the profile held.
      assertTrue(profile.mCustomConfigOptions, profile.mCustomConfigOptions.contains("remote "));
      // The connected dialog names the server, and closes back to the VPN screen.
      assertEquals("vpnConnectedDialogFragment", host.destination());
      assertTrue(host.texts().toString(), host.texts().contains("US, Testville"));
      host.click("Get +60 minutes");
      assertEquals("vpnFragment", host.destination());
      // Connected: the session timer runs.
      assertTrue(host.texts().stream().anyMatch(t -> t.matches("\\d\\d:\\d\\d:\\d\\d") && !t.equals("00:00:00")));

      host.clickId(R.id.btnVpn);
      assertEquals("vpnReportFragment", host.destination());
      // The report shows the ended connection's duration.
      assertTrue(host.texts().toString(), host.texts().stream().anyMatch(t -> t.matches("\\d\\d:\\d\\d:\\d\\d") && !t.equals("00:00:00")));
    }
  }

  @Test
  public void aConnectPastTheKeysConnectionLimitOpensItsDialog() throws Exception {
    try (AppHost host = new AppHost().start().buyAccess()) {
      backend.BackendStore store = host.server.store();
      backend.BackendStore.Key key = store.keys.values().stream().filter(store::isLive).findFirst().get();
      // With a limit of 1 and one connection already open from another device, the app's own
      // connect goes over the limit.
      key.connectionLimit = 1;
      store.connect(key, key.accountId, "another-device", "udp", "127.0.0.12");
      host.clickId(R.id.btnVpn);
      host.settle(20);
      assertEquals("telraVikDialogFragment", host.destination());
      assertTrue(host.texts().toString(), host.texts().contains("Too many connections"));
    }
  }

  @Test
  public void theFreeTrialOpensFromTheStartScreenAndItsPurchaseEndsUnpaid() throws Exception {
    try (AppHost host = new AppHost().start()) {
      host.click("Continue");
      host.click("Accept and continue");
      host.click("Start free trial");
      assertEquals("trialFragment", host.destination());
      // This second "Start free trial" is the one on the trial screen.
      host.click("Start free trial");
      assertEquals("buyPremiumFragment", host.destination());
      // Play sells the monthly plan at $5.00: that is its price per month.
      assertTrue(host.texts().toString(), host.texts().contains("5.00 USD"));
      // A swipe on, the annual plan: $48.00 a year is 4.00 USD a month, 20 % below the monthly plans.
      androidx.viewpager2.widget.ViewPager2 products = host.root().findViewById(R.id.vpProducts);
      // Page 1 is the annual plan. settle lets that page render before its texts are read.
      products.setCurrentItem(1);
      host.settle(4);
      // 4.00 = 48.00 / 12, and -20% = (4.00 - 5.00) / 5.00.
      assertTrue(host.texts().toString(), host.texts().containsAll(java.util.List.of("48.00 USD", "4.00 USD", "-20%")));
      // The order is created; Play's purchase flow ends unpaid, so the backend never sees it paid.
      assertEquals(1, host.server.store().orders.size());
      for (backend.BackendStore.Order order : host.server.store().orders.values()) {
        assertEquals(backend.BackendStore.ORDER_NEW, order.status);
      }
    }
  }

  @Test
  public void aChosenServerIsShownOnTheVpnScreen() throws Exception {
    try (AppHost host = new AppHost().start().buyAccess()) {
      host.click("US, Testville");
      assertEquals("serversFragment", host.destination());
      host.click("Fakeburg");
      host.settle(20);
      assertEquals("vpnFragment", host.destination());
      assertTrue(host.texts().toString(), host.texts().stream().anyMatch(text -> text.contains("Fakeburg")));
    }
  }

  @Test
  public void feedbackReachesTheBackend() throws Exception {
    try (AppHost host = new AppHost().start().buyAccess()) {
      host.click("Menu");
      host.click("Contact support");
      // The same label is clicked on two successive screens before the feedback form is reached.
      host.click("Contact support");
      assertEquals("feedbackFragment", host.destination());
      // Field 0 takes the email and field 1 takes the message.
      host.type(0, "test.user@example.com");
      host.type(1, "The connection drops at night.");
      host.click("Send");
      assertEquals(1, host.server.store().feedback.size());
    }
  }

  @Test
  public void logOutReturnsToTheStartScreen() throws Exception {
    try (AppHost host = new AppHost().start().buyAccess()) {
      host.click("Menu");
      host.click("Log out");
      assertEquals("logoutDialogFragment", host.destination());
      host.click("Yes");
      assertEquals("startFragment", host.destination());
    }
  }

  @Test
  public void aLanguageChosenFromTheMenuIsApplied() throws Exception {
    try (AppHost host = new AppHost().start().buyAccess()) {
      host.click("Menu");
      host.click("Language");
      assertEquals("changeLanguageFragment", host.destination());
      // The VPN screen's prompt appearing in German shows the choice took effect after Continue.
      host.click("Deutsch");
      host.click("Continue");
      assertEquals("vpnFragment", host.destination());
      assertTrue(host.texts().toString(), host.texts().contains("Zum Verbinden tippen"));
    }
  }

  @Test
  public void aWrongPasswordKeepsTheSignInScreenWithItsError() throws Exception {
    try (AppHost host = new AppHost().start()) {
      host.click("Continue");
      host.click("Accept and continue");
      host.click("Sign in");
      host.type(0, "test.user@example.com");
      host.type(1, "not-the-password");
      host.click("Sign in");
      // The rejected sign-in leaves the app on this screen instead of navigating on.
      assertEquals("signInFragment", host.destination());
      // The backend's refusal is shown as it gives it.
      assertTrue(host.texts().contains("No active account found with the given credentials."));
    }
  }

  @Test
  public void theShareScreenHandsTheLinkToWhatsAppAndGoesBack() throws Exception {
    try (AppHost host = new AppHost().start().buyAccess()) {
      // WhatsApp is installed, so the share screen offers it.
      ComponentName whatsApp = new ComponentName("com.whatsapp", "com.whatsapp.Main");
      IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
      launcher.addCategory(Intent.CATEGORY_LAUNCHER);
      // An activity with a MAIN/LAUNCHER filter for this package makes the package manager report
      // it installed, so the share screen lists it.
      shadowOf(host.application.getPackageManager()).addActivityIfNotPresent(whatsApp);
      shadowOf(host.application.getPackageManager()).addIntentFilterForActivity(whatsApp, launcher);
      host.click("Menu");
      host.click("Share");
      host.click("WhatsApp");
      // The share click must have started an ACTION_SEND intent aimed at that package; the shadow
      // recorded it.
      Intent sent = shadowOf(host.application).getNextStartedActivity();
      assertEquals(Intent.ACTION_SEND, sent.getAction());
      assertEquals("com.whatsapp", sent.getPackage());
      host.click("Back");
      assertEquals("vpnFragment", host.destination());
    }
  }

  @Test
  public void aForgottenPasswordIsResetByMail() throws Exception {
    try (AppHost host = new AppHost().start()) {
      host.click("Continue");
      host.click("Accept and continue");
      host.click("Sign in");
      host.click("Forgot password?");
      host.type(0, "test.user@example.com");
      host.click("Send");
      // Sending records one outbox mail, of kind password-reset.
      assertEquals(1, host.server.store().outbox.size());
      assertEquals("password-reset", host.server.store().outbox.get(0).kind);
    }
  }

  @Test
  public void aKeyNoLongerActiveEndsTheSessionAndAsksForSignIn() throws Exception {
    try (AppHost host = new AppHost().start().buyAccess()) {
      for (backend.BackendStore.Key key : host.server.store().keys.values()) {
        // With every key deactivated, the next connect is refused.
        key.active = false;
      }
      host.clickId(R.id.btnVpn);
      host.settle(20);
      assertEquals("signInFragment", host.destination());
      // The session is ended as a logout ends it: no second free trial is offered.
      assertTrue(host.application.getSharedPreferences("prefs", Context.MODE_PRIVATE).getBoolean("used_trial", false));
    }
  }
}

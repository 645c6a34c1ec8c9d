package com.hq.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's jobs as a user walks them, through its screens. */
@RunWith(RobolectricTestRunner.class)
public class AppFlowTest {

  @Test
  public void firstLaunchGoesFromLanguageThroughPrivacyToTheStartScreen() throws Exception {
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
      host.settle(20);
      assertEquals(1, host.server.store().connections.size());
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
      host.click("Start free trial");
      assertEquals("buyPremiumFragment", host.destination());
      // Play sells the monthly plan at $4.99: that is its price per month.
      assertTrue(host.texts().toString(), host.texts().contains("4.99 USD"));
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
      host.click("Contact support");
      assertEquals("feedbackFragment", host.destination());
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
      assertEquals("signInFragment", host.destination());
      // The backend's refusal is shown as it gives it.
      assertTrue(host.texts().contains("No active account found with the given credentials."));
    }
  }
}

package com.hq.vpn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.Navigation;

import backend.BackendServer;
import backend.BackendStore;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.StandInCatalog;
import de.blinkt.openvpn.core.OpenVPNService;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowVpnService;

/**
 * Plays the device for the app under Robolectric: the backend stand-in on a free port, the network
 * online, the VPN consent given, the engine's service bound and handed the intents the app starts it
 * with. Then starts AppActivity from the manifest and drives its screens.
 */
final class AppHost implements AutoCloseable {
  final BackendServer server;
  final Application application = RuntimeEnvironment.getApplication();
  private final OpenVPNService engine = Robolectric.setupService(OpenVPNService.class);
  private int delivered;
  AppActivity activity;

  AppHost() throws Exception {
    server = new BackendServer(0).start();
    System.setProperty("vpn.api.url", server.consoleBaseUrl());
    System.setProperty("vpn.helpdesk.url", server.helpdeskBaseUrl());
    System.setProperty("vpn.strings.url", server.baseUrl() + "strings");
    shadowOf(application).setComponentNameAndServiceForBindService(
        new ComponentName(application, OpenVPNService.class), engine.onBind(null));
    ConnectivityManager connectivity = application.getSystemService(ConnectivityManager.class);
    NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
    shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
    ShadowVpnService.setPrepareResult(null);
    // Play sells the backend's monthly plans at $5.00 and its annual plan at $48.00 (the periods the
    // app knows), a plan with trial days first free for those days.
    StandInCatalog.PRODUCTS.clear();
    for (BackendStore.Plan plan : server.store().plans.values()) {
      if (plan.period != 1 && plan.period != 12) {
        continue;
      }
      long micros = plan.period == 1 ? 5_000_000L : 48_000_000L;
      List<ProductDetails.PricingPhase> phases = new ArrayList<>();
      if (plan.trialDays > 0) {
        phases.add(new ProductDetails.PricingPhase("Free", 0, "USD", "P" + plan.trialDays + "D", 1));
      }
      phases.add(new ProductDetails.PricingPhase(String.format("$%.2f", micros / 1e6), micros, "USD", plan.period == 1 ? "P1M" : "P1Y", 0));
      StandInCatalog.PRODUCTS.add(new ProductDetails(plan.purchaseId, "subs", List.of(
          new ProductDetails.SubscriptionOfferDetails("offer-" + plan.purchaseId, new ProductDetails.PricingPhases(phases)))));
    }
  }

  AppHost start() throws Exception {
    activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    settle(60);
    return this;
  }

  /** Runs the main looper in steps of 250 ms while the app's background threads get real time. */
  void settle(int steps) throws Exception {
    for (int i = 0; i < steps; i++) {
      List<Intent> started = shadowOf(application).getAllStartedServices();
      while (delivered < started.size()) {
        Intent intent = started.get(delivered++);
        if (intent.getComponent() != null && intent.getComponent().getClassName().equals(OpenVPNService.class.getName())) {
          engine.onStartCommand(intent, 0, delivered);
        }
      }
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
      // The screen draws a frame, as a device does: what moves on drawing (the drawer's slide) moves on.
      View screen = activity.getWindow().getDecorView();
      if (screen.getWidth() > 0) {
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
      }
      Thread.sleep(150);
    }
  }

  String destination() {
    return activity.getResources().getResourceEntryName(
        Navigation.findNavController(activity, R.id.navHostFragment).getCurrentDestination().getId());
  }

  /** The window on top: an open dialog's, else the activity's. */
  View root() {
    androidx.fragment.app.Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
    for (androidx.fragment.app.Fragment fragment : host.getChildFragmentManager().getFragments()) {
      if (fragment instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) fragment).getDialog() != null) {
        return ((androidx.fragment.app.DialogFragment) fragment).getDialog().getWindow().getDecorView();
      }
    }
    return activity.getWindow().getDecorView();
  }

  List<String> texts() {
    List<String> texts = new ArrayList<>();
    walk(root(), view -> {
      if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
        texts.add(((TextView) view).getText().toString());
      }
    });
    return texts;
  }

  /**
   * From a first start, a new user buys the monthly plan: this test makes Play answer paid, the app
   * reports the purchase, the backend issues the key, the app asks for an e-mail, then goes home.
   */
  AppHost buyAccess() throws Exception {
    StandInCatalog.PURCHASES.add(new Purchase("{\"productIds\":[\"test.sub.1m\"],\"purchaseToken\":\"test-purchase-token\","
        + "\"purchaseState\":1,\"autoRenewing\":true,\"purchaseTime\":" + System.currentTimeMillis() + "}", "test-signature"));
    click("Continue");
    click("Accept and continue");
    click("Start free trial");
    click("Subscriptions");
    click("Buy code");
    settle(20);
    type(0, "new.user@example.com");
    click("Send");
    click("Your Premium is ready");
    return this;
  }

  void click(String text) throws Exception {
    List<View> found = new ArrayList<>();
    walk(root(), view -> {
      if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)
          || text.equals(String.valueOf(view.getContentDescription()))) { // an icon's word
        found.add(view);
      }
    });
    if (found.isEmpty()) {
      throw new AssertionError("No \"" + text + "\" on " + destination() + ": " + texts());
    }
    // The first of them that lies in something tappable (a title of the same words is passed over).
    for (View candidate : found) {
      for (View view = candidate; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
        if (view.isClickable()) {
          view.performClick();
          settle(12);
          return;
        }
      }
    }
    throw new AssertionError("Nothing tappable reads \"" + text + "\" on " + destination());
  }

  void clickId(int id) throws Exception {
    root().findViewById(id).performClick();
    settle(12);
  }

  void type(int index, String text) throws Exception {
    List<EditText> fields = new ArrayList<>();
    walk(root(), view -> {
      if (view instanceof EditText) {
        fields.add((EditText) view);
      }
    });
    fields.get(index).setText(text);
    settle(2);
  }

  private static void walk(View view, java.util.function.Consumer<View> visit) {
    if (view.getVisibility() != View.VISIBLE || view.getAlpha() == 0f) {
      return;
    }
    visit.accept(view);
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        walk(((ViewGroup) view).getChildAt(i), visit);
      }
    }
  }

  @Override
  public void close() {
    // The engine's state is static, as in its process: the next test starts from a stopped engine.
    engine.stopVpn();
    server.stop();
    StandInCatalog.PRODUCTS.clear();
    StandInCatalog.PURCHASES.clear();
    StandInCatalog.OWNED.clear();
  }
}

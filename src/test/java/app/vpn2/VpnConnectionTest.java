/*
 * Runs VpnConnection against an OpenVPNService built by Robolectric. The service's binder is
 * registered for bindService, a profile for the first seeded server is started, and the test
 * checks that the connection reports connected and then disconnected after stopVpn. The server is
 * created with the field but started only after the bind, and tearDown stops it.
 */
package app.vpn2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.List;

import app.vpn.VpnConfiguration;
import app.vpn.coroutines.VpnProfileFactory;
import app.vpn.engine.VpnManager;
import app.vpn.events.EventState;
import backend.BackendServer;
import backend.BackendStore;
import de.blinkt.openvpn.VpnProfile;
import de.blinkt.openvpn.core.OpenVPNService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VpnConnectionTest {

  private final BackendServer server = new BackendServer(0);

  @After
  public void tearDown() {
    server.stop();
  }

  @Test
  public void aStartedServerReportsConnectedAndStopReportsDisconnected() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    OpenVPNService service = Robolectric.setupService(OpenVPNService.class);
    // Registers the service's binder, so a bindService call from VpnConnection receives this
    // service's binder.
    shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, OpenVPNService.class), service.onBind(null));
    // As AppComponent case 27 builds it.
    VpnConnection connection = new VpnConnection(app);
    // The bind result is delivered on the main looper, so idling it is needed before service can
    // be non-null.
    shadowOf(Looper.getMainLooper()).idle();
    assertNotNull(connection.service);

    BackendStore.Server vpnServer = server.start().store().servers.values().iterator().next();
    // The profile's config is a single remote line carrying the seeded server's ip and port.
    VpnProfile profile = new VpnProfileFactory().setConfig(new VpnConfiguration("user", "secret", "remote " + vpnServer.ip + " " + vpnServer.port), vpnServer.name);
    VpnManager.start(app, profile, true, true);
    // Robolectric records startService; the started intent is handed to the bound engine as the system would.
    List<Intent> started = shadowOf(app).getAllStartedServices();
    // The last started intent is the one VpnManager.start just sent.
    service.onStartCommand(started.get(started.size() - 1), 0, 1);
    // Three seconds of looper time let the engine's main-thread updates reach the connection
    // before isConnected is read.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    assertTrue(connection.isConnected());

    connection.stopVpn();
    assertFalse(connection.isConnected());
    assertEquals(EventState.DISCONNECTED, connection.connectionState.getValue());
  }
}

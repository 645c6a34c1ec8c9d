/*
 * Checks that LocaleManager downloads the strings file for the locale saved in the l10n
 * preferences from a BackendServer. A later LocaleManager must then serve a string that exists
 * only in that downloaded file. The server and the vpn.strings.url property are set up before each
 * test and removed after it.
 */
package app.l10n;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import backend.BackendServer;
import java.io.File;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemoteStringsTest {

  private BackendServer server;

  @Before
  public void setUp() throws Exception {
    server = new BackendServer(0).start();
    // UpdateRemoteFileTask appends "/strings-<locale>.yml" itself.
    System.setProperty("vpn.strings.url", server.baseUrl() + "strings");
  }

  @After
  public void tearDown() {
    server.stop();
    System.clearProperty("vpn.strings.url");
  }

  @Test
  public void theRemoteStringsFileIsDownloadedAndItsStringsShowThroughFormat() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // commit writes the locale synchronously, before LocaleManager reads it.
    context.getSharedPreferences("l10n", Context.MODE_PRIVATE).edit().putString("locale", "en_US").commit();
    // This key exists only on the server, so format can return it only from the downloaded file.
    server.store().putString("en_US", "remote_only_greeting", "Hello %s, from the remote file");

    // AppComponent case 4; the constructor starts the download of the chosen locale's file.
    new LocaleManager(context, new YamlStringParser());
    File file = new File(context.getFilesDir(), "locales/strings-en_US.yml");
    long end = System.currentTimeMillis() + 10_000;
    while (file.length() == 0 && System.currentTimeMillis() < end) Thread.sleep(20);
    assertTrue("strings file not downloaded within 10 s", file.length() > 0);

    // The next start reads the locale again, with the downloaded file in place.
    LocaleManager next = new LocaleManager(context, new YamlStringParser());
    // %s takes the argument, so this exact text shows that the remote value was read and
    // formatted.
    assertEquals("Hello Ann, from the remote file", next.format("remote_only_greeting", "Ann"));
  }
}

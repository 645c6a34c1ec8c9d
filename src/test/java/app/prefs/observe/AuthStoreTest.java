/*
 * Checks that AuthStore persists tokens through its PrefsProvider so that other AuthStore
 * instances read them back. It also checks that a key found only in fallbackPrefs is returned by
 * getKey and copied into the "prefs" file.
 */
package app.prefs.observe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthStoreTest {

  @Test
  public void savedTokensAreReadBackAndATokenOnlyInTheOldFileMovesToThePlainOne() {
    Context context = RuntimeEnvironment.getApplication();
    PrefsProvider provider = new PrefsProvider(context);
    AuthStore store = new AuthStore(provider);
    assertNull(store.getAccessToken());

    store.saveAccessToken("access-1");
    store.saveRefreshToken("refresh-1");
    // New AuthStore instances over the same provider see the values, so they are not held only in
    // the first instance.
    assertEquals("access-1", new AuthStore(provider).getAccessToken());
    assertEquals("refresh-1", new AuthStore(provider).getRefreshToken());

    // The key is written only into fallbackPrefs. The last assertion reads "prefs" directly to see
    // that getKey copied it there.
    store.fallbackPrefs.edit().putString("key", "CODE-42").commit();
    assertEquals("CODE-42", store.getKey());
    assertEquals("CODE-42", context.getSharedPreferences("prefs", Context.MODE_PRIVATE).getString("key", null));
  }
}

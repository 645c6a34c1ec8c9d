package emulator.detection;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Build;

import kotlin.jvm.functions.Function1;

import setup.AppSetup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EmulatorChecksTest {

  @Test
  public void anEmulatorProfileIsRefusedAndAPhoneIsNot() {
    // App.onCreate sets up Firebase (AppSetup) before its emulator checks; TestLabCheck reads through it.
    AppSetup.initialize(RuntimeEnvironment.getApplication());
    // Robolectric starts with PhoneProfile's Pixel 8 values.
    assertFalse(refused(new DeviceInfo(Build.HOST)));

    ShadowBuild.setFingerprint("generic/sdk_gphone_x86/generic_x86:11/RSR1.201013.001/6903271:userdebug/dev-keys");
    ShadowBuild.setModel("Android SDK built for x86");
    assertTrue(refused(new DeviceInfo(Build.HOST)));
  }

  /** The check App.onCreate makes: any one check that answers true refuses the device. */
  private static boolean refused(DeviceInfo info) {
    for (Function1<DeviceInfo, Boolean> check : EmulatorChecks.checks) {
      if (check.invoke(info)) return true;
    }
    return false;
  }
}

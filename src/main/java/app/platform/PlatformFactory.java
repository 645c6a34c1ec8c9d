/*
 * Picks the random source by Android SDK level, read once by reflection when SdkVersion loads. An
 * unknown level, or 34 and above, gets the thread-local source, and lower known levels get the
 * fallback.
 */
package app.platform;

import exception.suppression.SuppressingThrowableStrategy;

import java.lang.reflect.Field;

import random.ThreadLocalRandomSource;

import rng.FallbackRandomSource;
import rng.RandomSource;

public class PlatformFactory extends SuppressingThrowableStrategy {

  public static final class SdkVersion {

    public static final Integer sdkInt = getSdkInt();

    /**
     * Reflection avoids a compile-time Android dependency. Any failure, such as the class being
     * absent off Android, a non-Integer value, or a level of zero or below, yields null.
     */
    private static Integer getSdkInt() {
      try {
        Class<?> version = Class.forName("android.os.Build$VERSION");
        Field field = version.getField("SDK_INT");
        Object sdkInt = field.get(null);

        if (sdkInt instanceof Integer) {
          return ((Integer) sdkInt) > 0 ? ((Integer) sdkInt) : null;
        }
      } catch (Throwable ignored) {
      }

      return null;
    }
  }


  @Override
  public final RandomSource createRandom() {
    boolean useThreadLocalRandomSource = false;
    if (SdkVersion.sdkInt == null) {
      // SDK version unknown: use the thread-local source
      useThreadLocalRandomSource = true;
    } else {
      useThreadLocalRandomSource = SdkVersion.sdkInt >= 34;
    }

    if (useThreadLocalRandomSource) {
      return new ThreadLocalRandomSource();
    } else {
      return new FallbackRandomSource();
    }
  }
}

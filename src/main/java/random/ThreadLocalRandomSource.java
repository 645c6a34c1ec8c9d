/*
 * Supplies the calling thread's ThreadLocalRandom as the java.util.Random that RandomBase draws
 * from, checked non-null before it is returned.
 */
package random;

import j$.util.concurrent.ThreadLocalRandom;

import java.util.Random;

import rh.RandomBase;

import yh.Intrinsics;

public final class ThreadLocalRandomSource extends RandomBase {
   @Override
   public final Random getImpl() {
      ThreadLocalRandom random = ThreadLocalRandom.current();
      Intrinsics.checkNotNullExpressionValue(random, "current()");
      return random;
   }
}

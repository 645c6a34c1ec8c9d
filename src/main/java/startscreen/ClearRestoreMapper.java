/*
 * Maps a TrialState to a copy with canRestore reset to false; the single shared INSTANCE serves
 * every call.
 */
package startscreen;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class ClearRestoreMapper extends Lambda implements Function1 {
   public static final ClearRestoreMapper INSTANCE = new ClearRestoreMapper();

   public ClearRestoreMapper() {
      super(1);
   }

   @Override
   public final Object invoke(Object o) {
      TrialState it = (TrialState) o;
      Intrinsics.checkNotNullParameter(it, "it");
      // Mask 3 sets bits 1 and 2, so await and hasTrial are kept; bit 4 is clear, so canRestore
      // becomes false.
      return TrialState.copy(it, false, (Boolean)null, 3);
   }
}

/*
 * Maps a TrialState to a copy with await set to true.
 */
package startscreen;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class SetAwaitMapper extends Lambda implements Function1 {
   public static final SetAwaitMapper INSTANCE = new SetAwaitMapper();

   public SetAwaitMapper() {
      super(1);
   }

   @Override
   public final Object invoke(Object o) {
      TrialState it = (TrialState) o;
      Intrinsics.checkNotNullParameter(it, "it");
      // Mask 6 sets bits 2 and 4, keeping hasTrial and canRestore; bit 1 is clear, so await takes
      // the passed true.
      return TrialState.copy(it, true, (Boolean)null, 6);
   }
}

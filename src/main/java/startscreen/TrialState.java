/*
 * Immutable trial-screen state: whether the screen awaits a result, a nullable trial flag, and
 * whether restore is allowed. Updates go through copy, whose bit mask picks which fields keep
 * their old value. equals and hashCode cover all three fields.
 */
package startscreen;


import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class TrialState {
   public final boolean await;
   /**
    * Nullable: null counts as its own value in equals and hashes to 0.
    */
   public final Boolean hasTrial;
   public final boolean canRestore;

   public TrialState(boolean await, Boolean hasTrial, boolean canRestore) {
      this.await = await;
      this.hasTrial = hasTrial;
      this.canRestore = canRestore;
   }

   public TrialState() {
      // Mask 7 has bit 4 set, so the default state is await false, hasTrial null, canRestore true.
      this(false, 7);
   }

   // Bit 4 of the mask selects the default value for canRestore.
   public TrialState(boolean canRestore, int mask) {
      boolean restore = (mask & 4) != 0 ? true : canRestore;
      this.await = false;
      this.hasTrial = null;
      this.canRestore = restore;
   }

   // Set bits of the mask keep the source state's value; canRestore is otherwise reset to false.
   public static TrialState copy(TrialState state, boolean await, Boolean hasTrial, int mask) {
      // Example: mask 3 keeps await and hasTrial from state and yields canRestore false; mask 6
      // keeps hasTrial and canRestore and takes the passed await.
      boolean newAwait = (mask & 1) != 0 ? state.await : await;
      Boolean newHasTrial = (mask & 2) != 0 ? state.hasTrial : hasTrial;
      // No canRestore argument exists, so a clear bit 4 always yields false.
      boolean newCanRestore = (mask & 4) != 0 ? state.canRestore : false;
      Objects.requireNonNull(state);
      return new TrialState(newAwait, newHasTrial, newCanRestore);
   }

   @Override
   public final String toString() {
      return new StringBuilder("State(await=").append(this.await).append(", hasTrial=").append(this.hasTrial).append(", canRestore=").append(this.canRestore).append(')').toString();
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof TrialState)) {
         return false;
      }
      TrialState other = (TrialState) o;
      if (this.await != other.await) {
         return false;
      }
      // areEqual treats two null hasTrial values as equal.
      if (!Intrinsics.areEqual(this.hasTrial, other.hasTrial)) {
         return false;
      }
      return this.canRestore == other.canRestore;
   }

   @Override
   public final int hashCode() {
      // Each boolean adds 1 or 0; for example await true, hasTrial null, canRestore false gives
      // (1*31+0)*31+0 = 961.
      int awaitHash = this.await ? 1 : 0;
      int result = (awaitHash != 0 ? 1 : awaitHash) * 31;
      Boolean hasTrial = this.hasTrial;
      int combined = (result + (hasTrial == null ? 0 : hasTrial.hashCode())) * 31;
      int restoreHash = this.canRestore ? 1 : 0;
      return combined + (restoreHash == 0 ? restoreHash : 1);
   }
}

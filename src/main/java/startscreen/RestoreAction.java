/*
 * Two stateless singleton outcomes of a restore attempt, success and failure; neither overrides
 * equals, so match them by type or identity.
 */
package startscreen;

public interface RestoreAction {
   public static final class RestoreFailure implements RestoreAction {
      public static final RestoreAction.RestoreFailure INSTANCE = new RestoreAction.RestoreFailure();
   }

   public static final class RestoreSuccess implements RestoreAction {
      public static final RestoreAction.RestoreSuccess INSTANCE = new RestoreAction.RestoreSuccess();
   }
}

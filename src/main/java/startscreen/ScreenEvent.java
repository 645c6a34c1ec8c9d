/*
 * Closed set of screen events (opened, closed, retried), each a stateless singleton whose shared
 * INSTANCE callers match by type or identity.
 */
package startscreen;

public interface ScreenEvent {
   public static final class ScreenClosed implements ScreenEvent {
      public static final ScreenEvent.ScreenClosed INSTANCE = new ScreenEvent.ScreenClosed();
   }

   public static final class ScreenOpened implements ScreenEvent {
      public static final ScreenEvent.ScreenOpened INSTANCE = new ScreenEvent.ScreenOpened();
   }

   public static final class ScreenRetried implements ScreenEvent {
      public static final ScreenEvent.ScreenRetried INSTANCE = new ScreenEvent.ScreenRetried();
   }
}

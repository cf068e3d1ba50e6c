package app.noop;

import java.io.Closeable;

public final class NoOpCloseable implements Closeable {

   private static final NoOpCloseable instance = new NoOpCloseable(false, null);

   // Always hands out the shared instance; the arguments are ignored.
   public static NoOpCloseable getInstance(boolean enabled, CloseableConfig config) {
      return instance;
   }

   private NoOpCloseable(boolean enabled, CloseableContext context) {}

   /**
    * Closing does nothing, so the shared instance can be closed any number of times.
    */
   @Override
   public final void close() {
   }
}

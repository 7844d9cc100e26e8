/*
 * Helpers that build a cancellation exception with a cause and attach a suppressed exception
 * through ThrowableUtils.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExceptionsKt {
   @NotNull
   public static final CancellationException createCancellationException(@Nullable String message, @Nullable Throwable cause) {
      CancellationException exception = new CancellationException(message);
      // CancellationException has no constructor that takes a cause, so the cause is set here;
      // null is accepted.
      exception.initCause(cause);
      return exception;
   }

   public static final void addSuppressed(@NotNull Throwable throwable, @NotNull Throwable exception) {
      ThrowableUtils.addSuppressed(throwable, exception);
   }
}

/*
 * An unchecked exception that is always built with both a message and an underlying cause.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

@ExperimentalMarker
public final class WrappedRuntimeException extends RuntimeException {
  public WrappedRuntimeException(@NotNull String message, @NotNull Throwable cause) {
    super(message, cause);
  }
}

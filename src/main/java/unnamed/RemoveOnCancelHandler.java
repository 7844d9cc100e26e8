package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RemoveOnCancelHandler extends CancelHandler2 {
  public final BaseCallback disposable;

  public RemoveOnCancelHandler(@NotNull BaseCallback disposable) {
    this.disposable = disposable;
  }

  /**
   * The cause is ignored; cancelling always disposes the held callback.
   */
  @Override
  public void cancel(@Nullable Throwable cause) {
    disposable.dispose();
  }

  /**
   * The argument must be null or a Throwable, or the cast fails.
   */
  @Override
  public Object invoke(Object o) {
    this.cancel((Throwable) o);
    return D80oO08o.ODoo;
  }

  @Override
  @NotNull
  public String toString() {
    return "RemoveOnCancel[" + disposable + ']';
  }
}

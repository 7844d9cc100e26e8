/*
 * A cancel handler that disposes the given DisposableHandle when cancellation is signalled. invoke
 * lets it be called as a one-argument function by casting its argument to the cause and returning
 * Unit.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlinx.coroutines.DisposableHandle;

public final class RemoveOnCancelHandler extends CancelHandlerBase {
  public final DisposableHandle disposable;

  public RemoveOnCancelHandler(@NotNull DisposableHandle disposable) {
    this.disposable = disposable;
  }

  @Override
  public void onCancel(@Nullable Throwable cause) {
    disposable.dispose();
  }

  @Override
  public Object invoke(Object o) {
    this.onCancel((Throwable) o);
    return Unit.INSTANCE;
  }

  @Override
  @NotNull
  public String toString() {
    return "RemoveOnCancel[" + disposable + ']';
  }
}

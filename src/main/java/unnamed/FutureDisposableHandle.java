/*
 * Adapts a Future to Disposable2 so disposing cancels the task; cancel(false) lets a task that has
 * already started run to completion instead of interrupting its thread.
 */
package unnamed;

import java.util.concurrent.Future;

import org.jetbrains.annotations.NotNull;

public final class FutureDisposableHandle implements Disposable2 {

  public final Future<?> future;

  public FutureDisposableHandle(@NotNull Future<?> future) {
    this.future = future;
  }

  @Override
  public void dispose() {
    this.future.cancel(false);
  }

  @Override
  @NotNull
  public String toString() {
    return "DisposableFutureHandle[" + this.future + "]";
  }
}

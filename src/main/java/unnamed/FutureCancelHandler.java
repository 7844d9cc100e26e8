/*
 * Job node that cancels its Future when invoked with the job's completion cause. It passes false,
 * so a task that is already running is not interrupted. The Object overload casts the cause and
 * returns Unit for the function-style call path.
 */
package unnamed;

import java.util.concurrent.Future;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.coroutines.Job;

import kotlin.Unit;

public final class FutureCancelHandler extends JobNode<Job> {
   public final Future<?> future;

   @Override
   public void invoke(@Nullable Throwable cause) {
      this.future.cancel(false);
   }

   @Override
   public Object invoke(Object cause) {
      this.invoke((Throwable)cause);
      return Unit.INSTANCE;
   }

   public FutureCancelHandler(@NotNull Job job, @NotNull Future<?> future) {
      super(job);
      this.future = future;
   }
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@kotlin.Metadata(
   bv = {1, 0, 3},
   d1 = {"\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0014\u0010\u0003\u001a\u00020\u00042\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00040\u0006J\u0014\u0010\u0007\u001a\u00020\u00042\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00040\u0006\u00a8\u0006\b"},
   d2 = {"Lcom/pelvivel/focus/album/utils/ThreadUtils;", "", "()V", "runOnIoThread", "", "method", "Lkotlin/Function0;", "runOnUiThread", "baselib_release"},
   k = 1,
   mv = {1, 4, 2}
)
public final class ThreadDispatcher {
   @NotNull
   public static final ThreadDispatcher instance = new ThreadDispatcher();

   public final void runOnIoThread(@NotNull final Function0<Unit> method) {
      Intrinsics.checkNotNullParameter(method, "method");
      ExecutorHolder.get().execute(new Runnable() {
         @Override
         public final void run() {
            method.invoke();
         }
      });
   }

   public final void runOnUiThread(@NotNull final Function0<Unit> method) {
      Intrinsics.checkNotNullParameter(method, "method");
      MainThreadPoster.post(new Runnable() {
         @Override
         public final void run() {
            method.invoke();
         }
      });
   }
}

/*
 * Keeps one Scope per thread in a static ThreadLocal. peekScope reads without creating, getScope
 * builds one through ScopeFactory on first use, and setScope and clearScope replace or drop the
 * current value.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ThreadLocalStore {
  public static final ThreadLocalStore instance = new ThreadLocalStore();
  public static final ThreadLocal<Scope> threadLocal = new ThreadLocal<>();

  @Nullable
  public final Scope peekScope() {
    return threadLocal.get();
  }

  @NotNull
  public final Scope getScope() {
    Scope scope = threadLocal.get();
    if (scope == null) {
      // lazily create one for the current thread
      scope = ScopeFactory.create();
      threadLocal.set(scope);
    }
    return scope;
  }

  public final void setScope(@NotNull Scope scope) {
    threadLocal.set(scope);
  }

  public final void clearScope() {
    // This stores null rather than removing the entry, so the next getScope on this thread creates
    // a fresh Scope.
    threadLocal.set(null);
  }
}

/*
 * Helpers that bind a ThreadLocal to coroutine contexts. asContextElement wraps a value and the
 * ThreadLocal into a ThreadLocalElement. The other methods look that ThreadLocal up in the calling
 * continuation's context through a ThreadLocalKey: two only report whether it is present, and two
 * throw IllegalStateException when it is absent and otherwise return Unit.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.ThreadContextElement;
import kotlinx.coroutines.internal.ThreadLocalElement;
import kotlinx.coroutines.internal.ThreadLocalKey;
import kotlin.jvm.internal.InlineMarker;

public final class ThreadLocalContextKt {
    /**
     * Default-argument bridge: bit 0 of i set means the caller left out the value, so the
     * ThreadLocal's current value on this thread is used; for example, i = 1 reads
     * threadLocal.get().
     */
    public static ThreadContextElement asContextElement(ThreadLocal threadLocal, Object obj, int i, Object obj2) {
        if ((i & 1) != 0) {
            obj = threadLocal.get();
        }
        return asContextElement(threadLocal, obj);
    }

    @Nullable
    public static final Object ensureThreadLocalPresent(@NotNull ThreadLocal threadLocal, @NotNull Continuation continuation) {
        InlineMarker.mark(3);
        // A fresh key is built on each call; ThreadLocalKey compares by the wrapped ThreadLocal,
        // so it finds an element added earlier.
        if (continuation.getContext().get(new ThreadLocalKey(threadLocal)) == null) {
            String threadLocalText = String.valueOf(threadLocal);
            InlineMarker.mark(3);
            String message = "ThreadLocal " + threadLocalText + " is missing from context " + continuation.getContext();
            throw new IllegalStateException(message.toString());
        }
        return Unit.INSTANCE;
    }

    @Nullable
    public static final Object checkThreadLocalPresent(@NotNull ThreadLocal<?> threadLocal, @NotNull Continuation<? super Boolean> continuation) {
        // Returns a boxed Boolean instead of throwing: true when the context holds an element for
        // this ThreadLocal.
        return Assertions2.boxBoolean(continuation.getContext().get(new ThreadLocalKey(threadLocal)) != null);
    }

    @Nullable
    public static final Object hasThreadLocalInContext(@NotNull ThreadLocal threadLocal, @NotNull Continuation continuation) {
        InlineMarker.mark(3);
        return continuation.getContext().get(new ThreadLocalKey(threadLocal)) != null;
    }

    @NotNull
    public static final <T> ThreadContextElement<T> asContextElement(@NotNull ThreadLocal<T> threadLocal, T t) {
        // While a coroutine carrying this element runs, the ThreadLocal holds t on the thread that
        // runs it.
        return new ThreadLocalElement<>(t, threadLocal);
    }

    @Nullable
    public static final Object requireThreadLocal(@NotNull ThreadLocal<?> threadLocal, @NotNull Continuation<? super Unit> continuation) {
        if (!Assertions2.boxBoolean(continuation.getContext().get(new ThreadLocalKey(threadLocal)) != null)) {
            throw new IllegalStateException(("ThreadLocal " + threadLocal + " is missing from context " + continuation.getContext()).toString());
        }
        return Unit.INSTANCE;
    }
}

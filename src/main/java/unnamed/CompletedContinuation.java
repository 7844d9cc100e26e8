/*
 * Singleton Continuation that stands for one already finished: asking for its context or resuming
 * it throws IllegalStateException, and toString returns the same message, so any late use fails
 * loudly.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class CompletedContinuation implements Continuation<Object> {
    @NotNull
    public static final CompletedContinuation INSTANCE = new CompletedContinuation();

    @Override
    @NotNull
    public CoroutineContext getContext() {
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    public void resumeWith(@NotNull Object result) {
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    @NotNull
    public String toString() {
        return "This continuation is already complete";
    }
}

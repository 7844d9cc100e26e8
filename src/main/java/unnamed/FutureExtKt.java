/*
 * Links a Future to coroutine lifecycles. wrapFuture registers a FutureCancelHandler as a Job
 * completion handler. attachFuture registers a FutureListenerAdapter as a continuation
 * cancellation handler.
 */
package unnamed;

import java.util.concurrent.Future;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

import kotlin.jvm.functions.Function1;

public final class FutureExtKt {
    /**
     * Registers a FutureCancelHandler on the host and returns whatever invokeOnCompletion returns.
     */
    @ExperimentalMarker
    @NotNull
    public static final DisposableHandle wrapFuture(@NotNull Job wrapFuture, @NotNull Future<?> receiver) {
        // Disposing the returned handle unregisters the handler from the Job.
        return wrapFuture.invokeOnCompletion((Function1) new FutureCancelHandler(wrapFuture, receiver));
    }

    public static final void attachFuture(@NotNull CancellableContinuation<?> attachFuture, @NotNull Future<?> receiver) {
        attachFuture.invokeOnCancellation(new FutureListenerAdapter(receiver));
    }
}

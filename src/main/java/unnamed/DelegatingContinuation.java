/*
 * Wraps a Resumable and passes on each result that reaches this continuation, after
 * ResultRecovery.recoverResult. It gives the delegate as its caller frame when the delegate is
 * one, and reads a ContextElement from the context that the base class holds.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DelegatingContinuation<T> extends ContinuationBase<T> implements CallerFrame {
    @CompletingMarker
    @NotNull public final Resumable<T> delegate;

    public DelegatingContinuation(@NotNull ExecutionContext context, @NotNull Resumable<? super T> delegate) {
        super(context, true);
        // Unchecked cast from Resumable<? super T>, so the field can use the class's own type
        // parameter.
        this.delegate = (Resumable<T>) (delegate);
    }

    @Override public final boolean isDispatchRequired() {
        return true;
    }

    @Override public void resumeWith(@Nullable Object result) {
        delegate.resumeWith(ResultRecovery.recoverResult(result, delegate));
    }

    @Override
    @Nullable public final CallerFrame getCallerFrame() {
        // Null when the delegate does not implement CallerFrame.
        return (CallerFrame) (delegate instanceof CallerFrame ? delegate : null);
    }

    @Nullable @Override public final StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override public void resumeCancellableWith(@Nullable Object result) {
        // Unlike resumeWith, this hands the recovered result to the intercepted delegate through
        // CancellableDispatch.
        CancellableDispatch.resumeCancellable(
                CoroutineIntrinsics.intercepted(this.delegate),ResultRecovery.recoverResult(result,this.delegate),null,2,null);
    }

    @Nullable public final ContextElement getContextElement() {
        return this.context.get(ContextElement.Key);
    }
}

/*
 * Couples a coroutine with a message channel: every channel operation is forwarded to the wrapped
 * delegate, while cancellation and failure are applied to both. Cancelling builds a
 * CancellationException, cancels the delegate channel, then cancels the coroutine itself. Closing
 * the channel also starts the coroutine, and a normal cancellation closes the delegate. getChannel
 * returns this wrapper, so sends made through it pass through these overrides.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ChannelCoroutine<E> extends BaseCoroutine<UnitValue> implements ProducerContext<E>, MessageChannel<E> {
    @NotNull
    public final MessageChannel<E> delegate;

    @Override
    @DeprecatedApi(level = DeprecationSeverity.HIDDEN, message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
    public final boolean closeCause(@Nullable Throwable th) {
        Throwable cause;
        if (th == null) {
            // A null cause is replaced by a JobCancelledException naming this coroutine, so
            // cancelInternal always receives a non-null cause.
            cause = new JobCancelledException(JobBase.cancellationMessage(this), null, this);
        } else {
            cause = th;
        }
        cancelInternal(cause);
        // Reports true whatever state the delegate was in.
        return true;
    }

    @Override
    public final void cancel(@Nullable CancellationException cancellationException) {
        cancelInternal(cancellationException != null ? cancellationException : new JobCancelledException(JobBase.cancellationMessage(this), null, this));
    }

    @NotNull
    public final MessageChannel<E> getDelegate() {
        return this.delegate;
    }

    @Override
    @InternalApi
    public void invokeOnClose(@NotNull Block<? super Throwable, UnitValue> block) {
        delegate.invokeOnClose(block);
    }

    @Override
    public void cancelInternal(@NotNull Throwable cause) {
        // The cause is converted to a CancellationException once, so the channel and the coroutine
        // are cancelled with the same exception.
        CancellationException cancel = JobBase.toCancellationException(this, cause, null, 1, null);
        this.delegate.cancel(cancel);
        cancelCoroutine(cancel);
    }

    @Override
    public boolean isActive() {
        return super.isActive();
    }

    @Override
    public void onCancelled(@NotNull UnitValue value) {
        // When the coroutine is cancelled, the delegate is closed with a null cause, so its
        // receivers see it as closed.
        OutboundChannel.Defaults.close(this.delegate, null, 1, null);
    }

    @Override
    public boolean offer(E t) {
        return this.delegate.offer(t);
    }

    @Override
    public void handleException(@NotNull Throwable cause, boolean processed) {
        // A failure is passed to the context's exception handler only if the delegate refuses to
        // close with it and no one has handled it yet.
        if (!this.delegate.closeChannel(cause) && !processed) {
            CoroutineExceptionHandling.handle(getContext(), cause);
        }
    }

    @Override
    public boolean closeChannel(@Nullable Throwable th) {
        boolean closed = this.delegate.closeChannel(th);
        // Closing the channel also starts the coroutine, whatever the close returned.
        start();
        return closed;
    }

    @Override
    public boolean isEmptyAndClosed() {
        return this.delegate.isEmptyAndClosed();
    }

    @Override
    public boolean isClosedForSend() {
        return this.delegate.isClosedForSend();
    }

    @Override
    @NotNull
    public ReceiveClause<E> getOnReceive() {
        return this.delegate.getOnReceive();
    }

    @Override
    @NotNull
    public SendClause<E, OutboundChannel<E>> selectSend() {
        return this.delegate.selectSend();
    }

    public static Object sendSuspendImpl(ChannelCoroutine coroutine, Object element, SuspendContinuation continuation) {
        return coroutine.delegate.sendElement(element, continuation);
    }

    @Override
    @Nullable
    public Object sendElement(E e, @NotNull SuspendContinuation<? super UnitValue> continuation) {
        return sendSuspendImpl(this, e, continuation);
    }

    @Override
    @NotNull
    public OutboundChannel<E> getChannel() {
        // Returns the wrapper rather than the delegate, so send and close calls go through the
        // overrides above.
        return this;
    }

    public ChannelCoroutine(@NotNull ExecutionContext context, @NotNull MessageChannel<E> channel, boolean z) {
        super(context, z);
        this.delegate = channel;
    }
}

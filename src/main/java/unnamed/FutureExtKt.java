package unnamed;

import java.util.concurrent.Future;

import org.jetbrains.annotations.NotNull;

public final class FutureExtKt {
    /**
     * Registers a FutureCancelHandler on the host and returns whatever addDisposable returns.
     */
    @ExperimentalMarker
    @NotNull
    public static final Disposable2 wrapFuture(@NotNull DisposableHost wrapFuture, @NotNull Future<?> receiver) {
        return wrapFuture.addDisposable(new FutureCancelHandler(wrapFuture, receiver));
    }

    public static final void attachFuture(@NotNull Emitter<?> attachFuture, @NotNull Future<?> receiver) {
        attachFuture.emit(new FutureListenerAdapter(receiver));
    }
}

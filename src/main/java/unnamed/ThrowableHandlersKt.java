package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ThrowableHandlersKt {
    public static final void invokeSafely(@NotNull Block<? super Throwable, UnitResult> handler, @Nullable Throwable throwable) {
        // Exceptions thrown by the handler are not caught here and reach the caller.
        handler.invoke(throwable);
    }

    @NotNull
    public static final Block<Throwable, UnitResult> asErrorHandler(@NotNull ErrorConsumer handler) {
        // Returns the same object, with no wrapping.
        return handler;
    }

    @NotNull
    public static final Block<Throwable, UnitResult> asErrorHandler(@NotNull ErrorCallback handler) {
        return handler;
    }
}

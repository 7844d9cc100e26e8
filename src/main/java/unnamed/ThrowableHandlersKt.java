/*
 * Adapters for throwable handlers: invokeSafely passes the throwable, possibly null, straight to
 * the handler's invoke, and both asErrorHandler overloads return their argument unchanged, typed
 * as a Block from Throwable to Unit.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

public final class ThrowableHandlersKt {
    public static final void invokeSafely(@NotNull Block<? super Throwable, Unit> handler, @Nullable Throwable throwable) {
        handler.invoke(throwable);
    }

    @NotNull
    public static final Block<Throwable, Unit> asErrorHandler(@NotNull CancelHandlerBase handler) {
        return handler;
    }

    @NotNull
    public static final Block<Throwable, Unit> asErrorHandler(@NotNull ErrorCallback handler) {
        return handler;
    }
}

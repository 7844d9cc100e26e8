/*
 * Runs a block on a Closeable and closes it afterwards, choosing between two closing routes by
 * PlatformVersion. On the newer route, closeFinally closes the resource and, if the block threw,
 * attaches any close failure to that exception as suppressed. On the older route, a close failure
 * after a block exception is swallowed. DebugHelper marks bracket each close.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

public final class CloseableKt {
    @InlineFunction
    public static final <T extends Closeable, R> R use(T closeable, Function1<? super T, ? extends R> block) throws IOException {
        Object result;
        try {
            result = block.invoke(closeable);
        } catch (Throwable e) {
            try {
                // Rethrows the block's exception; the finally clause closes the resource first, so
                // the caller sees the block's exception rather than one from close.
                throw e;
            } finally {
                DebugHelper.markStart(1);
                if (!PlatformVersion.isAtLeast(1, 1, 0)) {
                    // older runtimes: close quietly and keep the original exception
                    if (closeable != null) {
                        try {
                            closeable.close();
                        } catch (Throwable ignored) {
                        }
                    }
                } else {
                    closeFinally(closeable, e);
                }

                DebugHelper.markEnd(1);
            }
        }

        // Reached only when the block returned normally; here an exception from close propagates
        // to the caller.
        DebugHelper.markStart(1);
        if (PlatformVersion.isAtLeast(1, 1, 0)) {
            closeFinally(closeable, null);
        } else if (closeable != null) {
            closeable.close();
        }
        DebugHelper.markEnd(1);

        return (R) result;
    }

    @PlatformSpecific
    @SinceVersion(
            version = "1.1"
    )
    public static final void closeFinally(@Nullable Closeable closeable, @Nullable Throwable cause) {
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                } else {
                    try {
                        closeable.close();
                    } catch (Throwable closeException) {
                        ThrowableUtils.addSuppressed(cause, closeException);
                    }

                }
            }
        } catch (Throwable e) {
            // Rethrows the same Throwable unwrapped, including a checked IOException from close.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

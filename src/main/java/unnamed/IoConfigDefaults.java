package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.internal.IoConfig;

import java.util.concurrent.Executor;

public final class IoConfigDefaults {
    /**
     * Retrieves the {@link Executor} for background I/O operations.
     *
     * @param ioConfig     The IO config to retrieve the option from.
     * @param keyInFactory The executor to return if the option is not set.
     * @return The {@link Executor} for I/O operations.
     */
    @Nullable
    public static Executor getIoExecutor(IoConfig ioConfig, Executor keyInFactory) {
        // Returns keyInFactory only when the option is unset, which may be null.
        return ioConfig.retrieveOption(IoConfig.OPTION_IO_EXECUTOR, keyInFactory);
    }

    /**
     * Retrieves the {@link Executor} for background I/O operations.
     *
     * @param ioConfig The IO config to retrieve the option from.
     * @return The {@link Executor} for I/O operations.
     */
    @NonNull
    public static Executor getIoExecutor(IoConfig ioConfig) {
        // Without a fallback, the option must already be set on ioConfig.
        return ioConfig.retrieveOption(IoConfig.OPTION_IO_EXECUTOR);
    }
}

package unnamed;

import org.jetbrains.annotations.Nullable;

/**
 * Callback for failures; onError may receive a null throwable.
 */
public abstract class ErrorCallback extends BaseCallback implements Block<Throwable, Unit> {
    public abstract void onError(@Nullable Throwable th);
}

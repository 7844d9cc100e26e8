package unnamed;

import java.util.concurrent.Future;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

/**
 * Cancels the future when the continuation it is attached to is cancelled.
 */
public final class FutureListenerAdapter extends CancelHandlerBase {
    public final Future<?> future;

    public FutureListenerAdapter(@NotNull Future<?> future) {
        this.future = future;
    }

    @Override
    public void onCancel(@Nullable Throwable cause) {
        // false leaves a task already running uninterrupted.
        future.cancel(false);
    }

    @Override
    public Object invoke(Object cause) {
        onCancel((Throwable) cause);
        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public String toString() {
        return "CancelFutureOnCancel[" + future + ']';
    }
}

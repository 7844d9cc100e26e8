/*
 * Wraps a ValueSource as a BaseCallback.Operation whose resolve reports a failed condition while
 * the source is unavailable and returns null once it is available. baseTask goes to the
 * superclass.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LazyValueWrapper extends BaseCallback.Operation {

    public final BaseCallback capturedTask;
    public final ValueSource source;

    public LazyValueWrapper(BaseCallback capturedTask, BaseCallback baseTask, ValueSource source) {
        super(baseTask);
        this.capturedTask = capturedTask;
        this.source = source;
    }

    @Nullable
    @Override
    public Object resolve(@NotNull BaseCallback callbackTask) {
        if (!source.isAvailable()) {
            return OpResults.conditionFailed();
        } else {
            return null;
        }
    }
}

/*
 * Declares an abstract callback type whose subclasses must create child markers, attach observers,
 * release resources and expose a nullable result; reset is an optional no-op hook.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AsyncOperation extends BaseCallback {

    public void reset() {
    }

    @Nullable
    public abstract StateMarker createChild(@Nullable BaseCallback.ChildParams params);

    public abstract void attach(@NotNull Observer<?> observer);

    public abstract void release();

    @Nullable
    public abstract Object getResult();

}

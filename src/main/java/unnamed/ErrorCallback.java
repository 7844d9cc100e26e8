/*
 * Abstract error callback whose subclasses handle a possibly null Throwable in onError.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

public abstract class ErrorCallback extends BaseCallback implements Block<Throwable, Unit> {
    public abstract void onError(@Nullable Throwable th);
}

/*
 * Adapts a one-argument block into a cancellation handler. invoke casts its argument to Throwable
 * and calls onCancel, which passes the cause, possibly null, to the block and returns Unit.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

public final class CancelHandler extends CancelHandlerBase {

    public final Block<Throwable, Unit> handler;

    public CancelHandler(@NotNull Block<? super Throwable, Unit> handler) {
        // An unchecked cast lets a block accepting any supertype of Throwable be stored as a
        // Throwable block.
        this.handler = (Block<Throwable, Unit>) handler;
    }

    @Override
    public void onCancel(@Nullable Throwable cause) {
        this.handler.invoke(cause);
    }

    @Override
    public Object invoke(Object value) {
        onCancel((Throwable) value);
        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public String toString() {
        // Produces the form InvokeOnCancel[BlockClass@hexaddress] for debugging.
        return "InvokeOnCancel[" + DebugStrings.simpleClassName(this.handler) + '@' + DebugStrings.hexAddress(this) + ']';
    }
}

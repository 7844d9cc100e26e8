/*
 * Runs a suspend block as the body of a coroutine. invoke forwards to invokeSuspend, which calls
 * the block and normalizes its result. create builds a new instance around the same block object,
 * with a new context, capacity and start mode.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public class BlockCoroutine<T> extends BaseCoroutine<T> {
    public final SuspendLambda<CoroutineScope<? super T>, Continuation<? super Unit>, Object> block;

    @Override
    @Nullable
    public Object invoke(@NotNull CoroutineScope<? super T> scope, @NotNull Continuation<? super Unit> continuation) {
        return invokeSuspend(this, scope, continuation);
    }

    @Override
    @NotNull
    public BaseCoroutine<T> create(@NotNull CoroutineContext context, int capacity, @NotNull CoroutineStart start) {
        // this.block is passed unchanged, so the new coroutine runs the very same lambda object.
        return new BlockCoroutine<>(this.block, context, capacity, start);
    }

    @Override
    @NotNull
    public String toString() {
        // The block's own toString is printed ahead of the base class description.
        return "block[" + this.block + "] -> " + super.toString();
    }

    public BlockCoroutine(@NotNull SuspendLambda<? super CoroutineScope<? super T>, ? super Continuation<? super Unit>, ? extends Object> block, @NotNull CoroutineContext context, int capacity, @NotNull CoroutineStart start) {
        super(context, capacity, start);
        // The raw cast narrows the wildcard-typed parameter to the field's exact type; generics
        // are erased, so nothing is checked at runtime.
        this.block = (SuspendLambda) block;
    }

    // Runs the block; a suspension marker is passed through, any other result becomes Unit.
    public static Object invokeSuspend(BlockCoroutine coroutine, CoroutineScope scope, Continuation continuation) {
        // Returning the marker unchanged lets the caller see that the block suspended; when the
        // block finishes, its value is dropped and Unit is returned instead.
        Object result = coroutine.block.invoke(scope, continuation);
        if (result == SuspendMarker.get())
            return result;
        return Unit.INSTANCE;
    }
}

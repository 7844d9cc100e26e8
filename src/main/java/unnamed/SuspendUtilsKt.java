/*
 * Coroutine helpers. checkActive throws the job's CancellationException when the context holds a
 * Job that is no longer active, and yieldUntilResumed runs it before yielding. The yield
 * intercepts the continuation. When that gives a DispatchedContinuation, it schedules a resume
 * with Unit and usually suspends; otherwise it returns Unit at once.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.YieldContext;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public final class SuspendUtilsKt {
    public static final void checkActive(@NotNull CoroutineContext context) {
        Job job = context.get(Job.Key);
        // A context without a Job passes, and so does one whose job is still active.
        if (job != null && !job.isActive()) {
            throw job.getCancellationException();
        }
    }

    @Nullable
    public static final Object yieldUntilResumed(@NotNull Continuation<? super Unit> completion) {
        CoroutineContext context = completion.getContext();
        checkActive(context);
        Continuation intercepted = IntrinsicsKt.intercepted(completion);
        DispatchedContinuation dispatched = intercepted instanceof DispatchedContinuation ? (DispatchedContinuation) intercepted : null;
        Object result;
        if (dispatched != null) {
            if (dispatched.dispatcher.isDispatchNeeded(context)) {
                dispatched.dispatchYield$kotlinx_coroutines_core(context, Unit.INSTANCE);
                result = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            } else {
                // When no dispatch is needed, a YieldContext is added to the context. If the
                // dispatcher then marks it as unconfined, yieldUndispatched decides between
                // suspending and finishing at once with Unit.
                YieldContext yieldContext = new YieldContext();
                dispatched.dispatchYield$kotlinx_coroutines_core(context.plus(yieldContext), Unit.INSTANCE);
                if (yieldContext.dispatcherWasUnconfined) {
                    result = DispatchedContinuationKt.yieldUndispatched(dispatched) ? IntrinsicsKt.getCOROUTINE_SUSPENDED() : Unit.INSTANCE;
                } else {
                    result = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
            }
        } else {
            result = Unit.INSTANCE;
        }

        // A suspension is reported to the debug probes, and any result other than the marker is
        // returned as Unit.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(completion);
        }
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }

        return Unit.INSTANCE;
    }
}

package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuspendUtilsKt {
    /**
     * A context with no job passes. A job that is no longer active throws its cancellation cause.
     */
    public static final void checkActive(@NotNull ExecutionContext context) {
        JobHandle job = context.get(JobHandle.KEY);
        if (job != null && !job.isActive()) {
            throw job.getCancellationCause();
        }
    }

    @Nullable
    public static final Object yieldUntilResumed(@NotNull SuspendContinuation<? super UnitValue> completion) {
        ExecutionContext context = completion.getContext();
        checkActive(context);
        SuspendContinuation intercepted = ContinuationUtils.intercepted(completion);
        DispatchingContinuation dispatched = intercepted instanceof DispatchingContinuation ? (DispatchingContinuation) intercepted : null;
        Object result;
        if (dispatched != null) {
            // A dispatcher that needs dispatch gets the resumption posted to it, and the caller
            // suspends.
            if (dispatched.dispatcher.needsDispatch(context)) {
                dispatched.dispatchYield(context, UnitValue.INSTANCE);
                result = CoroutineMarkers.getSuspended();
            } else {
                // The marker lets the dispatcher report that it is unconfined. In that case the
                // yield runs through yieldUndispatched.
                YieldMarker yieldContext = new YieldMarker();
                dispatched.dispatchYield(context.plus(yieldContext), UnitValue.INSTANCE);
                if (yieldContext.unconfined) {
                    result = DispatchedYields.yieldUndispatched(dispatched) ? CoroutineMarkers.getSuspended() : UnitValue.INSTANCE;
                } else {
                    result = CoroutineMarkers.getSuspended();
                }
            }
        } else {
            // Without a dispatching continuation there is nothing to yield to, so this returns at
            // once.
            result = UnitValue.INSTANCE;
        }

        // The debug hook is called only when the caller actually suspends.
        if (result == CoroutineMarkers.getSuspended()) {
            DebugHooks.onSuspended(completion);
        }
        if (result == CoroutineMarkers.getSuspended()) {
            return result;
        }

        return UnitValue.INSTANCE;
    }
}

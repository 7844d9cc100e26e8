package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CoroutineScopesKt {
    @NotNull
    public static final CompletableJobHandle supervisorJob(@Nullable JobHandle parent) {
        return new SupervisorJobHandle(parent);
    }

    /**
     * Bit 0 of mask set means the parent was left out. Example: mask 1 gives supervisorJob(null).
     */
    public static CompletableJobHandle supervisorJob$default(JobHandle parent, int mask, Object marker) {
        return supervisorJob((mask & 1) != 0 ? null : parent);
    }

    /**
     * Hidden entry point bound to the name SupervisorJob. It behaves exactly like supervisorJob.
     */
    @Obsolete(level = ObsoleteLevel.HIDDEN, message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
    @BinaryName(name = "SupervisorJob")
    @NotNull
    public static final JobHandle supervisorJobLegacy(@Nullable JobHandle parent) {
        return supervisorJob(parent);
    }

    public static JobHandle supervisorJobLegacy$default(JobHandle parent, int mask, Object marker) {
        // Bit 0 of mask set means the parent was left out, so null is passed on.
        return supervisorJobLegacy((mask & 1) != 0 ? null : parent);
    }

    @Nullable
    public static final <R> Object coroutineScope(@NotNull TwoArgBlock<? super TaskScope, ? super SuspendContinuation<? super R>, ? extends Object> block,
                                                  @NotNull SuspendContinuation<? super R> completion) {
        SupervisorScopeCoroutine coroutine = new SupervisorScopeCoroutine<>(completion.getContext(), completion);
        // Starts block at once in the caller's thread. The result is either its value or the
        // suspended marker.
        Object result = UndispatchedStarts.startOrReturn(coroutine, coroutine, block);
        if (result == CoroutineMarkers.getSuspended()) {
            DebugHooks.onSuspended(completion);
        }

        return result;
    }
}

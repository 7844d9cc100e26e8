/*
 * Java entry points for supervisor jobs and supervisor scopes. supervisorJob wraps an optional
 * parent in a SupervisorJobHandle, and supervisorJobLegacy keeps the older SupervisorJob binary
 * name while delegating to the same factory. The $default variants stand in for a Kotlin default
 * argument: bit 0 of mask means the parent was left out, and null is used in its place.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.JvmName;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

public final class CoroutineScopesKt {
    @NotNull
    public static final CompletableJob supervisorJob(@Nullable Job parent) {
        return new SupervisorJobHandle(parent);
    }

    /**
     * For example, supervisorJob$default(p, 1, null) ignores p and creates a job with no parent,
     * while mask 0 keeps p.
     */
    public static CompletableJob supervisorJob$default(Job parent, int mask, Object marker) {
        return supervisorJob((mask & 1) != 0 ? null : parent);
    }

    @Deprecated(level = DeprecationLevel.HIDDEN, message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
    @JvmName(name = "SupervisorJob")
    @NotNull
    public static final Job supervisorJobLegacy(@Nullable Job parent) {
        return supervisorJob(parent);
    }

    public static Job supervisorJobLegacy$default(Job parent, int mask, Object marker) {
        return supervisorJobLegacy((mask & 1) != 0 ? null : parent);
    }

    @Nullable
    public static final <R> Object supervisorScope(@NotNull Function2<? super CoroutineScope, ? super Continuation<? super R>, ? extends Object> block,
                                                  @NotNull Continuation<? super R> completion) {
        SupervisorScopeCoroutine coroutine = new SupervisorScopeCoroutine<>(completion.getContext(), completion);
        // The block starts at once in the caller's frame. If it suspends, the result is the
        // COROUTINE_SUSPENDED marker, and the suspension is reported to the debug probes before
        // the marker is returned.
        Object result = UndispatchedKt.startUndispatchedOrReturn(coroutine, coroutine, block);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(completion);
        }

        return result;
    }
}

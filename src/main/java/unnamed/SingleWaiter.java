/*
 * One-slot waiter for a coroutine. Its _state moves between null, idle, resumed and a suspended
 * continuation, and changes go through compare-and-set except in dispose and isResumed. trySelect
 * arms it from null to idle, and dispose clears it back to null. resume marks idle as resumed or
 * wakes a parked waiter. await parks unless a resume already arrived, and isResumed swaps back to
 * idle while reporting whether a resume was recorded.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class SingleWaiter extends LockFreeQueue<SelectNode<?>> {
  public static final AtomicReferenceFieldUpdater STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SingleWaiter.class, Object.class, "_state");

  public volatile Object _state = null;

  @Override
  public boolean trySelect(@NotNull SelectNode<?> node) {
    // Only the first call after a clear succeeds; a later call finds the state non-null and gets
    // false.
    if (!STATE_UPDATER.compareAndSet(this, null, SelectStates.idle())) {
      return false;
    }
    return true;
  }

  @Override
  @NotNull
  public Continuation<Unit>[] dispose(@NotNull SelectNode<?> node) {
    _state = null;
    return EmptyRegistrations.EMPTY;
  }

  /**
   * Marks the waiter as resumed, or resumes the continuation currently waiting on it.
   */
  public final void resume() {
    while (true) {
      final Object state = _state;
      // An unarmed waiter drops the resume, and so does one already marked resumed.
      if (state == null) {
        return;
      }
      if (state == SelectStates.resumed()) {
        return;
      }
      if (state == SelectStates.idle()) {
        if (STATE_UPDATER.compareAndSet(this, state, SelectStates.resumed())) {
          return;
        }
        // Losing the race means another thread changed the state, so the loop reads it again.
        continue;
      }
      // state holds a suspended continuation: reset to idle and resume it
      if (STATE_UPDATER.compareAndSet(this, state, SelectStates.idle())) {
        Continuation continuation = (SuspendedWaiter) state;
        Unit unit = Unit.INSTANCE;
        ResultBuilder.Companion companion = ResultBuilder.Companion;
        continuation.resumeWith(ResultBuilder.wrap(unit));
        return;
      }
    }
  }

  /**
   * Resets the state to idle and reports whether it had been resumed.
   */
  public final boolean isResumed() {
    // Swapping in idle reads and clears a pending resume in one step, so each resume is reported
    // once.
    Object previous = STATE_UPDATER.getAndSet(this, SelectStates.idle());
    Intrinsics.checkNotNull(previous);
    if (AssertionsConfig.isEnabled() && previous instanceof SuspendedWaiter) {
      throw new AssertionError();
    }
    return previous == SelectStates.resumed();
  }

  @Nullable
  public final Object await(@NotNull Continuation<? super Unit> $completion) {
    final SuspendedWaiter suspendedWaiter = new SuspendedWaiter<>(CoroutineIntrinsics.intercepted($completion), 1);
    suspendedWaiter.initCancellability();
    if (AssertionsConfig.isEnabled() && !BoxingHelper.boxBoolean(!(_state instanceof SuspendedWaiter))) {
      throw new AssertionError();
    }
    if (!STATE_UPDATER.compareAndSet(this, SelectStates.idle(), suspendedWaiter)) {
      // already resumed before suspending: resume immediately
      if (AssertionsConfig.isEnabled() && !BoxingHelper.boxBoolean(_state == SelectStates.resumed())) {
        throw new AssertionError();
      }
      Unit unit = Unit.INSTANCE;
      ResultBuilder.Companion companion = ResultBuilder.Companion;
      suspendedWaiter.resumeWith(ResultBuilder.wrap(unit));
    }
    // getResult returns the suspend marker while still parked, and only then is the suspension
    // probed.
    final Object result = suspendedWaiter.getResult();
    if (result == SuspendMarker.getCoroutineSuspended()) {
      CoroutineProbes.probeSuspended($completion);
    }
    return result;
  }
}

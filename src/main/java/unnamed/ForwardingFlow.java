/*
 * Lets a Supplier serve as a fusible flow and as a snapshot source. collect and get pass straight
 * through to the delegate. fuse passes this wrapper, with the requested context, buffer capacity
 * and overflow policy, to FlowFusion.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.internal.FusibleFlow;

/**
 * Wraps a delegate flow, forwarding collection and the cached values to it.
 */
public final class ForwardingFlow<T> implements Supplier<T>, FusibleFlow<T>, SnapshotSource<T> {

  /**
   * Set once in the constructor and the only state; every call except fuse goes to it.
   */
  public final Supplier<? extends T> delegate;

  public ForwardingFlow(@NotNull Supplier<? extends T> delegate) {
    this.delegate = delegate;
  }

  @Nullable
  @Override
  @ExperimentalMarker()
  public Object collect(@NotNull FlowCollector<? super T> collector, @NotNull Continuation<? super Unit> continuation) {
    return delegate.collect(collector, continuation);
  }

  @NotNull
  @Override
  public Flow<T> fuse(@NotNull CoroutineContext context, int capacity, @NotNull BufferOverflow onBufferOverflow) {
    // Passes this wrapper rather than the delegate, so a fused flow still collects through collect
    // above.
    return FlowFusion.fuse(this, context, capacity, onBufferOverflow);
  }

  @NotNull
  @Override
  public List<T> get() {
    // The cast is unchecked, so Java checks nothing here about the list's element type.
    return (List<T>) delegate.get();
  }
}

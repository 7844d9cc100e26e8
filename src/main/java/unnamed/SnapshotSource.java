package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * A flow that already checks for cancellation while it emits.
 */
public interface SnapshotSource<T> extends Flow<T> {
}

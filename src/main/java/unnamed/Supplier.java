package unnamed;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * A flow shared between collectors; get answers the values it replays to a new collector.
 */
public interface Supplier<T> extends Flow<T> {
    List<T> get();
}

/*
 * A list view over another list. The size comes straight from the delegate, and get maps each
 * index through ListIndexes.toDelegateIndex before reading.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DelegatedList<T> extends AbstractListBase<T> {

    public final List<T> delegate;

    public DelegatedList(@NotNull List<? extends T> delegate) {
        this.delegate = (List<T>) delegate;
    }

    @Override
    public int getSize() {
        return this.delegate.size();
    }

    @Override
    public T get(int index) {
        return this.delegate.get(ListIndexes.toDelegateIndex(this, index));
    }
}

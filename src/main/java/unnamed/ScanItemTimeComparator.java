/*
 * Compares two ScanResultItem objects by last-modified time. Both arguments are cast to
 * ScanResultItem, so any other element type throws ClassCastException.
 */
package unnamed;

import com.pelvivel.goldmanager.appclean.entity.ScanResultItem;

import java.util.Comparator;

// Orders scan items by last-modified time, newest first.
public final class ScanItemTimeComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        // The second item comes first.
        return Long.compare(Long.valueOf(((ScanResultItem) t2).getLastModified()),
                Long.valueOf(((ScanResultItem) t).getLastModified()));
    }
}

/*
 * Supplies a view on demand, and the result may be null.
 */
package unnamed;

import android.view.View;

import org.jetbrains.annotations.Nullable;

public interface ViewSupplier {
    @Nullable
    View getView();
}

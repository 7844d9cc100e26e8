/*
 * Builds a non-null view from a context and a view config.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ViewFactory {
    @NonNull
    IView createView(@NonNull Context context, @NonNull ViewConfig config);
}

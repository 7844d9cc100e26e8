/*
 * Stores one SparseBooleanArray in a static slot, so a selection can be handed from one setter to
 * a later taker. Taking the array clears the slot, so a second take returns null until the array
 * is set again.
 */
package unnamed;

import android.util.SparseBooleanArray;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SelectionStore {
    @NotNull
    public static final SelectionStore INSTANCE = new SelectionStore();
    public static SparseBooleanArray storedSelection;

    // Returns the stored selection and clears it.
    @Nullable
    public final SparseBooleanArray takeStoredSelection() {
        SparseBooleanArray sparseBooleanArray = storedSelection;
        storedSelection = null;
        return sparseBooleanArray;
    }

    public final void setStoredSelection(@NotNull SparseBooleanArray sparseBooleanArray) {
        Intrinsics.checkNotNullParameter(sparseBooleanArray, "array");
        // Replaces any earlier array that was not taken.
        storedSelection = sparseBooleanArray;
    }
}

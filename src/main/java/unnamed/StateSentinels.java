/*
 * Three StateMarker constants labelled NULL, UNINITIALIZED and DONE, created once when the class
 * loads and shared by reference.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class StateSentinels {
    @CompletingMarker
    @NotNull
    public static final StateMarker nullState = new StateMarker("NULL");

    @CompletingMarker
    @NotNull
    public static final StateMarker uninitializedState = new StateMarker("UNINITIALIZED");

    @CompletingMarker
    @NotNull
    public static final StateMarker doneState = new StateMarker("DONE");
}

/*
 * Exposes a nullable active state and a separate boolean active flag.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public interface ActiveStateProvider {
    @Nullable
    ActiveState getActiveState();

    boolean isActive();
}

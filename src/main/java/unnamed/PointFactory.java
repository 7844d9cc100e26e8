package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Use to create PointValue.
 */
public final class PointFactory {
    /**
     * Uses the default x when bit 1 of the mask is set and the default y when bit 2 is set.
     */
    public static PointValue create(PointValue.PointValueType pointValueType, double v, double v2,
        int mask, Object object) {
        // Mask 3 replaces both coordinates with defaults, mask 0 keeps v and v2; higher bits are
        // ignored.
        if ((mask & 1) != 0) {
            v = Coordinate.DEFAULTS.initialX();
        }
        if ((mask & 2) != 0) {
            v2 = Coordinate.DEFAULTS.initialY();
        }
        // Delegates after masking, so the three-argument overload sees only the final coordinates.
        return create(pointValueType, v, v2);
    }

    @ExperimentalApi
    @NotNull
    public static final PointValue create(@NotNull PointValue.PointValueType pointValueType, double initialX, double initialY) {
        return new PointValueImpl(
                Coordinate.of(initialX), Coordinate.of(initialY)
        );
    }
}

package unnamed;

/**
 * Arithmetic helpers for animated values.
 */
public final class KeyPathResolver {
    public static float lerp(float begin, float end, float t) {
        return begin + t * (end - begin);
    }
}

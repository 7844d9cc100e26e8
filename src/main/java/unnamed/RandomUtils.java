package unnamed;

import java.util.Random;

/**
 * Random whole numbers.
 */
public final class RandomUtils {
    private static final Random RANDOM = new Random();

    /** A number from min up to, not including, max. */
    public static int nextInt(int min, int max) {
        return min + RANDOM.nextInt(max - min);
    }

    /** A number from 0 up to, not including, bound. */
    public static int nextCount(int bound) {
        return RANDOM.nextInt(bound);
    }
}

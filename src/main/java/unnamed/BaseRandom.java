/*
 * Adapts java.util.Random to kotlin.random.Random; subclasses only supply the java instance.
 */
package unnamed;

import java.util.Random;

/**
 * A kotlin.random.Random that draws its bits from a java.util.Random.
 */
public abstract class BaseRandom extends kotlin.random.Random {
    public abstract Random getJavaRandom();

    @Override
    public int nextBits(int bitCount) {
        // Keeps the top bitCount bits of a 32-bit draw. The mask -bitCount >> 31 is all ones for a
        // positive bitCount and zero for 0, so nextBits(0) gives 0.
        return (getJavaRandom().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }

    @Override
    public int nextInt() {
        return getJavaRandom().nextInt();
    }

    @Override
    public int nextInt(int until) {
        return getJavaRandom().nextInt(until);
    }

    @Override
    public double nextDouble() {
        return getJavaRandom().nextDouble();
    }
}

/*
 * Implements BaseRandom by fetching ThreadLocalRandom.current() on every call, so each thread
 * draws from its own generator and no instance is stored. Lower bounds are inclusive and upper
 * bounds exclusive. ThreadLocalRandom throws IllegalArgumentException when from is not below
 * until, or when a single bound is not positive.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import org.jetbrains.annotations.NotNull;

public final class ThreadLocalRandomImpl extends BaseRandom {
    @Override
    @NotNull
    public Random getJavaRandom() {
        ThreadLocalRandom random = ThreadLocalRandom.current();
        return random;
    }

    @Override
    public int nextInt(int from, int until) {
        int next = ThreadLocalRandom.current().nextInt(from, until);
        return next;
    }

    @Override
    public double nextDouble(double until) {
        double next = ThreadLocalRandom.current().nextDouble(until);
        return next;
    }

    @Override
    public long nextLong(long until) {
        long next = ThreadLocalRandom.current().nextLong(until);
        return next;
    }

    @Override
    public long nextLong(long from, long until) {
        long next = ThreadLocalRandom.current().nextLong(from, until);
        return next;
    }
}

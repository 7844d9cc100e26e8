package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * A time source whose reading is a long count of one time unit.
 */
public abstract class LongTimeSource {
    private final TimeUnit unit;

    public LongTimeSource(TimeUnit unit) {
        this.unit = unit;
    }

    public TimeUnit getUnit() {
        return unit;
    }

    public abstract long read();
}

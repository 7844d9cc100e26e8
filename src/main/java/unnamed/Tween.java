package unnamed;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/**
 * A value that moves from begin to end over the whole animation, eased by an interpolator
 * (linear unless given).
 */
public abstract class Tween<T> extends AnimatedValue<T> {
    private final T begin;
    private final T end;
    private final Interpolator interpolator;

    public Tween(T begin, T end) {
        this(begin, end, new LinearInterpolator());
    }

    public Tween(T begin, T end, Interpolator interpolator) {
        this.begin = begin;
        this.end = end;
        this.interpolator = interpolator;
    }

    @Override
    public T getValue(BoundsHolder<T> bounds) {
        // BoundsHolder keeps the overall progress in its top field.
        return interpolate(begin, end, interpolator.getInterpolation(bounds.getTop()));
    }

    public abstract T interpolate(T begin, T end, float t);
}

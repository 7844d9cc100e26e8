package unnamed;

/**
 * Sine easing curves: the value at time in [0, duration] moving from start by distance.
 */
public interface Easing {
    double easeInSine(double time, double start, double distance, double duration);

    double easeInOutSine(double time, double start, double distance, double duration);

    double easeOutSine(double time, double start, double distance, double duration);
}

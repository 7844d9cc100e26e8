/*
 * Sine-based easing curves that map elapsed time to a value from start to start + distance.
 */
package unnamed;

public class SineEasing implements Easing {

	@Override
	public double easeInSine(double time, double start, double distance, double duration) {

		// Example: at time 0 the cosine is 1 and the result is start; at time equal to duration it
		// is 0 and the result is start + distance.
		return -distance * Math.cos(time / duration * (Math.PI / 2)) + distance + start;
	}


	@Override
    public double easeInOutSine(double time, double start, double distance, double duration) {

        // At half the duration the cosine is 0, giving start + distance / 2.
        return -distance /2 * (Math.cos(Math.PI * time / duration) - 1) + start;
    }

	@Override
	public double easeOutSine(double time, double start, double distance, double duration) {
		return (distance * Math.sin(time / duration * (Math.PI / 2)) + start);
	}
}

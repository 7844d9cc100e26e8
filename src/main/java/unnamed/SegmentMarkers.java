package unnamed;

/**
 * The value a segment lookup answers once the queue is closed.
 */
public final class SegmentMarkers {
    private static final StateMarker CLOSED = new StateMarker("CLOSED");

    private SegmentMarkers() {
    }

    public static Object getClosed() {
        return CLOSED;
    }
}

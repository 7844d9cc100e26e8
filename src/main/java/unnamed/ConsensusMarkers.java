package unnamed;

/**
 * The value an operation's decision holds until it is made.
 */
public final class ConsensusMarkers {
    public static final StateMarker NO_DECISION = new StateMarker("NO_DECISION");

    private ConsensusMarkers() {
    }
}

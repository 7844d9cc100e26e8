package unnamed;

/**
 * Answers an operation's resolve gives besides null (go ahead).
 */
public final class OpResults {
    public static final StateMarker CONDITION_FALSE = new StateMarker("CONDITION_FALSE");

    private OpResults() {
    }

    public static Object conditionFailed() {
        return CONDITION_FALSE;
    }
}

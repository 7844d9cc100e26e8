package unnamed;

/**
 * Boxes a not-yet-complete state so it can be stored as a job's result and told apart.
 */
public final class IncompleteStateWrapper {
    public final ActiveStateProvider state;

    public IncompleteStateWrapper(ActiveStateProvider state) {
        this.state = state;
    }
}

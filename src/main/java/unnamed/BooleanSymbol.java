package unnamed;

/**
 * The state of a job with no handlers yet, active or not.
 */
public final class BooleanSymbol implements ActiveStateProvider {
    private final boolean active;

    public BooleanSymbol(boolean active) {
        this.active = active;
    }

    @Override
    public ActiveState getActiveState() {
        return null;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public String toString() {
        return "Empty{" + (active ? "Active" : "New") + "}";
    }
}

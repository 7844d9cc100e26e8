package unnamed;

/**
 * Thrown to stop a collection early; carries the collector that threw it.
 */
public class AbortException extends RuntimeException {
    public final ValueCollector<?> owner;

    public AbortException(ValueCollector<?> owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }

    public ValueCollector<?> getOwner() {
        return owner;
    }
}

package unnamed;

/**
 * A node that handlers and waiters are kept in; operations on it are resolved against the node
 * they affect.
 */
public abstract class BaseCallback {
    /**
     * What a child operation is created with.
     */
    public static class ChildParams {
    }

    /**
     * A step applied to the affected node; resolve answers null when it may go ahead, or the
     * reason it may not.
     */
    public abstract static class Operation {
        public final BaseCallback affected;

        public Operation(BaseCallback affected) {
            this.affected = affected;
        }

        public abstract Object resolve(BaseCallback callbackTask);
    }
}

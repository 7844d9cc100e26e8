package unnamed;

/**
 * A running job that others can watch: invokeOnCompletion registers a handler run with the
 * cause when it completes (or when it starts cancelling); dispose the answer to unregister.
 */
public interface ParentJob {
    Disposable2 invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Block handler);
}

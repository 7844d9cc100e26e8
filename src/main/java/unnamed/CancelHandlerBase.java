package unnamed;

/**
 * A handler run when a continuation is cancelled, with the cause (or null).
 */
public abstract class CancelHandlerBase implements Block {
    public abstract void onCancel(Throwable cause);
}

package unnamed;

/**
 * Thrown after a call that never returns normally, so the compiler sees the path end.
 */
public class UnexpectedStateException extends RuntimeException {
    public UnexpectedStateException() {
        super("This code is supposed to be unreachable.");
    }
}

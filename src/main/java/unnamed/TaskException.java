package unnamed;

/**
 * Thrown by a TaskHandler that cannot handle its input.
 */
public class TaskException extends Exception {
    public TaskException(String message) {
        super(message);
    }

    public TaskException(String message, Throwable cause) {
        super(message, cause);
    }
}

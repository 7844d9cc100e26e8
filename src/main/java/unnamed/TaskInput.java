package unnamed;

/**
 * The input handed to a TaskHandler.
 */
public interface TaskInput {
}

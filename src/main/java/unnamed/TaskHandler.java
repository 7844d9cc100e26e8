/*
 * Base for handlers that process a TaskInput and may throw TaskException.
 */
package unnamed;

public abstract class TaskHandler {

    public abstract void handle(TaskInput input) throws TaskException;

}

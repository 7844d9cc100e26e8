/*
 * Runs a subclass's work on its worker thread and, whether it ends normally or by an exception,
 * drops itself from the task manager's map.
 */
package com.obdator.yxb.task;

/** A launched task; it leaves TaskManager's record when its work ends. */
public abstract class Task extends TaskRecord {
    public volatile boolean stopped;
    public final Task parent;

    public Task(Task parent) {
        this.parent = parent;
    }

    protected abstract void work() throws Exception;

    @Override
    public final void execute() {
        try {
            work();
        } catch (Exception e) {
            // Checked exceptions are rethrown unchecked, since execute declares none.
            throw new RuntimeException(e);
        } finally {
            TaskManager manager = TaskManager.getInstance();
            synchronized (manager) {
                // Removes the entry only if it still points to this task, so a newer task of the
                // same type stays registered.
                if (manager.tasks.get(type) == this) {
                    manager.tasks.remove(type);
                }
            }
        }
    }
}

/*
 * Keeps one registry of tasks keyed by request type and starts tasks from a TaskRequest. Type 2
 * starts only if none is registered, and otherwise, for action 2, flags the registered one to
 * stop; type 3 starts only if none is registered; type 4 always starts. A new task is registered
 * under its type, replacing any earlier entry, then launched.
 */
package com.obdator.yxb.task;

import java.util.HashMap;
import java.util.Map;

import com.cyroza.engine.trash.util.Logger;
import com.obdator.yxb.worker.TaskRequest;
import unnamed.ConfigLoader;

public class TaskManager {
    public Map<Integer, TaskRecord> tasks;
    public static TaskManager instance;

    /**
     * Lazy creation with a second null check under the class lock, so concurrent first callers
     * share one instance; startTask reads the registry through it.
     */
    public static TaskManager getInstance() {
        if (instance == null) {
            synchronized (TaskManager.class) {
                if (instance == null) {
                    instance = new TaskManager();
                }
            }
        }

        return instance;
    }

    public TaskManager() {
        this.tasks = new HashMap<Integer, TaskRecord>();
        ConfigLoader.load("");
    }


    /**
     * Starts a task of the requested type, or flags a running one to stop on a shutdown request.
     */
    public Task startTask(Task parent, final TaskRequest request)
            throws Exception {
        Task task = null;

        switch(request.getType()) {
        case 2:
            Integer type = 2;
            boolean taskExist;

            synchronized(this) {
                taskExist = getInstance().tasks.containsKey(type);
            }

            if (!taskExist) {
                task = new SimpleTask(parent);
            } else {
                // With a type 2 task already registered and any other action, task stays null and
                // the call returns null without launching.
                if (request.getAction() == 2) {
                    Map<Integer, TaskRecord> tasks = getInstance().tasks;
                    task = (Task) tasks.get(type);

                    Logger.log("hb shutdown", false);
                    // The task keeps its map entry; only its stopped flag changes.
                    task.stopped = true;
                    // The running task is only flagged, not launched again
                    return task;
                }
            }

            break;
        case 3:
            type = 3;

            synchronized(this) {
                taskExist = getInstance().tasks.containsKey(type);
            }

            if (!taskExist) {
                task = new WaitTask(parent, request);
            }

            break;
        case 4:
            task = new ForkTask(parent, request);

            break;
        }

        // An unmatched type or a refused start leaves task null, so nothing is registered or
        // launched.
        if (null != task) {
            synchronized (this) {
                // put replaces any earlier entry, so for type 4 only the newest ForkTask stays in
                // the map.
                tasks.put(request.getType(), task);
            }
            task.type = request.getType();
            task.launch();
        }

        return task;
    }
}

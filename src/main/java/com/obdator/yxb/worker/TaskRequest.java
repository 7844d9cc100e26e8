package com.obdator.yxb.worker;

/**
 * A request to the task launcher: type 2 heartbeat (action 2 stops it), 3 wait, 4 fork; job is
 * the work a wait or fork task runs.
 */
public class TaskRequest {
    private final int type;
    private final int action;
    public final Runnable job;

    public TaskRequest(int type, int action, Runnable job) {
        this.type = type;
        this.action = action;
        this.job = job;
    }

    public int getType() {
        return type;
    }

    public int getAction() {
        return action;
    }
}

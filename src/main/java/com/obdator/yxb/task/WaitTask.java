package com.obdator.yxb.task;

import com.obdator.yxb.worker.TaskRequest;

/** Waits for its parent task to end, then runs the request's job. */
public class WaitTask extends Task {
    private final TaskRequest request;

    public WaitTask(Task parent, TaskRequest request) {
        super(parent);
        this.request = request;
    }

    @Override
    protected void work() throws Exception {
        if (parent != null) {
            parent.join();
        }
        if (!stopped && request.job != null) {
            request.job.run();
        }
    }
}

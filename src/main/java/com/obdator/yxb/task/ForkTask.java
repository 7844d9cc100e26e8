package com.obdator.yxb.task;

import com.obdator.yxb.worker.TaskRequest;

/** Runs the request's job on its own thread beside its parent. */
public class ForkTask extends Task {
    private final TaskRequest request;

    public ForkTask(Task parent, TaskRequest request) {
        super(parent);
        this.request = request;
    }

    @Override
    protected void work() {
        if (request.job != null) {
            request.job.run();
        }
    }
}

package com.obdator.yxb.task;

import com.obdator.yxb.worker.WorkerThread;

/** What TaskManager keeps per running task type. */
public abstract class TaskRecord extends WorkerThread {
    public int type;
}

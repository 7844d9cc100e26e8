/*
 * Lets the pool queue and run a Callable: running it calls the Callable and completes the linked
 * TaskFuture with the returned value, or with the exception after printing its stack trace.
 */
package com.cyroza.engine.trash.threadpool;

import java.util.concurrent.Callable;

public final class CallableTask implements Runnable {

	public final ThreadPool pool;
	public final Callable callable;
	public final ThreadPool.TaskFuture future;

	public CallableTask(ThreadPool pool, Callable callable, ThreadPool.TaskFuture future) {

		this.pool = pool;
		this.callable = callable;
		this.future = future;
	}

	@Override
	public final void run() {

		try {
			// The future gets the value if call returns, else the thrown exception.
			Object result = callable.call();
			future.setResult(result);
		} catch (Exception exception) {
			exception.printStackTrace();
			future.setError(exception);
		}
	}

}

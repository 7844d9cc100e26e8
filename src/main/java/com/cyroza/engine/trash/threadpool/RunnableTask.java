/*
 * Lets the pool queue a plain Runnable while its TaskFuture still completes; an exception is only
 * printed, not stored, so get on that future returns null even after a failure.
 */
package com.cyroza.engine.trash.threadpool;

public final class RunnableTask implements Runnable {

	public final ThreadPool pool;
	public final Runnable runnable;
	public final ThreadPool.TaskFuture future;

	public RunnableTask(ThreadPool pool, Runnable runnable, ThreadPool.TaskFuture future) {

		this.pool = pool;
		this.runnable = runnable;
		this.future = future;
	}

	@Override
	public final void run() {

		try {
			runnable.run();
		} catch (Exception exception) {
			exception.printStackTrace();
		} finally {
			// Null marks completion, whether or not run throws.
			future.setResult(null);
		}
	}
}

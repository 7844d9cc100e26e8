package com.cyroza.engine.trash.threadpool;

public final class RunnableWithResult<T> implements Runnable {

	public final ThreadPool pool;
	public final T result;
	public final Runnable runnable;
	public final ThreadPool.TaskFuture<T> future;

	public RunnableWithResult(ThreadPool pool, Runnable runnable, ThreadPool.TaskFuture<T> future, T result) {

		this.pool = pool;
		this.runnable = runnable;
		this.future = future;
		this.result = result;
	}

	@Override
	public final void run() {

		try {
			runnable.run();
			// The preset result reaches the future only after run returns normally; a thrown
			// exception reaches it instead.
			future.setResult(result);
		} catch (Exception exception) {
			exception.printStackTrace();
			future.setError(exception);
		}
	}

}

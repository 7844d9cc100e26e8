/*
 * Runs queued tasks on up to poolSize worker threads that share one task queue and the workers
 * list. execute puts a task on the queue and starts a new Worker while the list is below poolSize;
 * each Worker polls the queue, runs tasks, and leaves the list once a poll finds nothing and the
 * queue is empty, or once shutdown is set. submit wraps a task in a CallableTask, RunnableTask or
 * RunnableWithResult bound to a TaskFuture, whose get blocks on a latch until the wrapper
 * completes it. The workers list is also the monitor for membership changes and for
 * awaitTermination's wait.
 */
package com.cyroza.engine.trash.threadpool;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import com.cyroza.engine.trash.util.Logger;
import unnamed.NamedThread;

public final class ThreadPool implements ExecutorService {

	/**
	 * Changed only while synchronized on itself; execute adds workers, Worker.run removes them,
	 * and the removal that empties it calls notifyAll.
	 */
	public final List<Worker> workers = new LinkedList<>();
	/**
	 * Only numbers named workers and keeps counting up as workers exit and new ones start, so a
	 * name suffix is not reused.
	 */
	public final AtomicInteger threadCount = new AtomicInteger(0);

	public final int poolSize;
	public final long keepAliveTime;
	public final BlockingQueue<Runnable> taskQueue;
	public final String threadNamePrefix;

	/**
	 * Volatile so workers see it in their loop test without taking a lock.
	 */
	public volatile boolean shutdown;

	public ThreadPool(String threadName) {

		// One worker and an unbounded queue.
		this(1, new LinkedBlockingQueue<>(), threadName);
	}

	public ThreadPool(int poolSize, BlockingQueue<Runnable> taskQueue, String threadName) {

		this.poolSize = poolSize;
		this.taskQueue = taskQueue;
		// Milliseconds: 10 * 60 * 1000 = 600000, so a worker whose poll waits ten minutes with no
		// task and finds the queue empty exits.
		keepAliveTime = 10 * 60 * 1000;
		threadNamePrefix = threadName;
	}

	@Override
	public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {

		// Waits on the workers monitor, which the exiting Worker that empties the list notifies;
		// each pass waits up to the whole timeout again and returns false when one wait lasts that
		// long, e.g. 5 seconds with no wake-up within 5000 ms.
		synchronized (workers) {
			while (!workers.isEmpty()) {
				long startTime = System.currentTimeMillis();
				long totalTime = unit.toMillis(timeout);
				workers.wait(totalTime);
				long endTime = System.currentTimeMillis();
				if (endTime - startTime >= totalTime) {
					return false;
				}
			}
		}
		return true;
	}

	@Override
	public final void execute(Runnable command) {

		// After shutdown the command is dropped without an exception, unlike submit, which throws.
		if (shutdown) {
			return;
		}
		// Queued before the size check, so either a worker started below or an existing one can
		// take it.
		taskQueue.add(command);
		synchronized (workers) {
			// Workers start only here; with poolSize 2 the first two calls each start a worker,
			// and later calls only queue while both are alive.
			if (workers.size() < poolSize) {
				// Start another worker while the pool is below its size.
				Worker worker;
				if (threadNamePrefix != null) {
					// getAndIncrement gives prefix-0, prefix-1 and so on.
					worker = new Worker(threadNamePrefix + "-" + threadCount.getAndIncrement());
				} else {
					worker = new Worker();
				}
				workers.add(worker);
				NamedThread.setThreadName(worker, "\u200bcom.avl.engine.trash.k.a.a").start();
			}
		}
	}

	@Override
	public final <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks) {

		throw new UnsupportedOperationException();
	}

	@Override
	public final <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) {

		throw new UnsupportedOperationException();
	}

	@Override
	public final <T> T invokeAny(Collection<? extends Callable<T>> tasks) {

		throw new UnsupportedOperationException();
	}

	@Override
	public final <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) {

		throw new UnsupportedOperationException();
	}

	@Override
	public final boolean isShutdown() {

		return shutdown;
	}

	@Override
	public final boolean isTerminated() {

		return shutdown && workers.isEmpty();
	}

	@Override
	public final void shutdown() {

		shutdown = true;
		// Queued tasks are discarded and their futures stay incomplete unless cancelled; the
		// interrupts wake workers blocked in poll so they see shutdown.
		taskQueue.clear();
		synchronized (workers) {
			for (Worker worker : workers) {
				worker.interrupt();
			}
		}
	}

	@Override
	public final List<Runnable> shutdownNow() {

		LinkedList<Runnable> dumpedTasks = new LinkedList<>();
		shutdown = true;
		// Pending tasks move into the returned list; these are the wrappers that submit queued,
		// such as RunnableTask, not the Runnables passed in.
		taskQueue.drainTo(dumpedTasks);
		taskQueue.clear();
		synchronized (workers) {
			for (Worker worker : workers) {
				worker.interrupt();
			}
		}
		return dumpedTasks;
	}

	@Override
	public final Future<?> submit(Runnable task) {

		if (shutdown) {
			throw new RejectedExecutionException("This executive service is shut down already.");
		}

		TaskFuture<?> future = new TaskFuture<>();
		RunnableTask command = new RunnableTask(this, task, future);
		// The future keeps the wrapper because that object is what sits in the queue and in
		// currentTask, so removeTask can find it by identity.
		future.setRunnable(command);
		execute(command);
		return future;
	}

	@Override
	public final <T> Future<T> submit(Runnable task, T result) {

		if (shutdown) {
			throw new RejectedExecutionException("This executive service is shut down already.");
		}

		TaskFuture<T> future = new TaskFuture<>();
		RunnableWithResult<T> command = new RunnableWithResult<>(this, task, future, result);
		future.setRunnable(command);
		execute(command);
		return future;
	}

	@Override
	public final <T> Future<T> submit(Callable<T> task) {

		if (shutdown) {
			throw new RejectedExecutionException("This executive service is shut down already.");
		}

		TaskFuture<T> future = new TaskFuture<>();
		CallableTask command = new CallableTask(this, task, future);
		future.setRunnable(command);
		execute(command);
		return future;
	}

	// Interrupts the worker running the task if allowed, otherwise drops it from the queue.
	public final boolean removeTask(Runnable runnable, boolean mayInterruptIfRunning) {

		if (mayInterruptIfRunning) {
			synchronized (workers) {
				for (Worker worker : workers) {
					// Matched by identity; the interrupt only sets that thread's flag, so the task
					// stops only if it responds to interruption.
					if (worker.currentTask == runnable) {
						worker.interrupt();
						return true;
					}
				}
			}
		}
		// Reached when interrupting is not allowed or no worker runs the task; true only if it was
		// still queued, so a finished task gives false.
		return taskQueue.remove(runnable);
	}

	public final class Worker extends Thread {

		/**
		 * Set while a task runs and null between tasks; removeTask reads it from other threads.
		 */
		public Runnable currentTask;

		public Worker() {
			super("\u200bcom.avl.engine.trash.k.a.a$b");
		}

		public Worker(String threadName) {
			super(NamedThread.makeThreadName(threadName, "\u200bcom.avl.engine.trash.k.a.a$b"));
		}

		@Override
		public final void run() {
			while (!shutdown) {
				try {

					// Reset interrupted state again if it was still interrupted.
					Thread.interrupted();
					currentTask = keepAliveTime > 0 ? // The keep-alive feature?
					taskQueue.poll(keepAliveTime, TimeUnit.MILLISECONDS) : // Yeah.
							taskQueue.poll(); // No. Poll without waiting.
					if (currentTask != null) {
						// The wrappers catch exceptions themselves, so a failing task does not end
						// this worker.
						currentTask.run();
						currentTask = null;
					} else {
						// Rechecked under the lock: a task that execute queued after the poll
						// keeps this worker alive, and one queued after the removal finds the list
						// short and starts a new worker.
						synchronized (workers) {
							if (taskQueue.isEmpty()) {
								workers.remove(this);
								break;
							}
						}
					}
				} catch (InterruptedException e) {
					// An interrupt from shutdown, shutdownNow or removeTask that hits the blocked
					// poll lands here; the loop then rechecks shutdown.
					Logger.debugWithException("Util", "RecyclableThread meats: ", e);
				}
			}
			// Reached on every exit from the loop; the remove does nothing if the break branch
			// already removed this worker.
			synchronized (workers) {
				workers.remove(this);
				if (workers.isEmpty()) {
					workers.notifyAll();
				}
			}
		}
	}

	public final class TaskFuture<T> implements Future<T> {

		/**
		 * Released by setResult, setError or a successful cancel, so get waits until the wrapped task
		 * completes, fails or is cancelled.
		 */
		public final CountDownLatch doneLatch = new CountDownLatch(1);
		/**
		 * Set before the latch is released, so a get woken by cancel sees it through the latch's
		 * ordering, as it does result and error.
		 */
		public boolean cancelled;
		public Runnable runnable;
		public T result;
		public Exception error;

		public void setRunnable(Runnable runnable) {

			this.runnable = runnable;
		}

		public void setResult(T result) {

			this.result = result;
			// The latch starts at 1, so only the first of setResult, setError or a successful
			// cancel releases waiters; later calls still overwrite the field.
			doneLatch.countDown();
		}

		public void setError(Exception error) {

			this.error = error;
			doneLatch.countDown();
		}

		@Override
		public final boolean cancel(boolean mayInterruptIfRunning) {

			// Records whether removeTask succeeded; doneLatch is released if it did.
			cancelled = removeTask(runnable, mayInterruptIfRunning);
			if (cancelled) {
				doneLatch.countDown();
			}
			return cancelled;
		}

		@Override
		public final T get() throws InterruptedException, ExecutionException {

			doneLatch.await();
			// Checked first, so a task interrupted by cancel that then completes still makes get
			// throw CancellationException.
			if (cancelled) {
				throw new CancellationException();
			}
			if (error != null) {
				throw new ExecutionException(error);
			}
			return result;
		}

		@Override
		public final T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {

			if (!doneLatch.await(timeout, unit)) {
				throw new TimeoutException();
			}
			// The latch is open now, so get returns at once with the same checks.
			return get();
		}

		@Override
		public final boolean isCancelled() {

			return cancelled;
		}

		@Override
		public final boolean isDone() {

			// Finished, failed and cancelled tasks all count as done.
			return doneLatch.getCount() == 0;
		}
	}
}

/*
 * Adapts a ScheduledExecutorService so each scheduled job is first wrapped in a task object and
 * handed to the wrapped service. The caller gets back a ScheduledFutureWrapper that pairs that
 * task with the service's own future. The base decorator is given the same service.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledExecutorWrapper extends ExecutorServiceDecorator implements ListeningScheduledExecutor, ScheduledExecutorService {

	public final ScheduledExecutorService delegate;

	public ScheduledExecutorWrapper(ScheduledExecutorService service) {
		super(service);
		// Java requires super to run first, so the base constructor receives service before this
		// null check runs.
		NullChecks.checkNotNull(service);
		this.delegate = (ScheduledExecutorService)service;
	}

	@Override
	public final ScheduledFuture schedule(Runnable runnable, long delay, TimeUnit unit) {
		// The delegate schedules the wrapper task, not the caller's runnable, so the returned
		// wrapper and the scheduled work share one task object.
		TaskFuture task = TaskFuture.ofRunnable(runnable, null);
		ScheduledFuture future = this.delegate.schedule(task, delay, unit);
		return new ScheduledFutureWrapper<>(task, future);
	}

	@Override
	public final ScheduledFuture schedule(Callable callable, long delay, TimeUnit unit) {
		TaskFuture task = TaskFuture.ofCallable(callable);
		ScheduledFuture future = this.delegate.schedule(task, delay, unit);
		return new ScheduledFutureWrapper<>(task, future);
	}

	@Override
	public final ScheduledFuture scheduleAtFixedRate(Runnable runnable, long initialDelay, long period, TimeUnit unit) {
		// Periodic jobs use RepeatingTask instead of TaskFuture, and the delegate runs this same
		// object on every period.
		RepeatingTask task = new RepeatingTask(runnable);
		ScheduledFuture future = this.delegate.scheduleAtFixedRate(task, initialDelay, period, unit);
		return new ScheduledFutureWrapper<>(task, future);
	}

	@Override
	public final ScheduledFuture scheduleWithFixedDelay(Runnable runnable, long initialDelay, long delay, TimeUnit unit) {
		RepeatingTask task = new RepeatingTask(runnable);
		ScheduledFuture future = this.delegate.scheduleWithFixedDelay(task, initialDelay, delay, unit);
		return new ScheduledFutureWrapper<>(task, future);
	}
}

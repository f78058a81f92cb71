/*
 * Bridges an Executor and a CallableFutureTask: dispatch() submits this task, and setResult copies
 * its value, failure or cancellation onto the future, while subclasses decide through setValue how
 * a value is stored.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * Runs on the supplied {@link #executor} and forwards its outcome to {@link #future}.
 */
public abstract class ExecutorFutureTask<T> extends FutureRunnable<T> {
    public final CallableFutureTask future;
    public final Executor executor;

    public ExecutorFutureTask(CallableFutureTask future, Executor executor) {
        this.future = future;
        ArgumentChecks.checkNotNull(executor);
        this.executor = executor;
    }

    @Override
    public final boolean isDone() {
        return future.isDone();
    }

    public abstract void setValue(T result);

    @Override
    public final void setResult(T result, Throwable throwable) {
        CallableFutureTask.clearDelegate(future, null);

        if (throwable != null) {
            // Unwrap execution failures; cancellation cancels the future.
            if (throwable instanceof ExecutionException) {
                future.setException(throwable.getCause());
            } else if (throwable instanceof CancellationException) {
                future.cancel(false);
            } else {
                future.setException(throwable);
            }
        } else {
            // Only reached with a null throwable, so a null result counts as success.
            setValue(result);
        }
    }

    public final void dispatch() {
        try {
            executor.execute(this);
        } catch (RejectedExecutionException e) {
            future.setException(e);
        }
    }
}

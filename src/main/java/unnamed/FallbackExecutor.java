/*
 * Wraps an executor so that a rejected task is passed to a handler instead of being thrown at the
 * caller.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class FallbackExecutor implements Executor {

    public final Executor delegate;
    public final FallbackHandler fallbackHandler;

    public FallbackExecutor(Executor executor, FallbackHandler fallbackHandler) {
        this.delegate = executor;
        this.fallbackHandler = fallbackHandler;
    }

    @Override
    public final void execute(final Runnable runnable) {
        try {
            // On rejection the runnable does not run. Only RejectedExecutionException is caught,
            // so other exceptions from the delegate still reach the caller.
            delegate.execute(runnable);
        } catch (RejectedExecutionException rejectedExecutionException) {
            fallbackHandler.onRejected(rejectedExecutionException);
        }
    }

}

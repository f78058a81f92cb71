/*
 * Holds one ew2 delegate built from the Callable and Executor alongside a qv2 aggregate over the
 * given futures. R() and f() forward to that delegate while it is set. It is released when N()
 * reports OUTPUT_FUTURE_DONE or when clearDelegateTask runs.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class CallableFutureTask<V> extends qv2<Object, V> {

    public dw2<?> delegateTask;

    public CallableFutureTask(yt2<? extends zw2<?>> futures, boolean correctness, Executor executor, Callable<V> callable) {
        super(futures, correctness, false);
        this.delegateTask = new ew2(this, callable, executor);
        // delegateTask is assigned before Q() is called, so R() or f() reached during that call
        // find the delegate rather than null.
        Q();
    }

    public static dw2 clearDelegateTask(CallableFutureTask task, dw2 ignored) {
        task.delegateTask = null;
        return null;
    }

    @Override
    public final void R() {
        dw2<?> task = this.delegateTask;
        if (task != null) {
            task.f();
        }
    }

    @Override
    public final void N(qv2.a aggregateFutureState) {
        super.N(aggregateFutureState);
        if (aggregateFutureState == qv2.a.OUTPUT_FUTURE_DONE) {
            delegateTask = null;
        }
    }

    // Individual input values are not collected.
    @Override
    public final void S(int index, @NullableDecl Object value) {}

    @Override
    public final void f() {
        vw2 task = this.delegateTask;
        if (task != null) {
            task.a();
        }
    }
}

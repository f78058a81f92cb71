/*
 * Wraps one ObservableFuture, which is checked with Validation.requireNonNull before being stored,
 * and returns that same object from getResult, getDelegate and asFuture.
 */
package unnamed;

import java.util.concurrent.Future;

/**
 * Forwards all calls to a fixed delegate future.
 */
public class FutureWrapper<V> extends AbstractFutureWrapper<V> {

  public final ObservableFuture<V> delegate;

  public FutureWrapper(final ObservableFuture<V> delegate) {
    Validation.requireNonNull(delegate);
    this.delegate = delegate;
  }

  @Override
  public final Object getResult() {
    return getDelegate();
  }

  @Override
  public final ObservableFuture<V> getDelegate() {
    return delegate;
  }

  @Override
  public final Future<V> asFuture() {
    return getDelegate();
  }
}

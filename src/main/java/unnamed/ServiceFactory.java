/*
 * Builds an AdService from six providers, one per constructor argument. Each get() call reads
 * every provider afresh and returns a new AdService, so any reuse depends on the providers or on
 * caching around this factory.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzazn;

import java.util.concurrent.Executor;

public final class ServiceFactory implements ValueFactory {
  public final ValueProvider<AdServiceClient> clientProvider;
  public final ValueProvider<Context> contextProvider;
  public final ValueProvider<Executor> executorProvider;
  public final ValueProvider<SignalSource> signalProvider;
  public final ValueProvider<RequestScheduler> schedulerProvider;
  public final ValueProvider<zzazn> infoProvider;

  public ServiceFactory(ValueProvider<AdServiceClient> clientProvider, ValueProvider<Context> contextProvider, ValueProvider<Executor> executorProvider, ValueProvider<SignalSource> signalProvider, ValueProvider<RequestScheduler> schedulerProvider, ValueProvider<zzazn> infoProvider) {
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
    this.signalProvider = signalProvider;
    this.schedulerProvider = schedulerProvider;
    this.infoProvider = infoProvider;
  }

  @Override
  public final Object get() {

    // Argument order must match the AdService constructor; the providers are read in declaration
    // order, client first.
    return new AdService(
            clientProvider.get(),
            contextProvider.get(),
            executorProvider.get(),
            signalProvider.get(),
            schedulerProvider.get(),
            infoProvider.get()
    );
  }
}

/*
 * Creates a RenderService from eight injected providers, one for each constructor argument of the
 * service.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzazn;

public final class ServiceFactory2 implements Factory {
  public final Provider<Context> contextProvider;
  public final Provider<zzazn> settingsProvider;
  public final Provider<Storage> storageProvider;
  public final Provider<AdapterLoader<Request, Response>> adapterLoaderProvider;
  public final Provider<Timer> timerProvider;
  public final Provider<Logger> loggerProvider;
  public final Provider<Bus> busProvider;
  public final Provider<Network> networkProvider;

  public ServiceFactory2(Provider<Context> context, Provider<zzazn> config, Provider<Storage> storage, Provider<AdapterLoader<Request, Response>> adapterLoader, Provider<Timer> timer, Provider<Logger> logger, Provider<Bus> bus, Provider<Network> network) {
    this.contextProvider = context;
    this.settingsProvider = config;
    this.storageProvider = storage;
    this.adapterLoaderProvider = adapterLoader;
    this.timerProvider = timer;
    this.loggerProvider = logger;
    this.busProvider = bus;
    this.networkProvider = network;
  }

  @Override
  public final Object get() {
    return new RenderService(
            contextProvider.get(),
            settingsProvider.get(),
            storageProvider.get(),
            adapterLoaderProvider.get(),
            timerProvider.get(),
            loggerProvider.get(),
            busProvider.get(),
            networkProvider.get()
    );
  }
}

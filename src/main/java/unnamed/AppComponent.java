/*
 * Wires a graph of providers in the constructor, and getFuture reads the last one built. Each
 * field gets a provider from a factory call whose arguments are module accessors and fields
 * assigned earlier. Two sets gather related providers. Four listener entries form one set that
 * goes to a request registry and from there to the URL provider. Twenty-eight interceptor entries
 * form a set that feeds the event source and then the event handler. The URL provider, the header
 * provider and the event handler together produce the future. Assignment order is therefore
 * dependency order.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class AppComponent extends ComponentBase {
   /**
    * Kept so the constructor can read its many per-dependency providers through the static
    * AppComponent3 getters.
    */
   public final AppComponent3 module;
   public Provider<Context> appContext;
   public Provider<String> packageName;
   public Provider<RequestConfig.Builder> requestConfigProvider;
   public Provider<String> clientVersion;
   public Provider<AdRequestStore> adRequestStore;
   public Provider<SignalSource> signalsProvider;
   public Provider<SignalSource> rendererProvider;
   /**
    * Keyed by SignalType and built with two entries, SIGNALS and RENDERER.
    */
   public Provider<Map<SignalType, SignalSource>> signalProviderMap;
   public Provider<SignalCollector> signalCollector;
   public Provider<Set<EventListener<AdEvent>>> listenerSet;
   public Provider<StorageEngine> storageProvider;
   public Provider<Cache> cacheProvider;
   /**
    * Declared raw, so it is cast to SetFactory when passed to FetcherFactory.create.
    */
   public Provider fetcherSet;
   public Provider<Fetcher> fetcherProvider;
   public Provider timeSourceSet;
   public Provider<TimeSource> timeProvider;
   public Provider<ConnectionPool> connectionProvider;
   public Provider<EventListener<AdEvent>> listenerProvider;
   public Provider<PageState> pageProvider;
   public Provider<Set<EventListener<AdEvent>>> extraListeners;
   public Provider<CookieStore> cookieProvider;
   public Provider<CookieRecorder> cookieRecorderProvider;
   public Provider<EventListener<AdEvent>> cookieListener;
   public Provider<Set<EventListener<AdEvent>>> interceptorSet;
   /**
    * Raw provider built from the combined listener set; its only consumer here is
    * UrlFactory.create.
    */
   public Provider requestRegistry;
   public Provider<UrlBuilder> urlProvider;
   public Provider<TokenProvider> tokenProvider;
   public Provider<PathResolver> pathProvider;
   public Provider<AnalyticsCache> analyticsProvider;
   public Provider<HeadersBuilder> headersProvider;
   public Provider<Context> appContextProvider;
   public Provider<ApplicationInfo> appInfoProvider;
   public Provider<PackageInfo> packageInfoProvider;
   public Provider<AsyncResult<String>> settingsProvider;
   public Provider<LocationInfo> locationProvider;
   public Provider<Timer> timerProvider;
   public Provider<CacheFactory> cacheFactory;
   public Provider<Loader> loaderProvider;
   public Provider<String> deviceProvider;
   public Provider<Session> sessionProvider;
   public Provider<Ad> adProvider;
   public Provider<Attribution> attributionProvider;
   public Provider<Lock> lockProvider;
   public Provider<Set<String>> idSetProvider;
   public Provider<AdLoader> adLoader;
   public Provider<View> viewProvider;
   public Provider<Resource> resourceProvider;
   public Provider thirdPartyProvider;
   public Provider<Bundle> bundleProvider;
   public Provider<Config> configProvider;
   public Provider<Callback> callbackProvider;
   public Provider<Dispatcher> dispatchProvider;
   public Provider<InitModule> initModuleProvider;
   public Provider<Preference> preferenceProvider;
   public Provider<PingRequest> pingRequestProvider;
   public Provider<RendererSignal> rendererSignalProvider;
   public Provider<AsyncResult<String>> cookieJarProvider;
   public Provider<Client> clientProvider;
   public Provider<RequestHelper> requestHelperProvider;
   public Provider<Viewability> viewabilityProvider;
   public Provider<AdOverlay> adOverlayProvider;
   public Provider<FileCache> fileProvider;
   public Provider<Logger> loggerProvider;
   public Provider<SharedPrefs> sharedPrefsProvider;
   public Provider<NetworkSignal> networkSignalProvider;
   public Provider<String> uriProvider;
   public Provider<AdId> adIdProvider;
   public Provider<Pinger> pingerProvider;
   public Provider<Key> keyProvider;
   public Provider<GateModule> gateModuleProvider;
   public Provider<Gate> gateProvider;
   public Provider<Lifecycle> lifecycleProvider;
   public Provider<Stream> streamProvider;
   public Provider<Set<Interceptor<? extends InterceptorSource<Bundle>>>> interceptorsProvider;
   public Provider<EventSource<Bundle>> eventSourceProvider;
   public Provider<EventHandler> eventHandlerProvider;
   /**
    * Built last, and getFuture reads it.
    */
   public Provider<AsyncResult<AppFuture>> futureProvider;

   public AppComponent(final AppComponent3 module, final NetworkModule network, final EventModule event, final RendererModule renderer, final AnalyticsModule analytics, final StorageModule storage, final InitModule init, final GateModule gate) {
      this.module = module;
      // Many later fields take appContext, including packageName, sessions, attribution and
      // callbacks, so it is assigned first. Java passes a field's current value, so a field read
      // before its assignment would be passed as null.
      this.appContext = Bindings.bind(storage, AppComponent3.getContextProvider(this.module));
      this.packageName = Instances.of(this.appContext);
      this.requestConfigProvider = Providers.singleton(new NetworkProvider(network));
      // This one clientVersion object goes to adRequestStore, timeProvider, lifecycleProvider and
      // the event handler, so all four receive the same provider.
      this.clientVersion = Providers.singleton(Clocks.create());
      this.adRequestStore = Providers.singleton(RequestSettings.create(AppComponent3.getContextProvider(this.module), this.packageName, AppComponent3.getStatsProvider(this.module), this.requestConfigProvider, this.clientVersion));
      this.signalsProvider = Providers.singleton(SignalsFactory.create());
      this.rendererProvider = Providers.singleton(RendererFactory.create());
      // The size given to builder is 2, matching the two put calls below.
      MapFactoryBuilder signalMapBuilder = MapFactory.builder(2);
      signalMapBuilder.put(SignalType.SIGNALS, this.signalsProvider);
      signalMapBuilder.put(SignalType.RENDERER, this.rendererProvider);
      this.signalProviderMap = signalMapBuilder.build();
      // The cast needs build to have returned a MapFactory; otherwise it throws ClassCastException
      // while the component is constructed.
      this.signalCollector = SignalCollectors.create(this.adRequestStore, (MapFactory) this.signalProviderMap);
      // ExecutorProvider.getInstance is cast to a raw Provider here and in later calls so it fits
      // the factory parameter types. The runtime checks only that it is a Provider.
      this.listenerSet = Providers.singleton(Listeners.create((Provider) ExecutorProvider.getInstance(), this.signalCollector));
      this.storageProvider = Storages.create(storage, AppComponent3.getHostProvider(this.module));
      this.cacheProvider = Providers.singleton(CacheModules.create(AppComponent3.getSchedulerProvider(this.module), this.storageProvider));
      // The counts 1 and 0 match the single add call and the absence of addCollection calls.
      SetFactoryBuilder fetcherSetBuilder = SetFactory.builder(1, 0);
      fetcherSetBuilder.add(Fetchers.create());
      this.fetcherSet = fetcherSetBuilder.build();
      // The fetcher depends on cacheProvider, which in turn needs storageProvider, so those two
      // assignments must stay above this one.
      this.fetcherProvider = Providers.singleton(FetcherFactory.create(this.cacheProvider, (SetFactory) this.fetcherSet, AppComponent3.getClockProvider(this.module)));
      SetFactoryBuilder timeSourceSetBuilder = SetFactory.builder(1, 0);
      timeSourceSetBuilder.add(TimeFactory.create());
      this.timeSourceSet = timeSourceSetBuilder.build();
      this.timeProvider = Providers.singleton(TimeSourceFactory.create(this.clientVersion));
      // Connections take both the time source set and timeProvider. listenerProvider below needs
      // connectionProvider, fetcherProvider and the executor.
      this.connectionProvider = Providers.singleton(Connections.create(this.timeSourceSet, this.timeProvider));
      this.listenerProvider = Providers.singleton(ListenerFactory.create(this.fetcherProvider, (Provider) ExecutorProvider.getInstance(), this.connectionProvider));
      // pageProvider is read only by extraListeners, which joins the listener set as a collection.
      this.pageProvider = Providers.singleton(PageFactory.create(AppComponent3.getRouterProvider(this.module), AppComponent3.getMediaListProvider(this.module)));
      this.extraListeners = ExtraListeners.create(renderer, this.pageProvider, (Provider) ExecutorProvider.getInstance());
      this.cookieProvider = Providers.singleton(CookieStoreFactory.create());
      // cookieRecorderProvider is not passed through Providers.singleton, while cookieProvider and
      // cookieListener next to it are.
      this.cookieRecorderProvider = CookieFactory.create(this.cookieProvider);
      this.cookieListener = Providers.singleton(CookieListenerFactory.create(this.cookieRecorderProvider, (Provider) ExecutorProvider.getInstance()));
      // The counts 2 and 2 match two add calls (listenerProvider and cookieListener) and two
      // addCollection calls (listenerSet and extraListeners).
      SetFactoryBuilder listenerSetBuilder = SetFactory.builder(2, 2);
      listenerSetBuilder.addCollection(this.listenerSet);
      listenerSetBuilder.add(this.listenerProvider);
      listenerSetBuilder.addCollection(this.extraListeners);
      listenerSetBuilder.add(this.cookieListener);
      this.interceptorSet = listenerSetBuilder.build();
      // The combined listener set goes only into the request registry, and the registry reaches
      // only urlProvider. Changes to listener wiring therefore reach the rest of the graph through
      // the URL provider.
      this.requestRegistry = RequestRegistries.create(this.interceptorSet);
      this.urlProvider = Providers.singleton(UrlFactory.create(ExecutorProvider.getInstance(), AppComponent3.getHostConfigProvider(this.module), this.requestRegistry));
      Provider<Context> context = AppComponent3.getContextProvider(this.module);
      // Built with new rather than through Providers.singleton, unlike the fields beside it.
      // tokenProvider and pathProvider must both exist before analyticsProvider is made from them.
      this.tokenProvider = new TokenFactory(context);
      this.pathProvider = PathResolverFactory.create(AppComponent3.getContextProvider(this.module), AppComponent3.getExecutorProvider(this.module), SystemTimes.create(), AppComponent3.getConfigProvider(this.module), AppComponent3.getDataProvider(this.module), AppComponent3.getMapProvider(this.module));
      this.analyticsProvider = new AnalyticsCacheFactory(AppComponent3.getHostConfigProvider(this.module), ExecutorProvider.getInstance(), this.tokenProvider, this.pathProvider);
      // headersProvider depends on analyticsProvider and is read again only by futureProvider at
      // the end.
      this.headersProvider = new HeadersFactory((Provider) ExecutorProvider.getInstance(), this.analyticsProvider);
      // A second context provider, built from the analytics module and appContext.
      // appInfoProvider, packageInfoProvider, settingsProvider, resourceProvider and
      // pingerProvider take this one rather than appContext.
      this.appContextProvider = Providers.singleton(ContextProviders.create(analytics, this.appContext));
      this.appInfoProvider = AppInfos.of(this.appContextProvider);
      // The cast to AppInfos throws ClassCastException if AppInfos.of returned another type.
      this.packageInfoProvider = Providers.singleton(PackageInfos.create(this.appContextProvider, (AppInfos) this.appInfoProvider));
      this.settingsProvider = Providers.singleton(SettingsProviders.create(this.urlProvider, this.appContextProvider));
      this.locationProvider = Locations.create(storage, AppComponent3.getHostProvider(this.module));
      // timerProvider is shared by the cache factory and the ad, attribution, lock, ping request,
      // pinger and stream providers, so it must be assigned before all of them.
      this.timerProvider = Timers.create(analytics);
      // These lines follow a chain: cacheFactory, then loaderProvider, then deviceProvider, which
      // adProvider and viewProvider both take.
      this.cacheFactory = Providers.singleton(CacheFactories.create(AppComponent3.getClockProvider(this.module), this.storageProvider, this.timerProvider));
      this.loaderProvider = Providers.singleton(LoaderFactories.create(AppComponent3.getClockProvider(this.module), this.cacheFactory));
      this.deviceProvider = Devices.create(analytics, this.loaderProvider);
      this.sessionProvider = Providers.singleton(Sessions.create(this.appContext, this.storageProvider));
      this.adProvider = AdFactories.create(this.deviceProvider, AppComponent3.getBundleProvider(this.module), this.loaderProvider, this.sessionProvider, this.timerProvider);
      this.attributionProvider = AttributionFactories.create(AppComponent3.getStorageProvider(this.module), this.timerProvider, this.appContext, AppComponent3.getHostProvider(this.module));
      this.lockProvider = LockFactories.create(this.timerProvider);
      // idSetProvider feeds both adLoader and thirdPartyProvider.
      this.idSetProvider = Providers.singleton(new IdSetProvider(network));
      this.adLoader = AdLoaders.create(AppComponent3.getAdConfigProvider(this.module), this.appContext, this.idSetProvider);
      this.viewProvider = ViewFactories.create(this.deviceProvider, AppComponent3.getAdConfigProvider(this.module), AppComponent3.getRequestOptionsProvider(this.module));
      this.resourceProvider = ResourceFactories.create(this.appContextProvider, ExecutorProvider.getInstance());
      this.thirdPartyProvider = ThirdPartyFactories.create(this.idSetProvider);
      this.bundleProvider = BundleFactories.create(analytics);
      this.configProvider = ConfigFactories.create(ExecutorProvider.getInstance(), this.bundleProvider);
      this.callbackProvider = CallbackFactories.create(this.appContext, ExecutorProvider.getInstance());
      this.dispatchProvider = DispatchFactories.create(this.appInfoProvider, this.packageInfoProvider);
      this.initModuleProvider = DeferredProviders.create(null);
      this.preferenceProvider = PreferenceFactories.create(this.initModuleProvider);
      this.pingRequestProvider = PingFactories.create(ExecutorProvider.getInstance(), this.timerProvider, AppComponent3.getStatsProvider(this.module));
      this.rendererSignalProvider = RendererSignalFactories.create(ExecutorProvider.getInstance(), this.appContext);
      // cookieJarProvider is passed only into clientProvider.
      this.cookieJarProvider = Providers.singleton(CookieJars.create(AppComponent3.getCookieSettingsProvider(this.module), this.appContext, ExecutorProvider.getInstance()));
      this.clientProvider = ClientFactories.create(this.cookieJarProvider, (Provider) ExecutorProvider.getInstance());
      this.requestHelperProvider = RequestHelperFactories.create(ExecutorProvider.getInstance(), this.appContext, AppComponent3.getStatsProvider(this.module));
      this.viewabilityProvider = ViewabilityFactories.create(ExecutorProvider.getInstance(), this.appContext);
      this.adOverlayProvider = AdOverlayFactories.create(ExecutorProvider.getInstance());
      this.fileProvider = FileFactories.create(AppComponent3.getFileSettingsProvider(this.module), ExecutorProvider.getInstance(), this.appContext);
      this.loggerProvider = LoggerFactories.create(ExecutorProvider.getInstance());
      this.sharedPrefsProvider = SharedPrefsFactories.create(ExecutorProvider.getInstance(), AppComponent3.getAnalyticsProvider(this.module));
      this.networkSignalProvider = NetworkSignalFactories.create((Provider) ExecutorProvider.getInstance(), AppComponent3.getHostProvider(this.module));
      // Comes from the network module and is shared by pingerProvider and streamProvider.
      this.uriProvider = Providers.singleton(new UriProvider(network));
      this.adIdProvider = Providers.singleton(AdIds.create(AppComponent3.getRequestOptionsProvider(this.module)));
      this.pingerProvider = PingerFactories.create(ExecutorProvider.getInstance(), AppComponent3.getHostConfigProvider(this.module), this.uriProvider, AppComponent3.getSessionProvider(this.module), this.appContextProvider, this.timerProvider, this.adIdProvider);
      this.keyProvider = KeyFactories.create(ExecutorProvider.getInstance(), this.appContext);
      this.gateModuleProvider = DeferredProviders.create(null);
      this.gateProvider = GateFactories.create(this.gateModuleProvider);
      this.lifecycleProvider = LifecycleFactories.create(this.clientVersion);
      this.streamProvider = StreamFactories.create(ExecutorProvider.getInstance(), AppComponent3.getGateProvider(this.module), this.timerProvider, this.uriProvider);
      // The count 28 matches the 28 add calls below, none of them collections. Two entries come
      // straight from the module (its storage and media providers). The rest are fields assigned
      // above, and all of them must be set before this point.
      SetFactoryBuilder interceptorSetBuilder = SetFactory.builder(28, 0);
      interceptorSetBuilder.add(this.adProvider);
      interceptorSetBuilder.add(this.attributionProvider);
      interceptorSetBuilder.add(this.lockProvider);
      interceptorSetBuilder.add(this.adLoader);
      interceptorSetBuilder.add(this.viewProvider);
      interceptorSetBuilder.add(this.resourceProvider);
      interceptorSetBuilder.add(this.thirdPartyProvider);
      interceptorSetBuilder.add(this.configProvider);
      interceptorSetBuilder.add(this.callbackProvider);
      interceptorSetBuilder.add(this.dispatchProvider);
      interceptorSetBuilder.add(this.preferenceProvider);
      interceptorSetBuilder.add(this.pingRequestProvider);
      interceptorSetBuilder.add(this.rendererSignalProvider);
      interceptorSetBuilder.add(this.clientProvider);
      interceptorSetBuilder.add(this.requestHelperProvider);
      interceptorSetBuilder.add(AppComponent3.getStorageProvider(this.module));
      interceptorSetBuilder.add(this.viewabilityProvider);
      interceptorSetBuilder.add(AppComponent3.getMediaProvider(this.module));
      interceptorSetBuilder.add(this.adOverlayProvider);
      interceptorSetBuilder.add(this.fileProvider);
      interceptorSetBuilder.add(this.loggerProvider);
      interceptorSetBuilder.add(this.sharedPrefsProvider);
      interceptorSetBuilder.add(this.networkSignalProvider);
      interceptorSetBuilder.add(this.pingerProvider);
      interceptorSetBuilder.add(this.keyProvider);
      interceptorSetBuilder.add(this.gateProvider);
      interceptorSetBuilder.add(this.lifecycleProvider);
      interceptorSetBuilder.add(this.streamProvider);
      this.interceptorsProvider = interceptorSetBuilder.build();
      // The executor is cast to a raw Provider and then to Provider<Executor>. This unchecked
      // conversion is not verified at runtime.
      this.eventSourceProvider = EventSourceFactories.create((Provider<Executor>) (Provider) ExecutorProvider.getInstance(), this.interceptorsProvider);
      // The event handler combines the URL, stats, app info, package name, package info, settings,
      // location, clientVersion and event source providers with a scheduler from
      // Schedulers.create.
      this.eventHandlerProvider = EventHandlerFactory.create(this.urlProvider, AppComponent3.getStatsProvider(this.module), this.appInfoProvider, this.packageName, Schedulers.create(), this.packageInfoProvider, this.settingsProvider, this.locationProvider, this.clientVersion, this.eventSourceProvider);
      // futureProvider is the only consumer of eventHandlerProvider here. The cast requires that
      // EventHandlerFactory.create returned an EventHandlerFactory.
      this.futureProvider = Providers.singleton(new FutureProvider(this.urlProvider, this.headersProvider, (EventHandlerFactory) this.eventHandlerProvider));
   }

   /**
    * Takes an extra marker parameter beside the eight module arguments and delegates to the main
    * constructor with null for init and gate.
    */
   public AppComponent(final AppComponent3 module, final NetworkModule network, final EventModule event, final RendererModule renderer, final AnalyticsModule analytics, final StorageModule storage, final InitModule init, final GateModule gate, final ConstructorMarker marker) {
      this(module, network, event, renderer, analytics, storage, null, null);
   }

   /**
    * Reads the provider built last, so the whole constructor must have run before this is called.
    */
   @Override
   public final AsyncResult<AppFuture> getFuture() {
      return this.futureProvider.get();
   }
}

/*
 * Builds and holds the app-wide graph of ValueProvider fields from five modules. The constructor
 * assigns the fields in dependency order, and each factory takes providers that were assigned
 * earlier, so the order of the assignments is a hard rule. The static accessors hand the provider
 * objects themselves to other classes. The overridden methods call get on those same providers and
 * cast the result. The builder methods pass this component into each subcomponent builder, so
 * subcomponents draw from the providers wired here.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzazn;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public final class AppComponent3 extends AppComponent {
    /**
     * Head of the chain config to client config to ad request to ad request builder; it is built
     * from the core module.
     */
    public ValueProvider<String> configProvider;
    public ValueProvider<ClientConfig> clientConfigProvider;
    public ValueProvider<AdRequest> adRequestProvider;
    public ValueProvider<AdRequestBuilder> adRequestBuilderProvider;
    public ValueProvider<Context> contextProvider;
    public ValueProvider<zzazn> versionInfoProvider;
    public ValueProvider<RequestSettings> requestSettingsProvider;
    public ValueProvider<RequestHandler> requestHandlerProvider;
    public ValueProvider<ResponseParser> responseParserProvider;
    public ValueProvider<ThreadFactory> threadFactoryProvider;
    public ValueProvider<ScheduledExecutorService> scheduledExecutorProvider;
    public ValueProvider<RequestService> executorServiceProvider;
    public ValueProvider<Executor> executorProvider;
    public ValueProvider<SignalService> signalsProvider;
    public ValueProvider<Clock> clockProvider;
    public ValueProvider<Settings> settingsProvider;
    public ValueProvider<AdStorage> adStorageProvider;
    /**
     * Adapter loader for PrimaryAdapter. eventBus2Provider is its counterpart for
     * SecondaryAdapter; it is built from the same module and adStorageProvider but through a
     * different factory.
     */
    public ValueProvider<AdapterLoader<AdapterConfig, PrimaryAdapter>> eventBusProvider;
    public ValueProvider<AdTimer> timerProvider;
    public ValueProvider<WeakReference<Context>> weakContextProvider;
    public ValueProvider<String> packageNameProvider;
    public ValueProvider<AdCache> cacheProvider;
    public ValueProvider<AdLogger> loggerProvider;
    public ValueProvider<SpamFilter> spamFilterProvider;
    public ValueProvider<Set<ListenerEntry<AdEventListener>>> listenerSetProvider;
    /**
     * Set-valued provider built from listenerSetProvider by SetProvider's builder. This set, not
     * listenerSetProvider itself, is what the event dispatcher consumes.
     */
    public ValueProvider<Set<ListenerEntry<AdEventListener>>> listenerSet2Provider;
    public ValueProvider<EventDispatcher> threadPoolProvider;
    public ValueProvider<Analytics> analyticsProvider;
    public ValueProvider<NetworkState> networkProvider;
    public ValueProvider<Scheduler> schedulerProvider;
    public ValueProvider<AdLoader> adLoaderProvider;
    /**
     * Holds this component, so factories such as WebViewHostFactory and ComponentConfigFactory can
     * receive the whole graph as an ordinary provider input.
     */
    public ValueProvider<AppComponent> componentProvider;
    public ValueProvider<ConnectionHandle> connectionProvider;
    public ValueProvider<Stats> statsProvider;
    public ValueProvider<Processor> processorProvider;
    public ValueProvider<Tracker> trackingProvider;
    public ValueProvider<Session> sessionProvider;
    public ValueProvider<Flags> flagProvider;
    public ValueProvider<AsyncValue<AdMessage>> messageProvider;
    public ValueProvider<WebViewHost> webViewProvider;
    public ValueProvider<RequestQueue> queueProvider;
    public ValueProvider<Options> optionsProvider;
    /**
     * Raw-typed provider, as is contextHolder, so callers must cast whatever get returns.
     */
    public ValueProvider storageProvider;
    public ValueProvider<Router> routerProvider;
    public ValueProvider<SignalService> signalsProvider2;
    public ValueProvider contextHolder;
    public ValueProvider<MediaSource<MediaItem>> mediaProvider;
    public ValueProvider<MediaHolder> mediaHolder;
    public ValueProvider<MediaSource<MediaList>> mediaListProvider;
    public ValueProvider<SessionList> sessionListProvider;
    public ValueProvider<Renderer> rendererProvider;
    public ValueProvider<AdapterLoader<AdapterConfig, SecondaryAdapter>> eventBus2Provider;
    public ValueProvider<ComponentConfig> configProvider2;
    public ValueProvider<DataStore> dataProvider;
    public ValueProvider<HashMap<String, RegistryEntry>> mapProvider;
    public ValueProvider<HostConfig> hostConfigProvider;
    public ValueProvider<AdConfig> adConfigProvider;
    public ValueProvider<Policy> policyProvider;
    public ValueProvider<Consent> consentProvider;
    public ValueProvider<Task> taskProvider;
    public ValueProvider<AppSet> appSetProvider;
    public ValueProvider<Identifier> identifierProvider;
    public ValueProvider<SdkInfo> sdkProvider;
    /**
     * The core module, stored before any factory runs because ContextFactory, VersionInfoFactory
     * and several later factories read this.module.
     */
    public final CoreModule module;

    public AppComponent3(CoreModule coreModule, StatsModule statsModule, AdConfigModule adConfigModule, NetworkModule networkModule, ClockModule clockModule) {
        CoreModule moduleRef;
        // Sets the field and a local at once. The field must be set before ContextFactory and the
        // other factories that read this.module are created.
        this.module = moduleRef = coreModule;
        this.configProvider = CachedProvider.of(new ConfigFactory(moduleRef));
        // The only use of SingleCachedProvider.of in this constructor; every other wrapped
        // provider here uses CachedProvider.of.
        this.clientConfigProvider = SingleCachedProvider.of(new ClientConfigFactory(this.configProvider));
        // adRequestProvider is left unwrapped, and the next line wraps this same factory object in
        // CachedProvider.of. The two fields therefore share one underlying factory but differ in
        // their wrapping and declared type.
        this.adRequestProvider = new AdRequestFactory(ExecutorFactory.create(), this.clientConfigProvider);
        this.adRequestBuilderProvider = CachedProvider.of(this.adRequestProvider);
        // Context and version info come straight from the module without CachedProvider wrapping.
        // They are inputs to many of the factories below.
        this.contextProvider = new ContextFactory(this.module);
        this.versionInfoProvider = new VersionInfoFactory(this.module);
        this.requestSettingsProvider = new RequestSettingsFactory(this.contextProvider, this.versionInfoProvider);
        // Example of the ordering rule: RequestHandlerFactory needs adRequestBuilderProvider and
        // requestSettingsProvider. Both are assigned on earlier lines; if either assignment moved
        // below this one, the factory would receive null.
        this.requestHandlerProvider = CachedProvider.of(new RequestHandlerFactory(this.adRequestBuilderProvider, TimeSourceFactory.create(), this.requestSettingsProvider));
        this.responseParserProvider = new ResponseParserFactory(TimeSourceFactory.create(), this.requestSettingsProvider);
        // Chain of thread factory, then scheduled executor, then a request service that combines
        // the request handler, the response parser and that scheduled executor.
        this.threadFactoryProvider = CachedProvider.of(ThreadFactoryModule.create());
        this.scheduledExecutorProvider = CachedProvider.of(new ScheduledExecutorFactory(this.threadFactoryProvider));
        this.executorServiceProvider = CachedProvider.of(new RequestServiceFactory(this.requestHandlerProvider, this.responseParserProvider, this.scheduledExecutorProvider));
        this.executorProvider = CachedProvider.of(ExecutorModule.create());
        this.signalsProvider = CachedProvider.of(SignalServiceFactory.create());
        this.clockProvider = CachedProvider.of(new ClockFactory(clockModule));
        this.settingsProvider = CachedProvider.of(SettingsFactory.create());
        this.adStorageProvider = CachedProvider.of(new AdStorageFactory(this.settingsProvider));
        // Needs adStorageProvider, which is built just above from settingsProvider.
        this.eventBusProvider = CachedProvider.of(new EventBusFactory(this.module, this.adStorageProvider));
        this.timerProvider = CachedProvider.of(new AdTimerFactory(ExecutorFactory.create()));
        this.weakContextProvider = new WeakContextFactory(this.module);
        this.packageNameProvider = CachedProvider.of(new PackageNameFactory(this.module));
        this.cacheProvider = CachedProvider.of(new AdCacheFactory(ExecutorFactory.create(), this.clientConfigProvider, this.requestSettingsProvider, TimeSourceFactory.create()));
        this.loggerProvider = CachedProvider.of(new AdLoggerFactory(this.packageNameProvider, this.cacheProvider));
        // The spam filter combines the package name with the request service. The listener set on
        // the next line wraps the spam filter.
        this.spamFilterProvider = CachedProvider.of(new SpamFilterFactory(this.packageNameProvider, this.executorServiceProvider));
        this.listenerSetProvider = CachedProvider.of(new ListenerSetFactory(this.spamFilterProvider, ExecutorFactory.create()));
        // Builder seeded with the counts 0 and 1, then given exactly one provider. Adding another
        // listener source means another addProvider call before build.
        SetProviderBuilder setBuilder = SetProvider.builder(0, 1);
        setBuilder.addProvider(this.listenerSetProvider);
        this.listenerSet2Provider = setBuilder.build();
        // Must come after listenerSet2Provider, because the dispatcher is built from the assembled
        // set provider.
        this.threadPoolProvider = new EventDispatcherFactory(this.listenerSet2Provider);
        // Analytics takes nine inputs, including threadPoolProvider from the line above, so it
        // cannot move above the listener-set assembly.
        this.analyticsProvider = CachedProvider.of(new AnalyticsFactory(this.executorProvider, this.contextProvider, this.weakContextProvider, ExecutorFactory.create(), this.adStorageProvider, this.scheduledExecutorProvider, this.loggerProvider, this.versionInfoProvider, this.threadPoolProvider));
        this.networkProvider = CachedProvider.of(new NetworkStateFactory(networkModule));
        this.schedulerProvider = CachedProvider.of(new SchedulerFactory(ExecutorFactory.create()));
        // The ad loader returned by adLoader(). It needs analyticsProvider, networkProvider and
        // schedulerProvider, so it must follow all three.
        this.adLoaderProvider = CachedProvider.of(new ServiceFactory2(this.contextProvider, this.versionInfoProvider, this.adStorageProvider, this.eventBusProvider, this.timerProvider, this.analyticsProvider, this.networkProvider, this.schedulerProvider));
        // Hands this out before the constructor finishes. The fields assigned below are still null
        // at this point, so nothing may read them through componentProvider until construction
        // returns.
        this.componentProvider = InstanceProvider.of(this);
        this.connectionProvider = CachedProvider.of(new ConnectionFactory(this.module));
        // statsModule feeds four providers: this one and the host config, policy and consent
        // providers further down.
        this.statsProvider = new StatsFactory(statsModule);
        this.processorProvider = CachedProvider.of(new ProcessorFactory(this.contextProvider, ExecutorFactory.create()));
        this.trackingProvider = CachedProvider.of(new TrackerFactory(ExecutorFactory.create(), this.clientConfigProvider));
        this.sessionProvider = CachedProvider.of(new SessionFactory(this.cacheProvider, ExecutorFactory.create()));
        // Flags gathers ten inputs, including FlagDefaults.factory(), processor, tracker, session
        // and the request service. It then feeds messageProvider, which in turn feeds
        // webViewProvider.
        this.flagProvider = CachedProvider.of(new FlagsFactory(this.contextProvider, this.executorProvider, this.connectionProvider, this.versionInfoProvider, this.statsProvider, FlagDefaults.factory(), this.processorProvider, this.trackingProvider, this.sessionProvider, this.executorServiceProvider));
        this.messageProvider = CachedProvider.of(new MessageFactory(this.flagProvider, ExecutorFactory.create()));
        // The web view host receives componentProvider, so it can reach this component as well as
        // the context, connection, version info, messages and scheduled executor.
        this.webViewProvider = CachedProvider.of(new WebViewHostFactory(this.componentProvider, this.contextProvider, this.connectionProvider, this.versionInfoProvider, this.messageProvider, ExecutorFactory.create(), this.scheduledExecutorProvider));
        this.queueProvider = CachedProvider.of(new RequestQueueFactory(this.contextProvider, this.processorProvider, this.clientConfigProvider, this.sessionProvider, this.executorServiceProvider));
        this.optionsProvider = CachedProvider.of(new OptionsFactory(this.module));
        this.storageProvider = CachedProvider.of(new StorageFactory(this.contextProvider));
        this.routerProvider = CachedProvider.of(new RouterFactory(this.clockProvider));
        this.signalsProvider2 = CachedProvider.of(SecondarySignalServiceFactory.create());
        // contextHolder and mediaHolder are plain factories without CachedProvider wrapping. Each
        // feeds a wrapped media source on the following line, together with the clock.
        this.contextHolder = new ContextHolderFactory(ExecutorFactory.create(), this.contextProvider);
        this.mediaProvider = CachedProvider.of(new MediaSourceFactory(this.contextHolder, this.clockProvider));
        this.mediaHolder = new MediaHolderFactory(ExecutorFactory.create(), this.contextProvider);
        this.mediaListProvider = CachedProvider.of(new MediaListSourceFactory(this.mediaHolder, this.clockProvider));
        this.sessionListProvider = CachedProvider.of(new SessionListFactory(this.clockProvider));
        this.rendererProvider = CachedProvider.of(RendererFactory.create());
        // Built from the same module and adStorageProvider as eventBusProvider, but through
        // SecondaryEventBusFactory.
        this.eventBus2Provider = CachedProvider.of(new SecondaryEventBusFactory(this.module, this.adStorageProvider));
        this.configProvider2 = new ComponentConfigFactory(this.module, this.componentProvider);
        this.dataProvider = new DataStoreFactory(this.contextProvider);
        this.mapProvider = CachedProvider.of(RegistryMapFactory.create());
        this.hostConfigProvider = new HostConfigFactory(statsModule);
        // The only place adConfigModule is used. Likewise, networkModule is used only for
        // networkProvider and clockModule only for clockProvider.
        this.adConfigProvider = CachedProvider.of(new AdConfigFactory(adConfigModule, this.contextProvider, this.versionInfoProvider));
        this.policyProvider = new PolicyFactory(statsModule);
        this.consentProvider = new ConsentFactory(statsModule);
        // Built from the scheduled executor and the clock. task() below calls TaskFactory.newTask
        // directly with values from those same two providers rather than going through this field.
        this.taskProvider = new TaskFactory(this.scheduledExecutorProvider, this.clockProvider);
        this.appSetProvider = CachedProvider.of(AppSetFactory.create());
        this.identifierProvider = CachedProvider.of(IdentifierFactory.create());
        this.sdkProvider = CachedProvider.of(new SdkInfoFactory(this.contextProvider));
    }

    /**
     * Forwards to the main constructor; the marker argument is not used.
     */
    public AppComponent3(CoreModule coreModule, StatsModule statsModule, AdConfigModule adConfigModule, NetworkModule networkModule, ClockModule clockModule, ComponentMarker marker) {
        this(coreModule, statsModule, adConfigModule, networkModule, clockModule);
    }

    /**
     * Like every static ...Of accessor here, returns the provider itself as a raw ValueProvider,
     * so the caller decides when to call get.
     */
    public static ValueProvider scheduledExecutorProviderOf(AppComponent3 component) {
        return component.scheduledExecutorProvider;
    }

    public static ValueProvider statsProviderOf(AppComponent3 component) {
        return component.statsProvider;
    }

    public static ValueProvider executorProviderOf(AppComponent3 component) {
        return component.executorProvider;
    }

    public static ValueProvider eventBus2ProviderOf(AppComponent3 component) {
        return component.eventBus2Provider;
    }

    public static ValueProvider configProvider2Of(AppComponent3 component) {
        return component.configProvider2;
    }

    public static ValueProvider dataProviderOf(AppComponent3 component) {
        return component.dataProvider;
    }

    public static ValueProvider mapProviderOf(AppComponent3 component) {
        return component.mapProvider;
    }

    public static ValueProvider analyticsProviderOf(AppComponent3 component) {
        return component.analyticsProvider;
    }

    public static ValueProvider hostConfigProviderOf(AppComponent3 component) {
        return component.hostConfigProvider;
    }

    public static ValueProvider adConfigProviderOf(AppComponent3 component) {
        return component.adConfigProvider;
    }

    public static ValueProvider processorProviderOf(AppComponent3 component) {
        return component.processorProvider;
    }

    public static ValueProvider policyProviderOf(AppComponent3 component) {
        return component.policyProvider;
    }

    public static ValueProvider consentProviderOf(AppComponent3 component) {
        return component.consentProvider;
    }

    public static ValueProvider taskProviderOf(AppComponent3 component) {
        return component.taskProvider;
    }

    public static ValueProvider appSetProviderOf(AppComponent3 component) {
        return component.appSetProvider;
    }

    public static ValueProvider identifierProviderOf(AppComponent3 component) {
        return component.identifierProvider;
    }

    public static ValueProvider sdkProviderOf(AppComponent3 component) {
        return component.sdkProvider;
    }

    public static ValueProvider messageProviderOf(AppComponent3 component) {
        return component.messageProvider;
    }

    public static ValueProvider eventBusProviderOf(AppComponent3 component) {
        return component.eventBusProvider;
    }

    /**
     * Returns the module itself, not a provider, unlike the other accessors.
     */
    public static CoreModule moduleOf(AppComponent3 component) {
        return component.module;
    }

    public static ValueProvider optionsProviderOf(AppComponent3 component) {
        return component.optionsProvider;
    }

    public static ValueProvider storageProviderOf(AppComponent3 component) {
        return component.storageProvider;
    }

    public static ValueProvider contextProviderOf(AppComponent3 component) {
        return component.contextProvider;
    }

    public static ValueProvider sessionListProviderOf(AppComponent3 component) {
        return component.sessionListProvider;
    }

    public static ValueProvider trackingProviderOf(AppComponent3 component) {
        return component.trackingProvider;
    }

    public static ValueProvider signalsProvider2Of(AppComponent3 component) {
        return component.signalsProvider2;
    }

    public static ValueProvider packageNameProviderOf(AppComponent3 component) {
        return component.packageNameProvider;
    }

    public static ValueProvider mediaProviderOf(AppComponent3 component) {
        return component.mediaProvider;
    }

    public static ValueProvider adStorageProviderOf(AppComponent3 component) {
        return component.adStorageProvider;
    }

    public static ValueProvider networkProviderOf(AppComponent3 component) {
        return component.networkProvider;
    }

    public static ValueProvider timerProviderOf(AppComponent3 component) {
        return component.timerProvider;
    }

    public static ValueProvider schedulerProviderOf(AppComponent3 component) {
        return component.schedulerProvider;
    }

    public static ValueProvider mediaListProviderOf(AppComponent3 component) {
        return component.mediaListProvider;
    }

    public static ValueProvider versionInfoProviderOf(AppComponent3 component) {
        return component.versionInfoProvider;
    }

    public static ValueProvider cacheProviderOf(AppComponent3 component) {
        return component.cacheProvider;
    }

    public static ValueProvider executorServiceProviderOf(AppComponent3 component) {
        return component.executorServiceProvider;
    }

    public static ValueProvider routerProviderOf(AppComponent3 component) {
        return component.routerProvider;
    }

    public static ValueProvider componentProviderOf(AppComponent3 component) {
        return component.componentProvider;
    }

    public static ValueProvider clockProviderOf(AppComponent3 component) {
        return component.clockProvider;
    }

    public static ValueProvider connectionProviderOf(AppComponent3 component) {
        return component.connectionProvider;
    }

    public static ValueProvider signalsProviderOf(AppComponent3 component) {
        return component.signalsProvider;
    }

    public static ValueProvider rendererProviderOf(AppComponent3 component) {
        return component.rendererProvider;
    }

    public static ValueProvider settingsProviderOf(AppComponent3 component) {
        return component.settingsProvider;
    }

    public static ValueProvider sessionProviderOf(AppComponent3 component) {
        return component.sessionProvider;
    }

    @Override
    public final ScheduledExecutorService scheduledExecutor() {
        // Reads the same provider that the factories above were given, so callers here receive
        // whatever that shared provider yields.
        return (ScheduledExecutorService) this.scheduledExecutorProvider.get();
    }

    @Override
    public final RequestService requestService() {
        return (RequestService) this.executorServiceProvider.get();
    }

    @Override
    public final Executor executor() {
        return (Executor) this.executorProvider.get();
    }

    @Override
    public final Executor directExecutor() {
        // Uses no field. It calls ExecutorFactory.executor() on each call, separately from the
        // ExecutorFactory.create() factories passed to the constructor's factories.
        return ExecutorFactory.executor();
    }

    @Override
    public final SignalService signalService() {
        return (SignalService) this.signalsProvider.get();
    }

    @Override
    public final Task task() {
        // Builds the task from the current values of the scheduled executor and clock providers.
        return TaskFactory.newTask((ScheduledExecutorService) this.scheduledExecutorProvider.get(), (Clock) this.clockProvider.get());
    }

    @Override
    public final AdStorage adStorage() {
        return (AdStorage) this.adStorageProvider.get();
    }

    @Override
    public final AdLoader adLoader() {
        return (AdLoader) this.adLoaderProvider.get();
    }

    @Override
    public final DashboardComponentBuilder dashboardComponentBuilder() {
        // Each call returns a new builder bound to this component; the second argument is passed
        // as null.
        return new DashboardComponentBuilderImpl(this, null);
    }

    @Override
    public final TransactionPanComponentBuilder transactionPanComponentBuilder() {
        return new TransactionPanComponentBuilderImpl(this, null);
    }

    @Override
    public final EventExplorerComponentBuilder eventExplorerComponentBuilder() {
        return new EventExplorerComponentBuilderImpl(this, null);
    }

    @Override
    public final SplitPanComponentBuilder splitPanComponentBuilder() {
        return new SplitPanComponentBuilderImpl(this, null);
    }

    @Override
    public final WebButtonPanComponentBuilder webButtonPanComponentBuilder() {
        return new WebButtonPanComponentBuilderImpl(this, null);
    }

    @Override
    public final WebPanComponentBuilder webPanComponentBuilder() {
        return new WebPanComponentBuilderImpl(this, null);
    }

    @Override
    public final WebViewComponentBuilder webViewComponentBuilder() {
        return new WebViewComponentBuilderImpl(this, null);
    }

    @Override
    public final AnalyticsLoaderComponentBuilder analyticsLoaderComponentBuilder() {
        return new AnalyticsLoaderComponentBuilderImpl(this, null);
    }

    @Override
    public final ServiceFactoryComponentBuilder serviceFactoryComponentBuilder() {
        return new ServiceFactoryComponentBuilderImpl(this, null);
    }

    @Override
    public final AdLoaderBuilderSpec adLoaderBuilder() {
        // The returned AdLoaderBuilder keeps this component and passes it to AppModule in build.
        // Its context must be set before build.
        return new AdLoaderBuilder(this, null);
    }

    @Override
    public final AdsComponentBuilderSpec adsComponentBuilder() {
        return new AdsComponentBuilder(this, null);
    }

    @Override
    public final WebViewHost webViewHost() {
        return (WebViewHost) this.webViewProvider.get();
    }

    @Override
    public final RequestQueue requestQueue() {
        return (RequestQueue) this.queueProvider.get();
    }

    @Override
    public final AsyncValue<AdMessage> messages() {
        // Raw cast, because the provider's value is returned as the generic AsyncValue type.
        return (AsyncValue) this.messageProvider.get();
    }

    @Override
    public final RequestComponent requestComponent(RequestModule requestModule) {
        // Rejects a null module here, before a RequestComponentImpl can be created with it.
        ProviderChecks.checkNotNull(requestModule);
        return new RequestComponentImpl(this, requestModule, null);
    }

}

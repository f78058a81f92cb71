/*
 * Builds the dependency graph for one ad-loading context. The constructor turns an AppComponent3
 * and twelve module objects into a chain of ValueProvider fields, where each factory takes
 * providers assigned earlier as its inputs. The providers are grouped into collector-listener and
 * lifecycle-listener sets, a 30-entry signal-source set that feeds a SignalAggregator, name-keyed
 * renderer maps, and one listener family per ad event. createAdPipeline assembles a new AdPipeline
 * on each call, partly from provider get() calls and partly by constructing signal sources,
 * command handlers and load listeners directly. The create*AdComponent methods pass this component
 * to per-ad sub-components, and static accessors expose selected providers to code that holds a
 * component reference.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.zzazn;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Wires the providers that build ad pipelines and the per-ad sub-components.
 */
public final class AdComponent extends AdComponentBase {
    /**
     * Every AppComponent3.getXxxProvider(componentModule) call in the constructor and in
     * createAdPipeline reads a shared dependency from this object, such as the clock, executors,
     * host config, version info, router or event logger.
     */
    public final AppComponent3 componentModule;
    /**
     * Combined with the parent context in contextProvider and getAppContext, and with host config
     * in configProvider, settingsProvider and settings(). Replacing it therefore changes the
     * context and content settings passed to most signal sources.
     */
    public final ContextModule appContextModule;
    /**
     * Source of the per-request values: request info, the extras bundle, timing, the request
     * callback, the application context and the ad unit id all derive from it. createAdPipeline
     * reads request info from it directly nine times instead of going through
     * requestModuleProvider.
     */
    public final RequestModule requestModule;
    /**
     * Not wired into any provider; its only use is being handed unchanged to AdPipelineFactory in
     * createAdPipeline.
     */
    public final SessionModule sessionModule;
    /**
     * The constructor builds viewGroupProvider from the constructor argument, while
     * createAdPipeline calls provideViewGroup on this stored reference for its ViewSignalSource.
     */
    public final ViewGroupModule viewGroupHolder;
    /**
     * Feeds activityProvider and activityHolderProvider in the constructor and
     * getSupportedFeatures on every call, and getActivityHolder returns it as is.
     */
    public final ActivityModule activityHolder;
    /**
     * Wrapped with InstanceProvider.createNullable for the event bus and the schedule signal
     * source. createAdPipeline passes the raw reference to ScheduleSignalSourceFactory for array
     * index 6.
     */
    public final ScheduleModule scheduleModule;
    /**
     * Wrapped with createNullable for cacheHolderProvider. createAdPipeline hands the raw
     * reference to ExecutorModuleSignalSourceFactory for array index 21.
     */
    public final ExecutorModule executorModule;
    /**
     * Source of the Data* listeners for closed, click-through, opened, exit and load events. Each
     * of these is built together with the AdLoadState from eventStateProvider.
     */
    public final DataModule dataModule;
    /**
     * Each Task*Factory pairs this module with taskQueueProvider and a background executor.
     * Together they give one listener set per event kind: collector, lifecycle, impression,
     * closed, click-through, opened, exit, page-load and load.
     */
    public final TaskModule taskModule;
    /**
     * Contributes a listener set to nearly every event family, including kinds that no other
     * module supplies: metadata, app event, left-app, video, media, display, reward and session.
     * It also feeds the lifecycle dispatcher and the state tracker.
     */
    public final EventModule eventModule;
    /**
     * Context chosen by ModuleContextFactory from contextModule and the parent context.
     * getAppContext computes the same combination on each call without going through this field.
     */
    public ValueProvider<Context> contextProvider;
    public ValueProvider<String> packageNameProvider;
    /**
     * The session id is wrapped in CachedProviders.provider. It feeds AdSignals, the TimeSource,
     * AdRequestContext and SessionIdSignalSource, and createAdPipeline calls get() on it twice.
     */
    public ValueProvider<String> sessionIdProvider;
    /**
     * AdSignals built from context, package name, version info, defaults and session id. The
     * collector registry, the event bus, the native signals module and the native ad loader all
     * share it.
     */
    public ValueProvider<AdSignals> signalsProvider;
    public ValueProvider<SignalCollector> signalsCollectorProvider;
    public ValueProvider<SignalCollector> rendererCollectorProvider;
    public ValueProvider<Map<CollectorType, SignalCollector>> collectorsByTypeProvider;
    public ValueProvider<CollectorRegistry> collectorRegistryProvider;
    public ValueProvider<Set<ListenerRegistration<CollectorListener>>> collectorSetProvider;
    public ValueProvider<AdConfig> configProvider;
    public ValueProvider<AdStorage> storageProvider;
    /**
     * Holds a SetProvider of storage listeners, not an executor. It is passed to AdQueueFactory as
     * the listener set, with a cast to SetProvider.
     */
    public ValueProvider executorProvider;
    public ValueProvider<AdQueue> queueProvider;
    /**
     * Single-entry SetProvider of worker listeners consumed by AdWorkerFactory.
     */
    public ValueProvider listProvider;
    public ValueProvider<TimeSource> timeProvider;
    public ValueProvider<AdWorker> workerProvider;
    public ValueProvider<ListenerRegistration<CollectorListener>> listenerProvider;
    public ValueProvider<TaskQueue> taskQueueProvider;
    public ValueProvider<Set<ListenerRegistration<CollectorListener>>> taskListenerSetProvider;
    public ValueProvider<AdHandler> handlerProvider;
    public ValueProvider<HandlerWrapper> handlerFactoryProvider;
    public ValueProvider<ListenerRegistration<CollectorListener>> handlerListenerProvider;
    /**
     * Merged collector-listener registrations from the registry, the queue, the task module and
     * the handler. listenerSetProvider wraps it with CollectorListenersFactory for the
     * SignalsDispatcher.
     */
    public ValueProvider<Set<ListenerRegistration<CollectorListener>>> listenerSetSource;
    public ValueProvider listenerSetProvider;
    public ValueProvider<SignalsDispatcher> signalsFactoryProvider;
    public ValueProvider<Context> applicationContextProvider;
    public ValueProvider<ContentSettings> settingsProvider;
    public ValueProvider<ContentUrlOptOutHandler> settingsLoaderProvider;
    public ValueProvider<AdUnitConfig> adUnitProvider;
    public ValueProvider<WorkerRegistry> threadFactoryProvider;
    public ValueProvider<RequestBuilder> requestBuilderProvider;
    public ValueProvider<SessionStore> sessionStoreProvider;
    public ValueProvider<ListenerRegistration<AdLifecycleListener>> sessionStoreListenerProvider;
    public ValueProvider<ScheduleModule> scheduleModuleProvider;
    /**
     * Holds an AdEventBus. Six Bus*ListenerFactory providers wrap it to forward lifecycle, click,
     * load, click-through, opened and exit events onto the bus through a background executor.
     */
    public ValueProvider<AdEventBus> rendererProvider;
    public ValueProvider<ListenerRegistration<AdLifecycleListener>> rendererProvider3;
    /**
     * StorageMonitor paired with timeHolderProvider in the Monitor* factories, which produce the
     * lifecycle, load and exit listeners from the same two monitors.
     */
    public ValueProvider<StorageMonitor> storageHolderProvider;
    public ValueProvider<TimeMonitor> timeHolderProvider;
    public ValueProvider<ListenerRegistration<AdLifecycleListener>> storageLifecycleListenerProvider;
    public ValueProvider<Set<ListenerRegistration<AdLifecycleListener>>> taskSetProvider;
    public ValueProvider<Set<ListenerRegistration<AdLifecycleListener>>> eventSetProvider;
    public ValueProvider<ApplicationInfo> applicationInfoProvider;
    public ValueProvider<PackageInfo> packageInfoProvider;
    /**
     * Built by SignalsFutureFactory from the signals dispatcher and application context, so it
     * holds an AdFuture of a string rather than a session id. AdRequestContext receives it lazily
     * in createAdPipeline.
     */
    public ValueProvider<AdFuture<String>> sessionIdHolderProvider;
    public ValueProvider<AdRequestInfo> requestModuleProvider;
    public ValueProvider<PackageSignalSource> requestHolderProvider;
    public ValueProvider<ViewGroup> viewGroupProvider;
    public ValueProvider<ActivityInfo> activityProvider;
    public ValueProvider<Set<String>> activitySetProvider;
    public ValueProvider<Set<String>> contextSetProvider;
    public ValueProvider<ViewSignalSource> contextHolderProvider;
    /**
     * The AdLoadTimer uses the clock, ad config and request info. eventStateProvider wraps it as
     * the AdLoadState that the ad unit id, the ad unit signal source and every Data* listener
     * depend on.
     */
    public ValueProvider<AdLoadTimer> sessionStateProvider;
    public ValueProvider<AdLoadState> eventStateProvider;
    public ValueProvider<String> eventNameProvider;
    public ValueProvider<AdUnitSignalSource> eventStoreProvider;
    public ValueProvider<HostSignalSource> sessionHolderProvider;
    public ValueProvider<RequestSignalSource> sessionSourceProvider;
    public ValueProvider<FeatureSignalSource> sessionStoreHolderProvider;
    public ValueProvider<EventSignalSource> timeoutProvider;
    public ValueProvider<DeviceSignalSource> clockProvider;
    public ValueProvider tokenProvider;
    public ValueProvider<Bundle> bundleProvider;
    public ValueProvider<BundleSignalSource> bundleHolderProvider;
    public ValueProvider<ContextSignalSource> intentProvider;
    public ValueProvider<AppInfoSignalSource> packageHolderProvider;
    public ValueProvider<ScheduleSignalSource> uriProvider;
    public ValueProvider<VersionSignalSource> clockHolderProvider;
    public ValueProvider<ContextStateSignalSource> versionProvider;
    public ValueProvider<AdFuture<String>> nameProvider;
    public ValueProvider<FutureSignalSource> callbackProvider;
    public ValueProvider<SdkSignalSource> cookieProvider;
    public ValueProvider<AppStateSignalSource> limitProvider;
    public ValueProvider<BasicSignalSource> parserProvider;
    public ValueProvider<StoredSignalSource> adapterProvider;
    public ValueProvider<SimpleSignalSource> dispatcherProvider;
    public ValueProvider<ConfigSignalSource> headerProvider;
    public ValueProvider<HostConfigSignalSource> cacheProvider;
    public ValueProvider<EventThrottle> loaderProvider;
    public ValueProvider<TimedSignalSource> clientProvider;
    public ValueProvider<ContextInfoSignalSource> contextInfoProvider;
    public ValueProvider<ExecutorModule> executorModuleProvider;
    public ValueProvider<ExecutorModuleSignalSource> cacheHolderProvider;
    public ValueProvider<SessionIdSignalSource> clientHolderProvider;
    public ValueProvider<SettingsSignalSource> responseProvider;
    /**
     * The 30 signal sources in a fixed order. createAdPipeline builds the same 30 sources in the
     * same order, six as named locals and twenty-four in an array.
     */
    public ValueProvider<Set<SignalSource<? extends Signal<Bundle>>>> collectorSetSource;
    public ValueProvider<SignalAggregator<Bundle>> signalAggregatorProvider;
    public ValueProvider<AdRequestContext> mapHolderProvider;
    public ValueProvider<LaunchInfo> launchProvider;
    public ValueProvider<LaunchMonitor> launchHolderProvider;
    public ValueProvider<RequestReporter> requestSourceProvider;
    public ValueProvider<ReportingService> reportingServiceProvider;
    public ValueProvider<ListenerRegistration<AdLifecycleListener>> listenerHolderProvider;
    public ValueProvider<Set<ListenerRegistration<AdLifecycleListener>>> lifecycleListenerSetProvider;
    public ValueProvider<AdLifecycleDispatcher> adEventProvider;
    public ValueProvider<RequestTiming> timingProvider;
    public ValueProvider<AdLoadReporter> loaderHolderProvider;
    public ValueProvider<ActivityModule> activityHolderProvider;
    public ValueProvider<RequestModule.Callback> activityStateProvider;
    public ValueProvider<EventModule> eventDispatcherProvider;
    public ValueProvider<RecursiveNativeRenderer> rendererCacheProvider;
    public ValueProvider<Map<String, AdRenderer<Ad>>> rendererMapProvider;
    /**
     * Provider of this component itself. The native bridge, RTB bridge and first-party renderer
     * factories receive it as a dependency before the constructor has finished.
     */
    public ValueProvider<AdComponentBase> rendererSetHolder;
    public ValueProvider<NativeRendererBridge> rendererHolderProvider;
    public ValueProvider<RendererAdapter<NativeAd, ThirdPartyAdapter, AdapterListener>> thirdPartyRendererProvider;
    public ValueProvider<RtbAdapterProvider> rtbRendererSetProvider;
    public ValueProvider<RtbNativeBridge> rtbRendererSource;
    public ValueProvider<RendererAdapter<NativeAd, RtbAdapter, AdapterListener>> rtbRendererProvider;
    public ValueProvider<Map<String, AdRenderer<NativeAd>>> rtbRendererMap;
    public ValueProvider<RenderResources> renderResourcesProvider;
    public ValueProvider<NativeAssetLoader> nativeRendererHolder;
    public ValueProvider<RenderCache> renderingModuleProvider;
    public ValueProvider<AdServiceToken> adServiceTokenProvider;
    public ValueProvider<NativeSignalsModule> signalsModuleProvider;
    public ValueProvider<NativeSignalsHolder> signalsHolderProvider;
    public ValueProvider<NativeAdLoader> signalsLoaderProvider;
    public ValueProvider<NativeLoadTask> signalsLoaderHolder;
    public ValueProvider<NativeLoadManager> signalsSetProvider;
    public ValueProvider<FirstPartyRenderer> firstPartyProvider;
    public ValueProvider<Map<String, LocalRenderer<NativeAd>>> firstPartyRendererMap;
    public ValueProvider<RendererResult<ViewAd>> adFactoryProvider;
    /**
     * Declared as a raw ValueProvider. createAdPipeline casts its value to RendererResult when
     * building the load coordinator.
     */
    public ValueProvider rendererRegistryProvider;
    public ValueProvider<ListenerRegistration<AdClickListener>> bidderProvider;
    public ValueProvider<Set<ListenerRegistration<AdClickListener>>> bidderSetProvider;
    public ValueProvider<ClickDispatcher> userProvider;
    public ValueProvider<NetworkInfo> idProvider;
    public ValueProvider<ConnectivityMonitor> networkProvider;
    public ValueProvider<NetworkReporter> networkSetProvider;
    public ValueProvider<NetworkHandler> networkLoaderProvider;
    public ValueProvider<ListenerRegistration<AdLoadListener>> adCacheProvider;
    public ValueProvider<AdUnitRequest> adUnitRequestProvider;
    public ValueProvider<ListenerRegistration<AdLoadListener>> adRequestProvider;
    public ValueProvider<ListenerRegistration<AdLoadListener>> storageLoadListenerProvider;
    /**
     * Raw provider of a config loader built from context and the parent's signal store.
     * adCallbackProvider wraps it into a load listener.
     */
    public ValueProvider configLoaderProvider;
    public ValueProvider<ListenerRegistration<AdLoadListener>> adCallbackProvider;
    public ValueProvider<Set<ListenerRegistration<AdImpressionListener>>> rendererSetProvider;
    public ValueProvider<Set<ListenerRegistration<AdImpressionListener>>> adPolicySetProvider;
    public ValueProvider<ListenerRegistration<AdClosedListener>> adRendererProvider;
    public ValueProvider<Set<ListenerRegistration<AdClosedListener>>> adRendererSetProvider;
    public ValueProvider<Set<ListenerRegistration<AdClosedListener>>> adRendererSetTwoProvider;
    public ValueProvider<ListenerRegistration<ClickThroughListener>> adRendererProviderTwo;
    public ValueProvider<ListenerRegistration<ClickThroughListener>> videoRendererProvider;
    public ValueProvider<Set<ListenerRegistration<ClickThroughListener>>> videoRendererSetTwo;
    public ValueProvider<Set<ListenerRegistration<ClickThroughListener>>> videoRendererProviderTwo;
    public ValueProvider<ListenerRegistration<AdOpenedListener>> nativeListenerProvider;
    public ValueProvider<ListenerRegistration<AdOpenedListener>> nativeRendererProvider;
    public ValueProvider<Set<ListenerRegistration<AdOpenedListener>>> nativeRendererSetTwoProvider;
    public ValueProvider<Set<ListenerRegistration<AdOpenedListener>>> nativeSetProvider;
    public ValueProvider<Set<ListenerRegistration<AdMetadataListener>>> bannerSetProvider;
    public ValueProvider<Set<ListenerRegistration<AppEventListener>>> interstitialSetProvider;
    public ValueProvider<ListenerRegistration<AdExitListener>> appOpenProvider;
    public ValueProvider<ListenerRegistration<AdExitListener>> appOpenRendererProvider;
    public ValueProvider<ListenerRegistration<AdExitListener>> rewardedProvider;
    public ValueProvider<Set<ListenerRegistration<AdExitListener>>> rewardedSetTwoProvider;
    public ValueProvider<Set<ListenerRegistration<AdExitListener>>> rewardedSetProvider;
    public ValueProvider<Set<ListenerRegistration<AdExitListener>>> rewardedEventSetProvider;
    public ValueProvider<ListenerRegistration<AdExitListener>> interstitialSetNode;
    public ValueProvider<Set<ListenerRegistration<PageLoadListener>>> nativeAdSetNode;
    public ValueProvider<Set<ListenerRegistration<PageLoadListener>>> nativeAdSetProvider;
    public ValueProvider<Set<ListenerRegistration<PageLoadListener>>> nativeAdSetSource;
    public ValueProvider<PageLoadDispatcher> adsTaskProvider;
    public ValueProvider<Set<ListenerRegistration<VideoListener>>> adTaskSetProvider;
    public ValueProvider<Set<ListenerRegistration<MediaEvents.Listener>>> eventTaskSetProvider;
    public ValueProvider<Set<ListenerRegistration<AdDisplayListener>>> adListenerSetProvider;
    public ValueProvider<AdStateTracker> adStateProvider;
    public ValueProvider<Set<ListenerRegistration<RewardListener>>> storageSetProvider;
    public ValueProvider<Set<ListenerRegistration<SessionListener>>> sessionSetProvider;
    public ValueProvider<Set<ListenerRegistration<SessionListener>>> sessionSetSource;
    public ValueProvider<SessionDispatcher> adServiceProvider;

    /**
     * Assignments run in dependency order. Each factory captures the provider fields already set,
     * so moving an assignment above the one that sets its input would pass null, because
     * unassigned fields are null in Java. The module arguments are stored first for the same
     * reason.
     */
    public AdComponent(AppComponent3 builtInFactory, ViewGroupModule appModule, ActivityModule activityHolder, DataModule dataModule, SessionStoreModule sessionStoreModule, AdUnitModule adUnitModule, TaskModule taskModule, EventModule eventModule, RequestModule requestModule, ContextModule contextModule, SessionModule sessionModule, ScheduleModule scheduleModule, ExecutorModule executorModule) {
        super();
        this.componentModule = builtInFactory;
        this.appContextModule = contextModule;
        this.requestModule = requestModule;
        this.sessionModule = sessionModule;
        this.viewGroupHolder = appModule;
        this.activityHolder = activityHolder;
        this.scheduleModule = scheduleModule;
        this.executorModule = executorModule;
        this.dataModule = dataModule;
        this.taskModule = taskModule;
        this.eventModule = eventModule;
        contextProvider = ModuleContextFactory.create(contextModule, AppComponent3.getContextProvider(componentModule));
        packageNameProvider = PackageNameFactory.create(contextProvider);
        // The session id factory takes no inputs. Everything else keyed on the session, such as
        // signals, time source and request context, reads it through this one field.
        sessionIdProvider = CachedProviders.provider(SessionIdFactory.create());
        signalsProvider = CachedProviders.provider(AdSignalsFactory.create(AppComponent3.getContextProvider(componentModule), packageNameProvider, AppComponent3.getVersionInfoProvider(componentModule), SignalsDefaultsFactory.create(), sessionIdProvider));
        signalsCollectorProvider = CachedProviders.provider(SignalCollectorFactory.create());
        rendererCollectorProvider = CachedProviders.provider(RendererCollectorFactory.create());
        // The builder size 2 matches the two put calls. Adding a collector type means raising it
        // along with the new put.
        MapProviderBuilder collectorsBuilder = MapProvider.builder(2);
        collectorsBuilder.put(CollectorType.SIGNALS, signalsCollectorProvider);
        collectorsBuilder.put(CollectorType.RENDERER, rendererCollectorProvider);
        collectorsByTypeProvider = collectorsBuilder.build();
        // The cast is needed because the registry factory takes the concrete MapProvider type, not
        // the ValueProvider field type.
        collectorRegistryProvider = CollectorRegistryFactory.create(signalsProvider, (MapProvider) collectorsByTypeProvider);
        // BackgroundExecutorProvider.create() is cast to a raw ValueProvider at each use like
        // this, because the factory's parameter is typed differently from the executor provider's
        // declared type.
        collectorSetProvider = CachedProviders.provider(CollectorListenerSetFactory.create((ValueProvider) BackgroundExecutorProvider.create(), collectorRegistryProvider));
        configProvider = ModuleConfigFactory.create(contextModule, AppComponent3.getHostProvider(componentModule));
        storageProvider = CachedProviders.provider(AdStorageFactory.create(AppComponent3.getSchedulerProvider(componentModule), configProvider));
        // Throughout this constructor, the first size passed to SetProvider.builder equals the
        // number of single add calls that follow, and the second equals the number of addAll
        // calls. Here that is one add and no addAll; both counts must change when a contribution
        // is added.
        SetProviderBuilder storageListenersBuilder = SetProvider.builder(1, 0);
        storageListenersBuilder.add(StorageListenerFactory.create());
        executorProvider = storageListenersBuilder.build();
        // The queue is built from storage, the storage listener set and the clock. It must come
        // after executorProvider, which this line reads back and casts to SetProvider.
        queueProvider = CachedProviders.provider(AdQueueFactory.create(storageProvider, (SetProvider) executorProvider, AppComponent3.getClockProvider(componentModule)));
        SetProviderBuilder workerListenersBuilder = SetProvider.builder(1, 0);
        workerListenersBuilder.add(WorkerListenerFactory.create());
        listProvider = workerListenersBuilder.build();
        timeProvider = CachedProviders.provider(TimeSourceFactory.create(sessionIdProvider));
        workerProvider = CachedProviders.provider(AdWorkerFactory.create(listProvider, timeProvider));
        // The queue-backed collector listener combines the queue, a background executor and the
        // worker. It is one of the two single registrations added to the collector set below.
        listenerProvider = CachedProviders.provider(QueueCollectorListenerFactory.create(queueProvider, (ValueProvider) BackgroundExecutorProvider.create(), workerProvider));
        taskQueueProvider = CachedProviders.provider(TaskQueueFactory.create(AppComponent3.getTaskConfigProvider(componentModule), AppComponent3.getMediaListProvider(componentModule)));
        taskListenerSetProvider = TaskCollectorListenersFactory.create(taskModule, taskQueueProvider, (ValueProvider) BackgroundExecutorProvider.create());
        handlerProvider = CachedProviders.provider(AdHandlerFactory.create());
        handlerFactoryProvider = HandlerWrapperFactory.create(handlerProvider);
        handlerListenerProvider = CachedProviders.provider(HandlerCollectorListenerFactory.create(handlerFactoryProvider, (ValueProvider) BackgroundExecutorProvider.create()));
        // Sizes (2, 2): listenerProvider and handlerListenerProvider are single adds, and the
        // registry and task contributions are sets added with addAll.
        SetProviderBuilder collectorListenersBuilder = SetProvider.builder(2, 2);
        collectorListenersBuilder.addAll(collectorSetProvider);
        collectorListenersBuilder.add(listenerProvider);
        collectorListenersBuilder.addAll(taskListenerSetProvider);
        collectorListenersBuilder.add(handlerListenerProvider);
        listenerSetSource = collectorListenersBuilder.build();
        listenerSetProvider = CollectorListenersFactory.create(listenerSetSource);
        // The SignalsDispatcher takes a background executor, the parent's scheduled executor and
        // the merged collector listeners. Many consumers share it: the signals future,
        // AdRequestContext, both renderer adapters, and three separate get() calls in
        // createAdPipeline.
        signalsFactoryProvider = CachedProviders.provider(SignalsDispatcherFactory.create(BackgroundExecutorProvider.create(), AppComponent3.getScheduledExecutorProvider(componentModule), listenerSetProvider));
        // Derived from requestModule together with the module context. Most request-time consumers
        // use this value, including package info, device signals, renderer bridges, native loading
        // and connectivity, rather than contextProvider.
        applicationContextProvider = CachedProviders.provider(RequestContextFactory.create(requestModule, contextProvider));
        settingsProvider = ModuleSettingsFactory.create(contextModule, AppComponent3.getHostProvider(componentModule));
        settingsLoaderProvider = CachedProviders.provider(ContentUrlOptOutHandlerFactory.create(settingsProvider));
        adUnitProvider = AdUnitConfigFactory.create(AppComponent3.getAdUnitSettingsProvider(componentModule), AppComponent3.getSessionProvider(componentModule), AppComponent3.getRequestQueueProvider(componentModule), AppComponent3.getCacheProvider(componentModule));
        threadFactoryProvider = CachedProviders.provider(WorkerRegistryFactory.create());
        // The RequestBuilder combines eventModule, the clock, the ad unit config and the worker
        // registry. createAdPipeline passes its value to the load coordinator, and
        // loaderHolderProvider uses it for load reporting.
        requestBuilderProvider = CachedProviders.provider(RequestBuilderFactory.create(eventModule, AppComponent3.getClockProvider(componentModule), adUnitProvider, threadFactoryProvider));
        sessionStoreProvider = CachedProviders.provider(SessionStoreFactory.create(contextProvider, configProvider));
        sessionStoreListenerProvider = SessionStoreLifecycleListenerFactory.create(sessionStoreModule, sessionStoreProvider);
        // createNullable wraps the schedule module so the event bus and
        // ScheduleSignalSourceFactory can take it as a provider. The next line casts it to
        // ValueFactory for AdEventBusFactory.
        scheduleModuleProvider = InstanceProvider.createNullable(scheduleModule);
        rendererProvider = CachedProviders.provider(AdEventBusFactory.create(signalsProvider, (ValueFactory) scheduleModuleProvider));
        rendererProvider3 = CachedProviders.provider(BusLifecycleListenerFactory.create(rendererProvider, (ValueProvider) BackgroundExecutorProvider.create()));
        storageHolderProvider = CachedProviders.provider(StorageMonitorFactory.create(storageProvider, AppComponent3.getSchedulerProvider(componentModule)));
        timeHolderProvider = CachedProviders.provider(TimeMonitorFactory.create(timeProvider, AppComponent3.getCacheProvider(componentModule), configProvider));
        storageLifecycleListenerProvider = CachedProviders.provider(MonitorLifecycleListenerFactory.create(storageHolderProvider, (ValueProvider) BackgroundExecutorProvider.create(), timeHolderProvider));
        // Task and event modules each contribute a lifecycle-listener set here. Both are merged
        // with addAll into lifecycleListenerSetProvider further down.
        taskSetProvider = TaskLifecycleListenersFactory.create(taskModule, taskQueueProvider, (ValueProvider) BackgroundExecutorProvider.create());
        eventSetProvider = EventLifecycleListenersFactory.create(eventModule);
        applicationInfoProvider = ApplicationInfoFactory.create(applicationContextProvider);
        // Package info comes from the application context and its ApplicationInfo. The cast is
        // required because PackageInfoFactory takes the concrete ApplicationInfoFactory.
        packageInfoProvider = CachedProviders.provider(PackageInfoFactory.create(applicationContextProvider, (ApplicationInfoFactory) applicationInfoProvider));
        sessionIdHolderProvider = CachedProviders.provider(SignalsFutureFactory.create(signalsFactoryProvider, applicationContextProvider));
        requestModuleProvider = RequestInfoFactory.create(requestModule);
        requestHolderProvider = new PackageSignalSourceFactory(BackgroundExecutorProvider.create(), requestModuleProvider, packageInfoProvider, settingsProvider);
        viewGroupProvider = ViewGroupFactory.create(appModule);
        activityProvider = ActivityInfoFactory.create(activityHolder);
        // The activity-derived features are merged with the single feature name into
        // contextSetProvider. getSupportedFeatures rebuilds this same union without the providers.
        activitySetProvider = new ActivityFeaturesFactory((ActivityInfoFactory) activityProvider);
        SetProviderBuilder featuresBuilder = SetProvider.builder(1, 1);
        featuresBuilder.addAll(activitySetProvider);
        featuresBuilder.add(FeatureNameFactory.create());
        contextSetProvider = featuresBuilder.build();
        contextHolderProvider = ViewSignalSourceFactory.create(AppComponent3.getAppExecutorProvider(componentModule), viewGroupProvider, applicationContextProvider, contextSetProvider);
        // Timer, then state, then ad unit id: each step needs the one before it, so these three
        // lines must keep this order.
        sessionStateProvider = CachedProviders.provider(AdLoadTimerFactory.create(AppComponent3.getClockProvider(componentModule), configProvider, requestModuleProvider));
        eventStateProvider = CachedProviders.provider(AdLoadStateFactory.create(AppComponent3.getClockProvider(componentModule), sessionStateProvider));
        // The ad unit id is resolved from requestModule and the current AdLoadState.
        // getAdUnitIdValue repeats the same call directly.
        eventNameProvider = AdUnitIdFactory.create(requestModule, eventStateProvider);
        eventStoreProvider = AdUnitSignalSourceFactory.create(eventNameProvider, AppComponent3.getIdentifierProvider(componentModule), eventStateProvider, sessionStoreProvider, requestModuleProvider);
        sessionHolderProvider = HostSignalSourceFactory.create(AppComponent3.getSharedSignalSourceProvider(componentModule), requestModuleProvider, contextProvider, AppComponent3.getHostProvider(componentModule));
        sessionSourceProvider = RequestSignalSourceFactory.create(requestModuleProvider);
        sessionStoreHolderProvider = FeatureSignalSourceFactory.create(AppComponent3.getAppExecutorProvider(componentModule), contextProvider, contextSetProvider);
        timeoutProvider = EventSignalSourceFactory.create(eventNameProvider, AppComponent3.getAppExecutorProvider(componentModule), AppComponent3.getEventLoggerProvider(componentModule));
        clockProvider = DeviceSignalSourceFactory.create(applicationContextProvider, BackgroundExecutorProvider.create());
        tokenProvider = FeatureListSignalSourceFactory.create(contextSetProvider);
        bundleProvider = RequestExtrasFactory.create(requestModule);
        bundleHolderProvider = BundleSignalSourceFactory.create(BackgroundExecutorProvider.create(), bundleProvider);
        intentProvider = ContextSignalSourceFactory.create(contextProvider, BackgroundExecutorProvider.create());
        packageHolderProvider = AppInfoSignalSourceFactory.create(applicationInfoProvider, packageInfoProvider);
        uriProvider = ScheduleSignalSourceFactory.create(scheduleModuleProvider);
        clockHolderProvider = VersionSignalSourceFactory.create(BackgroundExecutorProvider.create(), requestModuleProvider, AppComponent3.getVersionInfoProvider(componentModule));
        versionProvider = ContextStateSignalSourceFactory.create(BackgroundExecutorProvider.create(), contextProvider);
        nameProvider = CachedProviders.provider(StringFutureFactory.create(AppComponent3.getRouterProvider(componentModule), contextProvider, BackgroundExecutorProvider.create()));
        callbackProvider = FutureSignalSourceFactory.create(nameProvider, (ValueProvider) BackgroundExecutorProvider.create());
        cookieProvider = SdkSignalSourceFactory.create(BackgroundExecutorProvider.create(), contextProvider, AppComponent3.getVersionInfoProvider(componentModule));
        limitProvider = AppStateSignalSourceFactory.create(BackgroundExecutorProvider.create(), contextProvider);
        parserProvider = BasicSignalSourceFactory.create(BackgroundExecutorProvider.create());
        adapterProvider = StoredSignalSourceFactory.create(AppComponent3.getSignalStoreProvider(componentModule), BackgroundExecutorProvider.create(), contextProvider);
        dispatcherProvider = SimpleSignalSourceFactory.create(BackgroundExecutorProvider.create());
        headerProvider = ConfigSignalSourceFactory.create(BackgroundExecutorProvider.create(), AppComponent3.getRemoteConfigProvider(componentModule));
        cacheProvider = HostConfigSignalSourceFactory.create((ValueProvider) BackgroundExecutorProvider.create(), AppComponent3.getHostProvider(componentModule));
        loaderProvider = CachedProviders.provider(EventThrottleFactory.create(AppComponent3.getEventLoggerProvider(componentModule)));
        // TimedSignalSource has the most inputs: both executors, the feature name, timeout config,
        // application context, request info and the EventThrottle from loaderProvider, which the
        // RTB adapter provider also shares.
        clientProvider = TimedSignalSourceFactory.create(BackgroundExecutorProvider.create(), AppComponent3.getScheduledExecutorProvider(componentModule), FeatureNameFactory.create(), AppComponent3.getTimeoutConfigProvider(componentModule), applicationContextProvider, requestModuleProvider, loaderProvider);
        contextInfoProvider = ContextInfoSignalSourceFactory.create(BackgroundExecutorProvider.create(), contextProvider);
        executorModuleProvider = InstanceProvider.createNullable(executorModule);
        cacheHolderProvider = ExecutorModuleSignalSourceFactory.create(executorModuleProvider);
        clientHolderProvider = SessionIdSignalSourceFactory.create(sessionIdProvider);
        responseProvider = SettingsSignalSourceFactory.create(BackgroundExecutorProvider.create(), AppComponent3.getSignalSettingsProvider(componentModule), requestModuleProvider, FeatureNameFactory.create());
        // Sizes (30, 0): thirty single adds and no addAll. Their order here matches the order
        // createAdPipeline builds the sources in, six named locals first and then array indices 0
        // to 23.
        SetProviderBuilder signalSourcesBuilder = SetProvider.builder(30, 0);
        signalSourcesBuilder.add(requestHolderProvider);
        signalSourcesBuilder.add(contextHolderProvider);
        signalSourcesBuilder.add(eventStoreProvider);
        signalSourcesBuilder.add(sessionHolderProvider);
        signalSourcesBuilder.add(sessionSourceProvider);
        signalSourcesBuilder.add(sessionStoreHolderProvider);
        signalSourcesBuilder.add(timeoutProvider);
        signalSourcesBuilder.add(clockProvider);
        signalSourcesBuilder.add(tokenProvider);
        signalSourcesBuilder.add(bundleHolderProvider);
        signalSourcesBuilder.add(intentProvider);
        signalSourcesBuilder.add(packageHolderProvider);
        signalSourcesBuilder.add(uriProvider);
        signalSourcesBuilder.add(clockHolderProvider);
        signalSourcesBuilder.add(versionProvider);
        signalSourcesBuilder.add(callbackProvider);
        signalSourcesBuilder.add(cookieProvider);
        signalSourcesBuilder.add(AppComponent3.getSharedSignalSourceProvider(componentModule));
        signalSourcesBuilder.add(limitProvider);
        signalSourcesBuilder.add(AppComponent3.getExtraSignalSourceProvider(componentModule));
        signalSourcesBuilder.add(parserProvider);
        signalSourcesBuilder.add(adapterProvider);
        signalSourcesBuilder.add(dispatcherProvider);
        signalSourcesBuilder.add(headerProvider);
        signalSourcesBuilder.add(cacheProvider);
        signalSourcesBuilder.add(clientProvider);
        signalSourcesBuilder.add(contextInfoProvider);
        signalSourcesBuilder.add(cacheHolderProvider);
        signalSourcesBuilder.add(clientHolderProvider);
        signalSourcesBuilder.add(responseProvider);
        collectorSetSource = signalSourcesBuilder.build();
        // The aggregator combines the 30-source set using a background executor. The double cast
        // adapts the raw executor provider to ValueProvider<Executor>.
        signalAggregatorProvider = SignalAggregatorFactory.create((ValueProvider<Executor>) (ValueProvider) BackgroundExecutorProvider.create(), collectorSetSource);
        // Ten inputs, in the same order as the AdRequestContext constructor call in
        // createAdPipeline: dispatcher, version info, app info, package name, experiments, package
        // info, signals future, settings, session id and aggregator.
        mapHolderProvider = AdRequestContextFactory.create(signalsFactoryProvider, AppComponent3.getVersionInfoProvider(componentModule), applicationInfoProvider, packageNameProvider, ExperimentListFactory.create(), packageInfoProvider, sessionIdHolderProvider, settingsProvider, sessionIdProvider, signalAggregatorProvider);
        launchProvider = LaunchInfoFactory.create(contextProvider);
        launchHolderProvider = LaunchMonitorFactory.create(launchProvider, AppComponent3.getLaunchConfigProvider(componentModule));
        // The reporter combines context, the request context, the ad handler and the launch
        // monitor. The launch monitor is cast to its concrete factory type to match the parameter.
        requestSourceProvider = RequestReporterFactory.create(contextProvider, mapHolderProvider, handlerProvider, (LaunchMonitorFactory) launchHolderProvider);
        reportingServiceProvider = CachedProviders.provider(ReportingServiceFactory.create(requestSourceProvider));
        listenerHolderProvider = CachedProviders.provider(ReportingLifecycleListenerFactory.create(reportingServiceProvider, (ValueProvider) BackgroundExecutorProvider.create()));
        // Sizes (4, 2): four single lifecycle listeners plus the task and event sets. The
        // resulting set feeds the AdLifecycleDispatcher that lifecycleDispatcher() and the load
        // coordinator use.
        SetProviderBuilder lifecycleListenersBuilder = SetProvider.builder(4, 2);
        lifecycleListenersBuilder.add(sessionStoreListenerProvider);
        lifecycleListenersBuilder.add(rendererProvider3);
        lifecycleListenersBuilder.add(storageLifecycleListenerProvider);
        lifecycleListenersBuilder.addAll(taskSetProvider);
        lifecycleListenersBuilder.addAll(eventSetProvider);
        lifecycleListenersBuilder.add(listenerHolderProvider);
        lifecycleListenerSetProvider = lifecycleListenersBuilder.build();
        adEventProvider = CachedProviders.provider(LifecycleDispatcherFactory.create(eventModule, lifecycleListenerSetProvider));
        timingProvider = RequestTimingFactory.create(requestModule);
        loaderHolderProvider = CachedProviders.provider(AdLoadReporterFactory.create(requestBuilderProvider, AppComponent3.getVersionInfoProvider(componentModule), eventNameProvider, AppComponent3.getIdentifierProvider(componentModule), applicationContextProvider, timingProvider, AppComponent3.getClockProvider(componentModule), AppComponent3.getRouterProvider(componentModule)));
        activityHolderProvider = ActivityModuleFactory.create(activityHolder);
        activityStateProvider = RequestCallbackFactory.create(requestModule);
        eventDispatcherProvider = EventModuleFactory.create(eventModule);
        rendererCacheProvider = new RecursiveNativeRendererFactory(AppComponent3.getMediaListProvider(componentModule), activityHolderProvider, activityStateProvider, eventDispatcherProvider);
        MapProviderBuilder recursiveRenderersBuilder = MapProvider.builder(1);
        recursiveRenderersBuilder.put("RecursiveRendererNative", rendererCacheProvider);
        rendererMapProvider = recursiveRenderersBuilder.build();
        // InstanceProvider.create wraps this component under construction. Unlike the module
        // wrappers it uses create, not createNullable.
        rendererSetHolder = InstanceProvider.create(this);
        rendererHolderProvider = new NativeRendererBridgeFactory(applicationContextProvider, (ValueFactory) rendererSetHolder, AppComponent3.getExecutorProvider(componentModule));
        thirdPartyRendererProvider = RendererAdapterFactory.create(signalsFactoryProvider, AppComponent3.getAppExecutorProvider(componentModule), AppComponent3.getThirdPartyAdapterProvider(componentModule), rendererHolderProvider);
        rtbRendererSetProvider = RtbAdapterProviderFactory.create(loaderProvider);
        rtbRendererSource = new RtbNativeBridgeFactory(applicationContextProvider, rendererSetHolder);
        rtbRendererProvider = RendererAdapterFactory.create(signalsFactoryProvider, AppComponent3.getAppExecutorProvider(componentModule), rtbRendererSetProvider, rtbRendererSource);
        MapProviderBuilder adapterRenderersBuilder = MapProvider.builder(2);
        adapterRenderersBuilder.put("ThirdPartyRenderer", thirdPartyRendererProvider);
        adapterRenderersBuilder.put("RtbRendererNative", rtbRendererProvider);
        rtbRendererMap = adapterRenderersBuilder.build();
        // These two are wrapped with SingleCheckProvider.of rather than CachedProviders.provider,
        // so the render resources and the asset loader that reads them use a different wrapper
        // from most fields.
        renderResourcesProvider = SingleCheckProvider.of(new RenderResourcesFactory(AppComponent3.getContextProvider(componentModule)));
        nativeRendererHolder = SingleCheckProvider.of(new NativeAssetLoaderFactory(renderResourcesProvider, AppComponent3.getClockProvider(componentModule), (ValueProvider) BackgroundExecutorProvider.create()));
        renderingModuleProvider = CachedProviders.provider(RenderCacheFactory.create());
        adServiceTokenProvider = AdServiceTokenFactory.create(AppComponent3.getSettingsProvider(componentModule));
        // The NativeSignalsModule combines render defaults, application context, router, render
        // cache, version info, signals cache, AdSignals and the ad service token.
        // signalsHolderProvider wraps it with request info and the parent executor.
        signalsModuleProvider = CachedProviders.provider(NativeSignalsModuleFactory.create(RenderDefaultsFactory.create(), applicationContextProvider, AppComponent3.getRouterProvider(componentModule), renderingModuleProvider, AppComponent3.getVersionInfoProvider(componentModule), AppComponent3.getSignalsCacheProvider(componentModule), signalsProvider, adServiceTokenProvider));
        signalsHolderProvider = CachedProviders.provider(new NativeSignalsHolderFactory(requestModuleProvider, AppComponent3.getExecutorProvider(componentModule), signalsModuleProvider));
        // Native loading forms a chain: NativeAdLoader, then NativeLoadTask, then
        // NativeLoadManager, then FirstPartyRenderer. The loader provider is unwrapped and is
        // passed to both the task and the manager factories.
        signalsLoaderProvider = new NativeAdLoaderFactory(applicationContextProvider, nativeRendererHolder, AppComponent3.getRouterProvider(componentModule), AppComponent3.getVersionInfoProvider(componentModule), AppComponent3.getSignalsCacheProvider(componentModule), signalsProvider, (ValueProvider) BackgroundExecutorProvider.create(), requestModuleProvider, signalsHolderProvider, AppComponent3.getScheduledExecutorProvider(componentModule));
        signalsLoaderHolder = new NativeLoadTaskFactory((ValueProvider) BackgroundExecutorProvider.create(), signalsLoaderProvider);
        signalsSetProvider = new NativeLoadManagerFactory(BackgroundExecutorProvider.create(), signalsLoaderProvider, signalsLoaderHolder);
        firstPartyProvider = new FirstPartyRendererFactory(rendererSetHolder, BackgroundExecutorProvider.create(), signalsSetProvider, AppComponent3.getSchedulerProvider2(componentModule));
        MapProviderBuilder firstPartyRenderersBuilder = MapProvider.builder(1);
        firstPartyRenderersBuilder.put("FirstPartyRenderer", firstPartyProvider);
        firstPartyRendererMap = firstPartyRenderersBuilder.build();
        adFactoryProvider = CachedProviders.provider(new RendererResultFactory(AppComponent3.getMediaListProvider(componentModule), activityStateProvider, eventDispatcherProvider, activityHolderProvider, AppComponent3.getSettingsProvider(componentModule)));
        rendererRegistryProvider = CachedProviders.provider(new RendererRegistryFactory(rendererMapProvider, rtbRendererMap, firstPartyRendererMap, adFactoryProvider, activityProvider));
        // Click handling uses one bus-backed listener in a (1, 0) set. The ClickDispatcher built
        // from it is what createAdPipeline hands to the pipeline.
        bidderProvider = CachedProviders.provider(BusClickListenerFactory.create(rendererProvider, (ValueProvider) BackgroundExecutorProvider.create()));
        SetProviderBuilder clickListenersBuilder = SetProvider.builder(1, 0);
        clickListenersBuilder.add(bidderProvider);
        bidderSetProvider = clickListenersBuilder.build();
        userProvider = CachedProviders.provider(ClickDispatcherFactory.create(bidderSetProvider));
        // Network chain: NetworkInfo from the parent's context, executor, config, package name and
        // network settings; then a reporter with a sequential and a background executor plus the
        // connectivity monitor; then the NetworkHandler, registered under "Network" in
        // createAdPipeline.
        idProvider = NetworkInfoFactory.create(AppComponent3.getContextProvider(componentModule), AppComponent3.getExecutorProvider(componentModule), NetworkDefaultsFactory.create(), AppComponent3.getConfigProvider(componentModule), AppComponent3.getPackageNameProvider(componentModule), AppComponent3.getNetworkSettingsProvider(componentModule));
        networkProvider = ConnectivityMonitorFactory.create(applicationContextProvider);
        networkSetProvider = NetworkReporterFactory.create(SequentialExecutorProvider.create(), BackgroundExecutorProvider.create(), networkProvider, idProvider);
        networkLoaderProvider = NetworkHandlerFactory.create(requestModuleProvider, (NetworkReporterFactory) networkSetProvider, BackgroundExecutorProvider.create(), AppComponent3.getScheduledExecutorProvider(componentModule), handlerProvider);
        adCacheProvider = CachedProviders.provider(BusLoadListenerFactory.create(rendererProvider, (ValueProvider) BackgroundExecutorProvider.create()));
        adUnitRequestProvider = CachedProviders.provider(AdUnitRequestFactory.create(contextProvider, requestModuleProvider, AppComponent3.getVersionInfoProvider(componentModule), settingsProvider, AppComponent3.getAdUnitRequestConfigProvider(componentModule)));
        adRequestProvider = CachedProviders.provider(AdUnitLoadListenerFactory.create(adUnitModule, adUnitRequestProvider));
        storageLoadListenerProvider = CachedProviders.provider(MonitorLoadListenerFactory.create(storageHolderProvider, (ValueProvider) BackgroundExecutorProvider.create(), timeHolderProvider));
        configLoaderProvider = ConfigLoaderFactory.create(contextProvider, AppComponent3.getSignalStoreProvider(componentModule));
        adCallbackProvider = CachedProviders.provider(ConfigLoadListenerFactory.create(configLoaderProvider, (ValueProvider) BackgroundExecutorProvider.create()));
        // The per-event families follow a common shape. For impression, closed, click-through,
        // opened and exit events, the task module and event module each contribute a set, and
        // data, bus or monitor factories add single listeners. The static accessors below expose
        // these providers.
        rendererSetProvider = TaskImpressionListenersFactory.create(taskModule, taskQueueProvider, (ValueProvider) BackgroundExecutorProvider.create());
        adPolicySetProvider = EventImpressionListenersFactory.create(eventModule);
        adRendererProvider = DataClosedListenerFactory.create(dataModule, eventStateProvider);
        adRendererSetProvider = TaskClosedListenersFactory.create(taskModule, taskQueueProvider, (ValueProvider) BackgroundExecutorProvider.create());
        adRendererSetTwoProvider = EventClosedListenersFactory.create(eventModule);
        adRendererProviderTwo = DataClickThroughListenerFactory.create(dataModule, eventStateProvider);
        videoRendererProvider = CachedProviders.provider(BusClickThroughListenerFactory.create(rendererProvider, (ValueProvider) BackgroundExecutorProvider.create()));
        videoRendererSetTwo = TaskClickThroughListenersFactory.create(taskModule, taskQueueProvider, (ValueProvider) BackgroundExecutorProvider.create());
        videoRendererProviderTwo = EventClickThroughListenersFactory.create(eventModule);
        nativeListenerProvider = DataOpenedListenerFactory.create(dataModule, eventStateProvider);
        nativeRendererProvider = CachedProviders.provider(BusOpenedListenerFactory.create(rendererProvider, (ValueProvider) BackgroundExecutorProvider.create()));
        nativeRendererSetTwoProvider = TaskOpenedListenersFactory.create(taskModule, taskQueueProvider, (ValueProvider) BackgroundExecutorProvider.create());
        nativeSetProvider = EventOpenedListenersFactory.create(eventModule);
        bannerSetProvider = EventMetadataListenersFactory.create(eventModule);
        interstitialSetProvider = EventAppEventListenersFactory.create(eventModule);
        appOpenProvider = CachedProviders.provider(DataExitListenerFactory.create(dataModule, eventStateProvider));
        appOpenRendererProvider = CachedProviders.provider(BusExitListenerFactory.create(rendererProvider, (ValueProvider) BackgroundExecutorProvider.create()));
        rewardedProvider = CachedProviders.provider(MonitorExitListenerFactory.create(storageHolderProvider, (ValueProvider) BackgroundExecutorProvider.create(), timeHolderProvider));
        rewardedSetTwoProvider = TaskExitListenersFactory.create(taskModule, taskQueueProvider, (ValueProvider) BackgroundExecutorProvider.create());
        rewardedSetProvider = EventExitListenersFactory.create(eventModule);
        rewardedEventSetProvider = EventLeftAppListenersFactory.create(eventModule);
        interstitialSetNode = CachedProviders.provider(ReportingExitListenerFactory.create(reportingServiceProvider, (ValueProvider) BackgroundExecutorProvider.create()));
        nativeAdSetNode = TaskPageLoadListenersFactory.create(taskModule, taskQueueProvider, (ValueProvider) BackgroundExecutorProvider.create());
        nativeAdSetProvider = EventPageLoadListenersFactory.create(eventModule);
        // Sizes (0, 2): page-load listeners come only as the task and event sets.
        // PageLoadDispatcher is built from their union.
        SetProviderBuilder pageLoadListenersBuilder = SetProvider.builder(0, 2);
        pageLoadListenersBuilder.addAll(nativeAdSetNode);
        pageLoadListenersBuilder.addAll(nativeAdSetProvider);
        nativeAdSetSource = pageLoadListenersBuilder.build();
        adsTaskProvider = CachedProviders.provider(PageLoadDispatcherFactory.create(nativeAdSetSource));
        adTaskSetProvider = EventVideoListenersFactory.create(eventModule);
        eventTaskSetProvider = EventMediaListenersFactory.create(eventModule);
        adListenerSetProvider = EventDisplayListenersFactory.create(eventModule);
        adStateProvider = EventStateTrackerFactory.create(eventModule);
        storageSetProvider = EventRewardListenersFactory.create(eventModule);
        sessionSetProvider = EventSessionListenersFactory.create(eventModule);
        // Sizes (0, 1): the session dispatcher's set holds only the event module's session
        // listeners.
        SetProviderBuilder sessionListenersBuilder = SetProvider.builder(0, 1);
        sessionListenersBuilder.addAll(sessionSetProvider);
        sessionSetSource = sessionListenersBuilder.build();
        adServiceProvider = CachedProviders.provider(SessionDispatcherFactory.create(sessionSetSource));
    }

    /**
     * Forwards every module to the main constructor. The marker argument is not passed on, so all
     * wiring happens in the main constructor.
     */
    public AdComponent(AppComponent3 builtInFactory, ViewGroupModule appModule, ActivityModule activityHolder, DataModule dataModule, SessionStoreModule sessionStoreModule, AdUnitModule adUnitModule, TaskModule taskModule, EventModule eventModule, RequestModule requestModule, ContextModule contextModule, SessionModule sessionModule, ScheduleModule scheduleModule, ExecutorModule executorModule,
            ComponentConstructorMarker mainAppComponent) {
        this(builtInFactory, appModule, activityHolder, dataModule, sessionStoreModule, adUnitModule, taskModule, eventModule, requestModule, contextModule, sessionModule, scheduleModule, executorModule);
    }

    /**
     * Despite its name, this returns the task module's impression-listener set, built from
     * taskQueueProvider and a background executor.
     */
    public static ValueProvider getRendererSetProvider(AdComponent component) {
        return component.rendererSetProvider;
    }

    /**
     * Returns the AdLoadReporter provider. It is built from the request builder, version info, ad
     * unit id, identifier, application context, request timing, clock and router.
     */
    public static ValueProvider getLoaderHolderProvider(AdComponent component) {
        return component.loaderHolderProvider;
    }

    /**
     * Returns the render cache provider, which the native signals module also uses.
     */
    public static ValueProvider getRenderingModuleProvider(AdComponent component) {
        return component.renderingModuleProvider;
    }

    /**
     * Returns the event module's closed-listener set.
     */
    public static ValueProvider getAdRendererSetTwoProvider(AdComponent component) {
        return component.adRendererSetTwoProvider;
    }

    /**
     * Returns the task module's closed-listener set.
     */
    public static ValueProvider getAdRendererSetProvider(AdComponent component) {
        return component.adRendererSetProvider;
    }

    /**
     * Returns the single data closed listener, built from dataModule and the AdLoadState.
     */
    public static ValueProvider getAdRendererProvider(AdComponent component) {
        return component.adRendererProvider;
    }

    public static ValueProvider getSessionIdProvider(AdComponent component) {
        return component.sessionIdProvider;
    }

    /**
     * Returns the event module's click-through listener set.
     */
    public static ValueProvider getVideoRendererProviderTwo(AdComponent component) {
        return component.videoRendererProviderTwo;
    }

    /**
     * Returns the task module's click-through listener set.
     */
    public static ValueProvider getVideoRendererSetTwo(AdComponent component) {
        return component.videoRendererSetTwo;
    }

    /**
     * Returns the bus-backed click-through listener, which posts onto the AdEventBus through a
     * background executor.
     */
    public static ValueProvider getVideoRendererProvider(AdComponent component) {
        return component.videoRendererProvider;
    }

    /**
     * Returns the data click-through listener, built from dataModule and the AdLoadState.
     */
    public static ValueProvider getAdRendererProviderTwo(AdComponent component) {
        return component.adRendererProviderTwo;
    }

    /**
     * Returns the event module's metadata-listener set.
     */
    public static ValueProvider getBannerSetProvider(AdComponent component) {
        return component.bannerSetProvider;
    }

    /**
     * Returns the event module's opened-listener set.
     */
    public static ValueProvider getNativeSetProvider(AdComponent component) {
        return component.nativeSetProvider;
    }

    /**
     * Returns the task module's opened-listener set.
     */
    public static ValueProvider getNativeRendererSetTwoProvider(AdComponent component) {
        return component.nativeRendererSetTwoProvider;
    }

    /**
     * Returns the bus-backed opened listener.
     */
    public static ValueProvider getNativeRendererProvider(AdComponent component) {
        return component.nativeRendererProvider;
    }

    /**
     * Returns the data opened listener built from dataModule and the AdLoadState.
     */
    public static ValueProvider getNativeListenerProvider(AdComponent component) {
        return component.nativeListenerProvider;
    }

    /**
     * Returns the event module's app-event listener set.
     */
    public static ValueProvider getInterstitialSetProvider(AdComponent component) {
        return component.interstitialSetProvider;
    }

    /**
     * Returns the reporting exit listener, built from the ReportingService and a background
     * executor.
     */
    public static ValueProvider getInterstitialSetNode(AdComponent component) {
        return component.interstitialSetNode;
    }

    /**
     * Returns the event module's left-app listener set, which is distinct from the exit set below.
     */
    public static ValueProvider getRewardedEventSetProvider(AdComponent component) {
        return component.rewardedEventSetProvider;
    }

    /**
     * Returns the event module's exit-listener set.
     */
    public static ValueProvider getRewardedSetProvider(AdComponent component) {
        return component.rewardedSetProvider;
    }

    /**
     * Returns the task module's exit-listener set.
     */
    public static ValueProvider getRewardedSetTwoProvider(AdComponent component) {
        return component.rewardedSetTwoProvider;
    }

    /**
     * Returns the monitor exit listener, built from the storage and time monitors.
     */
    public static ValueProvider getRewardedProvider(AdComponent component) {
        return component.rewardedProvider;
    }

    /**
     * Returns the bus-backed exit listener.
     */
    public static ValueProvider getAppOpenRendererProvider(AdComponent component) {
        return component.appOpenRendererProvider;
    }

    public static ValueProvider getContextProvider(AdComponent component) {
        return component.contextProvider;
    }

    /**
     * Returns the data exit listener, which is wrapped in CachedProviders.provider, unlike the
     * other Data* listeners.
     */
    public static ValueProvider getAppOpenProvider(AdComponent component) {
        return component.appOpenProvider;
    }

    /**
     * Returns the event module's video-listener set.
     */
    public static ValueProvider getAdTaskSetProvider(AdComponent component) {
        return component.adTaskSetProvider;
    }

    /**
     * Returns the event module's media-events listener set.
     */
    public static ValueProvider getEventTaskSetProvider(AdComponent component) {
        return component.eventTaskSetProvider;
    }

    /**
     * Returns the event module's display-listener set.
     */
    public static ValueProvider getAdListenerSetProvider(AdComponent component) {
        return component.adListenerSetProvider;
    }

    /**
     * Returns the WorkerRegistry provider. createAdPipeline hands the same provider's value to
     * both the coordinator and the pipeline.
     */
    public static ValueProvider getThreadFactoryProvider(AdComponent component) {
        return component.threadFactoryProvider;
    }

    /**
     * Returns the event module's AdStateTracker provider.
     */
    public static ValueProvider getAdStateProvider(AdComponent component) {
        return component.adStateProvider;
    }

    /**
     * Returns the event module's reward-listener set.
     */
    public static ValueProvider getStorageSetProvider(AdComponent component) {
        return component.storageSetProvider;
    }

    /**
     * Returns the ActivityInfo provider built from the activity module.
     */
    public static ValueProvider getActivityProvider(AdComponent component) {
        return component.activityProvider;
    }

    /**
     * Returns the request-info provider built from requestModule.
     */
    public static ValueProvider getRequestModuleProvider(AdComponent component) {
        return component.requestModuleProvider;
    }

    /**
     * Returns the NativeSignalsModule provider.
     */
    public static ValueProvider getSignalsModuleProvider(AdComponent component) {
        return component.signalsModuleProvider;
    }

    /**
     * Returns the content-settings provider built from contextModule and host config. settings()
     * computes the same value directly.
     */
    public static ValueProvider getSettingsProvider(AdComponent component) {
        return component.settingsProvider;
    }

    /**
     * Returns the SessionDispatcher provider.
     */
    public static ValueProvider getAdServiceProvider(AdComponent component) {
        return component.adServiceProvider;
    }

    /**
     * Returns the PageLoadDispatcher provider.
     */
    public static ValueProvider getAdsTaskProvider(AdComponent component) {
        return component.adsTaskProvider;
    }

    /**
     * Returns the activity module itself, not a provider.
     */
    public static ActivityModule getActivityHolder(AdComponent component) {
        return component.activityHolder;
    }

    /**
     * Returns the request-derived application context provider, not contextProvider.
     */
    public static ValueProvider getApplicationContextProvider(AdComponent component) {
        return component.applicationContextProvider;
    }

    /**
     * Returns the event module's impression-listener set.
     */
    public static ValueProvider getAdPolicySetProvider(AdComponent component) {
        return component.adPolicySetProvider;
    }

    /**
     * Each module passes through Checks.checkNotNull before the sub-component is built with this
     * component as its parent. The secondary variant below follows the same pattern with its own
     * options module.
     */
    @Override
    public final PrimaryAdComponent createPrimaryAdComponent(AdRequestModule adRequest, AdListenerModule adEventListener, PrimaryOptionsModule appOpenOptions) {
        Checks.checkNotNull(adRequest);
        Checks.checkNotNull(adEventListener);
        Checks.checkNotNull(appOpenOptions);
        return new PrimaryAdComponentImpl(this, adRequest, adEventListener, appOpenOptions, null);
    }

    @Override
    public final SecondaryAdComponent createSecondaryAdComponent(AdRequestModule interstitialAdRequest, AdListenerModule adEventListener, SecondaryOptionsModule adExperienceOptions) {
        Checks.checkNotNull(interstitialAdRequest);
        Checks.checkNotNull(adEventListener);
        Checks.checkNotNull(adExperienceOptions);
        return new SecondaryAdComponentImpl(this, interstitialAdRequest, adEventListener, adExperienceOptions, null);
    }

    /**
     * Each call builds a new pipeline. Objects created with new here are specific to this call,
     * while provider get() calls supply whatever those providers return.
     */
    @Override
    public final AdPipeline<Ad> createAdPipeline() {
        // The request environment bundles the app context, version info, request info and a
        // background executor.
        Context context = getAppContext();
        zzazn versionInfo = VersionInfoFactory.provideVersionInfo(AppComponent3.getApplicationModule(componentModule));
        AdRequestInfo requestInfo = RequestInfoFactory.provideRequestInfo(requestModule);
        BackgroundExecutor environmentExecutor = BackgroundExecutorProvider.provideExecutor();
        RequestEnvironment environment = new RequestEnvironment(context, versionInfo, requestInfo, environmentExecutor);
        // Request info is fetched again for the pipeline's own argument, separately from the copy
        // inside the environment.
        AdRequestInfo pipelineRequestInfo = RequestInfoFactory.provideRequestInfo(requestModule);
        SignalsDispatcher signalsDispatcher = signalsFactoryProvider.get();
        Context applicationContext = applicationContextProvider.get();
        SetCookieHandler cookieHandler = new SetCookieHandler(applicationContext);
        RemoteConfig remoteConfig = (RemoteConfig) AppComponent3.getRemoteConfigProvider(componentModule).get();
        RenderInBrowserHandler renderInBrowserHandler = new RenderInBrowserHandler(remoteConfig);
        CommandHandler contentUrlHandler = settingsLoaderProvider.get();
        ContentSettings contentSettings = settings();
        // Five command handlers keyed by command name. The cookie handler gets the application
        // context, the render-in-browser handler gets remote config, the content URL handler comes
        // from settingsLoaderProvider, and the vertical-opt-out and consent handlers are created
        // here.
        FrozenMap handlers = FrozenMap.of("setCookie", cookieHandler, "setRenderInBrowser", renderInBrowserHandler,
                "contentUrlOptedOutSetting", contentUrlHandler, "contentVerticalOptedOutSetting",
                new ContentVerticalOptOutHandler(contentSettings), "setAppMeasurementConsentConfig", new ConsentConfigHandler());
        CommandRouter commandRouter = new CommandRouter(handlers);
        // The coordinator needs the dispatcher, request builder, lifecycle dispatcher, load
        // reporter, loader settings, renderer registry, both executors and the worker registry.
        // The registry and settings values are cast from raw providers.
        AdLoadCoordinator coordinator = AdLoadCoordinatorFactory.provideCoordinator(signalsFactoryProvider.get(), requestBuilderProvider.get(), adEventProvider.get(), loaderHolderProvider.get(), (LoaderSettings) AppComponent3.getLoaderSettingsProvider(componentModule).get(), (RendererResult) rendererRegistryProvider.get(), BackgroundExecutorProvider.provideExecutor(),
                (ScheduledExecutorService) AppComponent3.getScheduledExecutorProvider(componentModule).get(), threadFactoryProvider.get());
        ClickDispatcher clickDispatcher = userProvider.get();
        SessionModule session = this.sessionModule;
        BackgroundExecutor networkInfoExecutor = BackgroundExecutorProvider.provideExecutor();
        Context moduleContext = AppContextFactory.provideContext(AppComponent3.getApplicationModule(componentModule));
        NetworkStateReader networkStateReader = new NetworkStateReader(moduleContext);
        // idProvider is passed wrapped by CachedProviders.lazy instead of through get(), unlike
        // the packageInfoProvider.get() calls nearby.
        LazyValue networkInfo = CachedProviders.lazy(idProvider);
        NetworkInfoLoader networkInfoLoader = new NetworkInfoLoader(networkInfoExecutor, networkStateReader, networkInfo);
        // The values from here through the aggregator are the ten AdRequestContext arguments, in
        // the order used by mapHolderProvider in the constructor. signalsFuture is also passed
        // lazily.
        SignalsDispatcher requestSignals = signalsFactoryProvider.get();
        zzazn requestVersionInfo = VersionInfoFactory.provideVersionInfo(AppComponent3.getApplicationModule(componentModule));
        ApplicationInfo applicationInfo = getApplicationInfo();
        String packageName = PackageNameFactory.providePackageName(getAppContext());
        List<String> experiments = ExperimentListFactory.provideList();
        PackageInfo packageInfo = packageInfoProvider.get();
        LazyValue signalsFuture = CachedProviders.lazy(sessionIdHolderProvider);
        ContentSettings requestSettings = settings();
        String sessionId = sessionIdProvider.get();
        BackgroundExecutor aggregatorExecutor = BackgroundExecutorProvider.provideExecutor();
        BackgroundExecutor packageExecutor = BackgroundExecutorProvider.provideExecutor();
        AdRequestInfo packageRequestInfo = RequestInfoFactory.provideRequestInfo(requestModule);
        PackageInfo signalPackageInfo = packageInfoProvider.get();
        ContentSettings packageSettings = settings();
        // The package source is built directly with its own executor, request info, package info
        // and settings, mirroring requestHolderProvider.
        PackageSignalSource packageSignalSource = new PackageSignalSource(packageExecutor, packageRequestInfo, signalPackageInfo, packageSettings);
        BackgroundExecutor viewExecutor = (BackgroundExecutor) AppComponent3.getAppExecutorProvider(componentModule).get();
        ViewGroup viewGroup = viewGroupHolder.provideViewGroup();
        Context viewContext = applicationContextProvider.get();
        Set<String> viewFeatures = getSupportedFeatures();
        // The view source uses the parent's app executor and the stored view group, with the
        // feature set recomputed by getSupportedFeatures.
        ViewSignalSource viewSignalSource = new ViewSignalSource(viewExecutor, viewGroup, viewContext, viewFeatures);
        String adUnitId = getAdUnitIdValue();
        String identifier = (String) AppComponent3.getIdentifierProvider(componentModule).get();
        AdLoadState loadState = eventStateProvider.get();
        SessionStore sessionStore = sessionStoreProvider.get();
        AdRequestInfo adUnitRequestInfo = RequestInfoFactory.provideRequestInfo(requestModule);
        // The ad unit source uses the ad unit id resolved from the current load state, the
        // parent's identifier and the session store.
        AdUnitSignalSource adUnitSignalSource = new AdUnitSignalSource(adUnitId, identifier, loadState, sessionStore, adUnitRequestInfo);
        SharedSignalSource sharedSignalSource = (SharedSignalSource) AppComponent3.getSharedSignalSourceProvider(componentModule).get();
        AdRequestInfo hostRequestInfo = RequestInfoFactory.provideRequestInfo(requestModule);
        Context hostContext = getAppContext();
        HostConfig hostConfig = (HostConfig) AppComponent3.getHostProvider(componentModule).get();
        // The host source wraps the parent's shared signal source. That same shared object is also
        // placed directly at index 11.
        HostSignalSource hostSignalSource = new HostSignalSource(sharedSignalSource, hostRequestInfo, hostContext, hostConfig);
        AdRequestInfo signalRequestInfo = RequestInfoFactory.provideRequestInfo(requestModule);
        RequestSignalSource requestSignalSource = new RequestSignalSource(signalRequestInfo);
        BackgroundExecutor featureExecutor = (BackgroundExecutor) AppComponent3.getAppExecutorProvider(componentModule).get();
        Context featureContext = getAppContext();
        Set<String> features = getSupportedFeatures();
        FeatureSignalSource featureSignalSource = new FeatureSignalSource(featureExecutor, featureContext, features);
        // The 24 slots plus the six named sources above give the same 30 entries as
        // collectorSetSource. Index 0 is the event source and index 23 the settings source,
        // following the constructor's add order.
        SignalSource[] signalSources = new SignalSource[24];
        String eventAdUnitId = getAdUnitIdValue();
        BackgroundExecutor eventExecutor = (BackgroundExecutor) AppComponent3.getAppExecutorProvider(componentModule).get();
        EventLogger eventLogger = (EventLogger) AppComponent3.getEventLoggerProvider(componentModule).get();
        signalSources[0] = new EventSignalSource(eventAdUnitId, eventExecutor, eventLogger);
        Context deviceContext = applicationContextProvider.get();
        BackgroundExecutor deviceExecutor = BackgroundExecutorProvider.provideExecutor();
        signalSources[1] = new DeviceSignalSource(deviceContext, deviceExecutor);
        // Index 2 rebuilds the feature set through getSupportedFeatures, the third such call in
        // this method.
        signalSources[2] = FeatureListSignalSourceFactory.provideSignalSource(getSupportedFeatures());
        BackgroundExecutor bundleExecutor = BackgroundExecutorProvider.provideExecutor();
        Bundle extras = RequestExtrasFactory.provideExtras(requestModule);
        signalSources[3] = new BundleSignalSource(bundleExecutor, extras);
        signalSources[4] = ContextSignalSourceFactory.provideSignalSource(getAppContext(), BackgroundExecutorProvider.provideExecutor());
        // Index 5 pairs a fresh ApplicationInfo lookup with package info from the provider.
        signalSources[5] = AppInfoSignalSourceFactory.provideSignalSource(getApplicationInfo(), packageInfoProvider.get());
        signalSources[6] = ScheduleSignalSourceFactory.provideSignalSource(scheduleModule);
        BackgroundExecutor versionExecutor = BackgroundExecutorProvider.provideExecutor();
        AdRequestInfo versionRequestInfo = RequestInfoFactory.provideRequestInfo(requestModule);
        zzazn signalVersionInfo = VersionInfoFactory.provideVersionInfo(AppComponent3.getApplicationModule(componentModule));
        signalSources[7] = new VersionSignalSource(versionExecutor, versionRequestInfo, signalVersionInfo);
        BackgroundExecutor contextStateExecutor = BackgroundExecutorProvider.provideExecutor();
        Context contextStateContext = getAppContext();
        signalSources[8] = new ContextStateSignalSource(contextStateExecutor, contextStateContext);
        AdFuture<String> stringFuture = nameProvider.get();
        BackgroundExecutor futureExecutor = BackgroundExecutorProvider.provideExecutor();
        signalSources[9] = new FutureSignalSource(stringFuture, futureExecutor);
        BackgroundExecutor sdkExecutor = BackgroundExecutorProvider.provideExecutor();
        Context sdkContext = getAppContext();
        zzazn sdkVersionInfo = VersionInfoFactory.provideVersionInfo(AppComponent3.getApplicationModule(componentModule));
        signalSources[10] = new SdkSignalSource(sdkExecutor, sdkContext, sdkVersionInfo);
        signalSources[11] = (SignalSource) AppComponent3.getSharedSignalSourceProvider(componentModule).get();
        BackgroundExecutor appStateExecutor = BackgroundExecutorProvider.provideExecutor();
        Context appStateContext = getAppContext();
        signalSources[12] = new AppStateSignalSource(appStateExecutor, appStateContext);
        signalSources[13] = (SignalSource) AppComponent3.getExtraSignalSourceProvider(componentModule).get();
        BackgroundExecutor basicExecutor = BackgroundExecutorProvider.provideExecutor();
        signalSources[14] = new BasicSignalSource(basicExecutor);
        SignalStore signalStore = (SignalStore) AppComponent3.getSignalStoreProvider(componentModule).get();
        BackgroundExecutor storedExecutor = BackgroundExecutorProvider.provideExecutor();
        Context storedContext = getAppContext();
        signalSources[15] = new StoredSignalSource(signalStore, storedExecutor, storedContext);
        BackgroundExecutor simpleExecutor = BackgroundExecutorProvider.provideExecutor();
        signalSources[16] = new SimpleSignalSource(simpleExecutor);
        BackgroundExecutor configExecutor = BackgroundExecutorProvider.provideExecutor();
        RemoteConfig signalRemoteConfig = (RemoteConfig) AppComponent3.getRemoteConfigProvider(componentModule).get();
        signalSources[17] = new ConfigSignalSource(configExecutor, signalRemoteConfig);
        signalSources[18] = HostConfigSignalSourceFactory.provideSignalSource(BackgroundExecutorProvider.provideExecutor(), (HostConfig) AppComponent3.getHostProvider(componentModule).get());
        BackgroundExecutor timedExecutor = BackgroundExecutorProvider.provideExecutor();
        ScheduledExecutorService scheduledExecutor = (ScheduledExecutorService) AppComponent3.getScheduledExecutorProvider(componentModule).get();
        String timedFeatureName = FeatureNameFactory.provideFeatureName();
        TimeoutConfig timeoutConfig = (TimeoutConfig) AppComponent3.getTimeoutConfigProvider(componentModule).get();
        Context timedContext = applicationContextProvider.get();
        AdRequestInfo timedRequestInfo = RequestInfoFactory.provideRequestInfo(requestModule);
        EventThrottle eventThrottle = loaderProvider.get();
        // Index 19 receives the same EventThrottle instance source as loaderProvider, plus timeout
        // config and the scheduled executor.
        signalSources[19] = new TimedSignalSource(timedExecutor, scheduledExecutor, timedFeatureName, timeoutConfig, timedContext, timedRequestInfo, eventThrottle);
        signalSources[20] = ContextInfoSignalSourceFactory.provideSignalSource(BackgroundExecutorProvider.provideExecutor(), getAppContext());
        signalSources[21] = ExecutorModuleSignalSourceFactory.provideSignalSource(executorModule);
        String signalSessionId = sessionIdProvider.get();
        signalSources[22] = new SessionIdSignalSource(signalSessionId);
        BackgroundExecutor settingsExecutor = BackgroundExecutorProvider.provideExecutor();
        SignalSettings signalSettings = (SignalSettings) AppComponent3.getSignalSettingsProvider(componentModule).get();
        AdRequestInfo settingsRequestInfo = RequestInfoFactory.provideRequestInfo(requestModule);
        String settingsFeatureName = FeatureNameFactory.provideFeatureName();
        signalSources[23] = new SettingsSignalSource(settingsExecutor, signalSettings, settingsRequestInfo, settingsFeatureName);
        // The aggregator receives the six named sources followed by the array through
        // FrozenSet.of, together with its own background executor.
        SignalAggregator aggregator = SignalAggregatorFactory.provideAggregator(aggregatorExecutor, FrozenSet.of(packageSignalSource, viewSignalSource, adUnitSignalSource, hostSignalSource, requestSignalSource, featureSignalSource, signalSources));
        AdRequestContext requestContext = new AdRequestContext(requestSignals, requestVersionInfo, applicationInfo, packageName, experiments, packageInfo, signalsFuture, requestSettings, sessionId, aggregator);
        BackgroundExecutor pipelineExecutor = BackgroundExecutorProvider.provideExecutor();
        // The single "Network" entry maps to networkLoaderProvider itself, not to a value obtained
        // with get().
        FrozenMap networkHandlers = FrozenMap.single("Network", networkLoaderProvider);
        BackgroundExecutor networkExecutor = BackgroundExecutorProvider.provideExecutor();
        // The size 7 equals the number of add and addAll calls that follow: five single listeners
        // and two sets.
        FrozenSetBuilder loadListeners = FrozenSet.builder(7);
        // The data load listener is built directly from dataModule and the current AdLoadState
        // instead of through a provider field.
        loadListeners.add(DataLoadListenerFactory.provideListener(this.dataModule, eventStateProvider.get()));
        loadListeners.add(adCacheProvider.get());
        loadListeners.add(adRequestProvider.get());
        loadListeners.add(storageLoadListenerProvider.get());
        // The task load listeners get their own fresh background executor along with the task
        // queue.
        loadListeners.addAll(TaskLoadListenersFactory.provideListeners(this.taskModule, taskQueueProvider.get(), BackgroundExecutorProvider.provideExecutor()));
        loadListeners.addAll(EventLoadListenersFactory.provideListeners(this.eventModule));
        loadListeners.add(adCallbackProvider.get());
        FrozenSet listeners = loadListeners.build();
        AdLoadListenerSet loadListenerSet = new AdLoadListenerSet(listeners);
        // The final assembly wraps the network handlers, a network executor and the load-listener
        // set in a NetworkCoordinator, then passes the worker registry as the last argument.
        return AdPipelineFactory.providePipeline(environment, pipelineRequestInfo, signalsDispatcher, commandRouter, coordinator, clickDispatcher, session, networkInfoLoader, requestContext, pipelineExecutor, new NetworkCoordinator(networkHandlers, networkExecutor, loadListenerSet), threadFactoryProvider.get());
    }

    /**
     * Returns the same lifecycle dispatcher value that the coordinator in createAdPipeline
     * receives.
     */
    @Override
    public final AdLifecycleDispatcher lifecycleDispatcher() {
        return adEventProvider.get();
    }

    /**
     * Recomputes the module context on each call from contextModule and the application module's
     * context, the same combination contextProvider is built from.
     */
    public final Context getAppContext() {
        return ModuleContextFactory.provideContext(appContextModule, AppContextFactory.provideContext(AppComponent3.getApplicationModule(componentModule)));
    }

    /**
     * Recomputes content settings on each call from contextModule and the parent's host config.
     * createAdPipeline calls it three times.
     */
    public final ContentSettings settings() {
        return ModuleSettingsFactory.provideSettings(appContextModule, (HostConfig) AppComponent3.getHostProvider(componentModule).get());
    }

    /**
     * Reads ApplicationInfo from the request-derived application context, not from getAppContext.
     */
    public final ApplicationInfo getApplicationInfo() {
        return ApplicationInfoFactory.provideApplicationInfo(applicationContextProvider.get());
    }

    /**
     * The size 2 matches one addAll of the activity features and one add of the feature name. The
     * result has the same contents as contextSetProvider.
     */
    public final Set<String> getSupportedFeatures() {
        FrozenSetBuilder builder = FrozenSet.builder(2);
        builder.addAll(ActivityFeaturesFactory.provideFeatures(ActivityInfoFactory.provideActivityInfo(activityHolder)));
        builder.add(FeatureNameFactory.provideFeatureName());
        return builder.build();
    }

    /**
     * Resolves the ad unit id from requestModule and the current AdLoadState, the same inputs
     * eventNameProvider uses.
     */
    public final String getAdUnitIdValue() {
        return AdUnitIdFactory.provideAdUnitId(requestModule, eventStateProvider.get());
    }
}

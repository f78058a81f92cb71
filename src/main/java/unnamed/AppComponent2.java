/*
 * Builds and holds the object graph behind one ad component. The constructor turns the app module,
 * data module and module host into a web of Provider fields, each made from fields assigned
 * earlier, and the overridden getters return instances from that graph. For each event kind (ad
 * events, clicks, loads, storage, metrics, schedule, paid events, app events, video, reward, open,
 * close, network, API and skip) the listeners are gathered into a ProviderSet, which feeds one
 * emitter. Most providers are wrapped with Memoizer.memoize, but some, such as openEmitterProvider
 * and viewHolderProvider, are not. buildAdNetworkList and createWebViewAdapter build their objects
 * directly from the modules rather than through the matching provider fields.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class AppComponent2 extends ComponentBase {
  public final AppModule appModule;
  /**
   * One instance is shared by requestFactory, dispatcherProvider and
   * trackerAppEventListenerProvider, so the ad-event, network and app-event bindings built here
   * all work on this same LifecycleTracker.
   */
  public final LifecycleTracker lifecycleTracker = new LifecycleTracker();
  /**
   * Passed only to viewTrackerListenerProvider, which pairs this relay with the view tracker to
   * make an ad-event listener binding.
   */
  public final EventRelay eventRelay = new EventRelay();
  public final ModuleHost moduleHost;
  public final DataModule dataModule;
  /**
   * This field and pendingQueue are created in the constructor and handed to signalSourceProvider
   * and requestQueueProvider, so those providers work on this component's cache and queue.
   */
  public final SignalCache signalCache;
  public final PendingQueue pendingQueue;
  public Provider<AdConfig> configSource;
  /**
   * Raw Provider type. It is built from the app context, configSource and the root host config,
   * and it is passed on to requestFactory and dispatcherProvider.
   */
  public Provider executorProvider;
  public Provider<ModuleBinding<AdEventListener>> requestFactory;
  public Provider<JobSpec> loaderProvider;
  public Provider<JSONObject> bannerProvider;
  public Provider<SessionState> sessionProvider;
  public Provider<SessionModel> cookieProvider;
  public Provider<StorageChain> storageProvider;
  public Provider<ContentFetcher> contentFetcherProvider;
  public Provider<Set<ModuleBinding<AdEventListener>>> fetcherProvider;
  public Provider<AdViewHolder> viewHolderProvider;
  public Provider<ViewTracker> viewTrackerProvider;
  public Provider<ModuleBinding<AdEventListener>> viewTrackerListenerProvider;
  public Provider<Set<ModuleBinding<AdEventListener>>> adEventListenersProvider;
  public Provider<AdEventEmitter> adEventEmitterProvider;
  public Provider<ListenerHub> listenerHubProvider;
  public Provider<ModuleBinding<ClickListener>> hubClickListenerProvider;
  public Provider<RequestParams> requestParamsProvider;
  public Provider<AdUnitSpec> adUnitSpecProvider;
  public Provider<RenderTarget> renderTargetProvider;
  public Provider<View> adViewProvider;
  public Provider<ViewabilityTracker> viewabilityTrackerProvider;
  public Provider<ModuleBinding<ClickListener>> viewabilityClickListenerProvider;
  public Provider<Set<ModuleBinding<ClickListener>>> clickListenersProvider;
  public Provider<ClickEmitter> clickEmitterProvider;
  public Provider<ImpressionReporter> impressionReporterProvider;
  public Provider<ConversionReporter> conversionReporterProvider;
  public Provider<ModuleBinding<LoadListener>> reporterLoadListenerProvider;
  public Provider<ModuleBinding<LoadListener>> hubLoadListenerProvider;
  public Provider<ModuleBinding<LoadListener>> viewabilityLoadListenerProvider;
  public Provider<Set<ModuleBinding<LoadListener>>> loadListenersProvider;
  public Provider<LoadEmitter> loadEmitterProvider;
  public Provider<ImpressionTracker> impressionTrackerProvider;
  public Provider<ModuleBinding<AdStorageListener>> impressionStorageListenerProvider;
  public Provider<ModuleBinding<AdStorageListener>> reporterStorageListenerProvider;
  public Provider<ModuleBinding<AdStorageListener>> hubStorageListenerProvider;
  public Provider<ModuleBinding<MetricListener>> hubMetricListenerProvider;
  public Provider<Set<ModuleBinding<MetricListener>>> metricListenersProvider;
  public Provider<MetricEmitter> metricEmitterProvider;
  public Provider<ModuleBinding<AdStorageListener>> metricStorageListenerProvider;
  public Provider<ModuleBinding<AdStorageListener>> viewabilityStorageListenerProvider;
  public Provider<Set<ModuleBinding<AdStorageListener>>> fetcherStorageListenersProvider;
  public Provider<Set<ModuleBinding<AdStorageListener>>> adStorageListenersProvider;
  public Provider<AdStorageEmitter> adStorageEmitterProvider;
  public Provider<ScheduleTracker> scheduleTrackerProvider;
  public Provider<ModuleBinding<ScheduleListener>> trackerScheduleListenerProvider;
  public Provider<Set<ModuleBinding<ScheduleListener>>> scheduleListenersProvider;
  public Provider<Scheduler> schedulerProvider;
  public Provider<ModuleBinding<PaidEventListener>> hubPaidEventListenerProvider;
  public Provider<ModuleBinding<PaidEventListener>> metricPaidEventListenerProvider;
  public Provider<Set<ModuleBinding<PaidEventListener>>> paidEventListenersProvider;
  public Provider<PaidEventEmitter> paidEventEmitterProvider;
  public Provider<OverlayController> overlayProvider;
  public Provider<ModuleBinding<AdNetworkListener>> dispatcherProvider;
  public Provider<ClickTracker> clickTrackerProvider;
  public Provider<ModuleBinding<AppEventListener>> trackerAppEventListenerProvider;
  public Provider<ModuleBinding<AppEventListener>> hubAppEventListenerProvider;
  public Provider<Set<ModuleBinding<AppEventListener>>> appEventListenersProvider;
  public Provider<AppEventEmitter> appEventEmitterProvider;
  public Provider<Set<ModuleBinding<VideoController.Listener>>> videoListenersProvider;
  public Provider<VideoEmitter> videoEmitterProvider;
  public Provider<ModuleBinding<RewardListener>> reporterRewardListenerProvider;
  public Provider<Set<ModuleBinding<RewardListener>>> rewardListenersProvider;
  public Provider<RewardEmitter> rewardEmitterProvider;
  public Provider<ModuleBinding<AdOpenListener>> hubOpenListenerProvider;
  public Provider<ModuleBinding<AdOpenListener>> viewabilityOpenListenerProvider;
  public Provider<Set<ModuleBinding<AdOpenListener>>> openListenersProvider;
  public Provider<AdOpenEmitter> openEmitterProvider;
  public Provider<ModuleBinding<CloseListener>> reporterCloseListenerProvider;
  public Provider<Set<ModuleBinding<CloseListener>>> closeListenersProvider;
  public Provider<CloseEmitter> closeEmitterProvider;
  public Provider<Set<ModuleBinding<AdNetworkListener>>> overlayNetworkListenersProvider;
  public Provider<ModuleBinding<AdNetworkListener>> impressionNetworkListenerProvider;
  public Provider<ModuleBinding<AdNetworkListener>> contextNetworkListenerProvider;
  public Provider<ModuleBinding<AdNetworkListener>> viewabilityNetworkListenerProvider;
  public Provider<Set<ModuleBinding<AdNetworkListener>>> networkListenersProvider;
  public Provider<AdNetworkEmitter> networkEmitterProvider;
  public Provider<String> adUnitIdProvider;
  public Provider<RequestDescriptor> requestDescriptorProvider;
  public Provider<AdAssembler> adAssemblerProvider;
  public Provider<AdLayout> adLayoutProvider;
  public Provider<NativeAssetHolder> nativeAssetHolderProvider;
  public Provider<AdLoaderHost> adLoaderHostProvider;
  public Provider webViewRequestProvider;
  public Provider<WebViewAdapter> webViewAdapterProvider;
  public Provider<Set<ModuleBinding<ApiListener>>> overlayApiListenersProvider;
  public Provider<ApiEndpoint> apiEndpointProvider;
  public Provider<ApiSession> apiSessionProvider;
  public Provider<ModuleBinding<ApiListener>> sessionApiListenerProvider;
  public Provider<Set<ModuleBinding<ApiListener>>> fetcherApiListenersProvider;
  public Provider<Set<ModuleBinding<ApiListener>>> apiListenersProvider;
  public Provider<ApiClient> apiClientProvider;
  public Provider<RequestQueue> requestQueueProvider;
  public Provider<SignalSource> signalSourceProvider;
  public Provider<ModuleBinding<SkipListener>> hostSkipListenerProvider;
  public Provider<Set<ModuleBinding<SkipListener>>> skipListenersProvider;
  public Provider<SkipEmitter> skipEmitterProvider;
  public Provider<AdController> adControllerProvider;

  /**
   * The order of assignment matters. Each factory receives field values at the moment it is
   * called, so a provider must be assigned before any later line passes it on. For example, moving
   * listenerHubProvider below hubClickListenerProvider would hand that factory a null. The only
   * forward reference, adLoaderHostProvider, goes through a DeferredProvider.
   */
  public AppComponent2(AppModule appModule, DataModule dataModule, ModuleHost moduleHost) {
    this.appModule = appModule;
    this.moduleHost = moduleHost;
    this.dataModule = dataModule;
    this.signalCache = new SignalCache();
    this.pendingQueue = new PendingQueue();
    // This one config provider from dataModule is passed to many of the reporters, trackers,
    // emitters and descriptors below, and also to executorProvider and sessionProvider.
    this.configSource = DataProviders.of(dataModule);
    this.executorProvider = Memoizer.memoize(ExecutorFactory.create(AppModule.provideContext(appModule), configSource,
            RootComponent.getHostConfigProvider(appModule.appComponent)));
    this.requestFactory = Memoizer.memoize(ListenerFactory.create(lifecycleTracker, executorProvider));
    this.loaderProvider = Memoizer.memoize(JobFactory.create(RootComponent.getAdConfigProvider(appModule.appComponent)));
    this.bannerProvider = Memoizer.memoize(ConfigFactory.create(configSource));
    // The session state combines the config, root stats, bannerProvider and a fresh time source.
    // cookieProvider and storageProvider are then built on top of it, in that order.
    this.sessionProvider = Memoizer.memoize(SessionStateFactory.create(configSource,
            RootComponent.getStatsProvider(appModule.appComponent), bannerProvider, TimeSourceFactory.create()));
    this.cookieProvider = Memoizer.memoize(ModelFactory.create(AppModule.provideSettings(appModule), sessionProvider));
    this.storageProvider = Memoizer.memoize(ChainFactory.create(sessionProvider, loaderProvider, (Provider) Empty.create()));
    // contentFetcherProvider feeds the ad-event set (through fetcherProvider), the storage set and
    // the API set. In each of those it is paired with bannerProvider. It also feeds
    // adControllerProvider and createSignalsBuilder.
    this.contentFetcherProvider = Memoizer.memoize(ContentFetcherFactory.create(loaderProvider, cookieProvider,
            RootComponent.getExecutorProvider(appModule.appComponent), storageProvider,
            RootComponent.getFetchConfigProvider(appModule.appComponent)));
    this.fetcherProvider = Memoizer.memoize(ProcessorFactory.create(contentFetcherProvider,
            (Provider) AbsentProvider.instance(), bannerProvider));
    // This is made with new and moduleHost and is not memoized. viewTrackerProvider,
    // impressionTrackerProvider and webViewRequestProvider all read the view holder through it.
    this.viewHolderProvider = new ViewHolderFactory(moduleHost);
    this.viewTrackerProvider = ViewTrackerFactory.create(viewHolderProvider);
    this.viewTrackerListenerProvider = EventRelayListenerFactory.create(eventRelay, viewTrackerProvider);
    // The two builder arguments are the number of addProvider calls and the number of
    // addCollectionProvider calls that follow. Here that is 2 (requestFactory,
    // viewTrackerListenerProvider) and 3 (two AppModule collections, fetcherProvider). Every
    // builder in this constructor keeps that pairing, so adding a listener to any set goes with
    // changing the matching count.
    ProviderSetBuilder adEventBuilder = ProviderSet.builder(2, 3);
    adEventBuilder.addCollectionProvider(AppModule.provideAdEventListeners(appModule));
    adEventBuilder.addCollectionProvider(AppModule.provideMediationAdEventListeners(appModule));
    adEventBuilder.addProvider(requestFactory);
    adEventBuilder.addCollectionProvider(fetcherProvider);
    adEventBuilder.addProvider(viewTrackerListenerProvider);
    this.adEventListenersProvider = adEventBuilder.build();
    this.adEventEmitterProvider = Memoizer.memoize(AdEventEmitterFactory.create(adEventListenersProvider));
    // One hub feeds the click, load, storage, metric, paid-event, app-event and open bindings,
    // each paired with the root executor. It also feeds adAssemblerProvider and
    // createWebViewAdapter.
    this.listenerHubProvider = Memoizer.memoize(ListenerHubFactory.create());
    this.hubClickListenerProvider = Memoizer.memoize(HubClickListenerFactory.create(listenerHubProvider,
            RootComponent.getExecutorProvider(appModule.appComponent)));
    this.requestParamsProvider = RequestParamsFactory.create(dataModule);
    this.adUnitSpecProvider = AdUnitSpecFactory.create(dataModule);
    this.renderTargetProvider = Memoizer.memoize(RenderTargetFactory.create(
            RootComponent.getClockProvider(appModule.appComponent),
            RootComponent.getSchedulerConfigProvider(appModule.appComponent), configSource, adUnitSpecProvider));
    this.adViewProvider = new AdViewFactory(moduleHost);
    // The same viewabilityTrackerProvider backs the click, load, storage, open and network
    // listener bindings built below, as well as the viewability entry in buildAdNetworkList.
    this.viewabilityTrackerProvider = Memoizer.memoize(ViewabilityTrackerFactory.create(
            AppModule.provideSettings(appModule), (Provider) AbsentProvider.instance(),
            RootComponent.getViewabilityConfigProvider(appModule.appComponent), requestParamsProvider, configSource,
            AppModule.provideViewabilityParams(appModule), renderTargetProvider, adViewProvider,
            RootComponent.getMainThreadProvider(appModule.appComponent), AppModule.provideViewabilityOptions(appModule),
            RootComponent.getDisplayProvider(appModule.appComponent)));
    this.viewabilityClickListenerProvider = ViewabilityClickListenerFactory.create(viewabilityTrackerProvider,
            (Provider) AbsentProvider.instance());
    // There are 3 single providers (the AppModule click listener, hub, viewability) and 2
    // collections (AppModule and mediation click listeners).
    ProviderSetBuilder clickBuilder = ProviderSet.builder(3, 2);
    clickBuilder.addProvider(AppModule.provideClickListener(appModule));
    clickBuilder.addCollectionProvider(AppModule.provideClickListeners(appModule));
    clickBuilder.addCollectionProvider(AppModule.provideMediationClickListeners(appModule));
    clickBuilder.addProvider(hubClickListenerProvider);
    clickBuilder.addProvider(viewabilityClickListenerProvider);
    this.clickListenersProvider = clickBuilder.build();
    this.clickEmitterProvider = Memoizer.memoize(ClickEmitterFactory.create(clickListenersProvider));
    // The impression and conversion reporters are always used together. Each reporter-side
    // listener (load, storage, reward, close) takes both of them, with AbsentProvider in the
    // middle slot.
    this.impressionReporterProvider = Memoizer.memoize(ImpressionReporterFactory.create(
            AppModule.provideSettings(appModule), RootComponent.getReportingConfigProvider(appModule.appComponent),
            RootComponent.getPingSenderProvider(appModule.appComponent), requestParamsProvider, configSource,
            RootComponent.getClockProvider(appModule.appComponent)));
    this.conversionReporterProvider = Memoizer.memoize(ConversionReporterFactory.create(
            AppModule.provideSettings(appModule), RootComponent.getReportingConfigProvider(appModule.appComponent),
            requestParamsProvider, configSource, RootComponent.getClockProvider(appModule.appComponent),
            RootComponent.getTrackingConfigProvider(appModule.appComponent), AppModule.provideConversionConfig(appModule)));
    this.reporterLoadListenerProvider = Memoizer.memoize(ReporterLoadListenerFactory.create(impressionReporterProvider,
            (Provider) AbsentProvider.instance(), conversionReporterProvider));
    this.hubLoadListenerProvider = Memoizer.memoize(HubLoadListenerFactory.create(listenerHubProvider,
            RootComponent.getExecutorProvider(appModule.appComponent)));
    this.viewabilityLoadListenerProvider = ViewabilityLoadListenerFactory.create(viewabilityTrackerProvider,
            (Provider) AbsentProvider.instance());
    // There are 5 single providers (load, mediation load, reporter, hub, viewability) and 2
    // AppModule collections.
    ProviderSetBuilder loadBuilder = ProviderSet.builder(5, 2);
    loadBuilder.addProvider(AppModule.provideLoadListener(appModule));
    loadBuilder.addProvider(AppModule.provideMediationLoadListener(appModule));
    loadBuilder.addCollectionProvider(AppModule.provideLoadListeners(appModule));
    loadBuilder.addCollectionProvider(AppModule.provideMediationLoadListeners(appModule));
    loadBuilder.addProvider(reporterLoadListenerProvider);
    loadBuilder.addProvider(hubLoadListenerProvider);
    loadBuilder.addProvider(viewabilityLoadListenerProvider);
    this.loadListenersProvider = loadBuilder.build();
    this.loadEmitterProvider = Memoizer.memoize(LoadEmitterFactory.create(loadListenersProvider));
    // The impression tracker is read through two moduleHost-bound factories, one for the storage
    // listener and one for the network listener, and also directly in buildAdNetworkList.
    this.impressionTrackerProvider = Memoizer.memoize(new ImpressionTrackerFactory(AppModule.provideSettings(appModule),
            viewHolderProvider, configSource, RootComponent.getStatsProvider(appModule.appComponent)));
    this.impressionStorageListenerProvider = new ImpressionStorageListenerFactory(moduleHost, impressionTrackerProvider);
    this.reporterStorageListenerProvider = Memoizer.memoize(ReporterStorageListenerFactory.create(
            impressionReporterProvider, (Provider) AbsentProvider.instance(), conversionReporterProvider));
    this.hubStorageListenerProvider = Memoizer.memoize(HubStorageListenerFactory.create(listenerHubProvider,
            RootComponent.getExecutorProvider(appModule.appComponent)));
    this.hubMetricListenerProvider = Memoizer.memoize(HubMetricListenerFactory.create(listenerHubProvider,
            RootComponent.getExecutorProvider(appModule.appComponent)));
    // The metric emitter is built from this set before the storage and paid-event sets, because
    // metricStorageListenerProvider and metricPaidEventListenerProvider both wrap it. In this way
    // the metric emitter is itself a listener on both of those streams.
    ProviderSetBuilder metricBuilder = ProviderSet.builder(1, 1);
    metricBuilder.addCollectionProvider(AppModule.provideMetricListeners(appModule));
    metricBuilder.addProvider(hubMetricListenerProvider);
    this.metricListenersProvider = metricBuilder.build();
    this.metricEmitterProvider = Memoizer.memoize(MetricEmitterFactory.create(metricListenersProvider, configSource));
    this.metricStorageListenerProvider = MetricStorageListenerFactory.create(metricEmitterProvider,
            (Provider) AbsentProvider.instance());
    this.viewabilityStorageListenerProvider = ViewabilityStorageListenerFactory.create(viewabilityTrackerProvider,
            (Provider) AbsentProvider.instance());
    this.fetcherStorageListenersProvider = Memoizer.memoize(FetcherStorageListenersFactory.create(contentFetcherProvider,
            (Provider) AbsentProvider.instance(), bannerProvider));
    // There are 7 single providers (two AppModule listeners plus impression, reporter, hub, metric
    // and viewability) and 3 collections (two AppModule collections plus
    // fetcherStorageListenersProvider).
    ProviderSetBuilder storageBuilder = ProviderSet.builder(7, 3);
    storageBuilder.addProvider(AppModule.provideStorageListener(appModule));
    storageBuilder.addProvider(AppModule.provideMediationStorageListener(appModule));
    storageBuilder.addCollectionProvider(AppModule.provideStorageListeners(appModule));
    storageBuilder.addCollectionProvider(AppModule.provideMediationStorageListeners(appModule));
    storageBuilder.addProvider(impressionStorageListenerProvider);
    storageBuilder.addProvider(reporterStorageListenerProvider);
    storageBuilder.addProvider(hubStorageListenerProvider);
    storageBuilder.addProvider(metricStorageListenerProvider);
    storageBuilder.addProvider(viewabilityStorageListenerProvider);
    storageBuilder.addCollectionProvider(fetcherStorageListenersProvider);
    this.adStorageListenersProvider = storageBuilder.build();
    this.adStorageEmitterProvider = Memoizer.memoize(AdStorageEmitterFactory.create(adStorageListenersProvider));
    // The schedule tracker uses configSource and the root scheduler config. Its listener binding
    // joins the AppModule schedule listeners to make schedulerProvider.
    this.scheduleTrackerProvider = Memoizer.memoize(ScheduleTrackerFactory.create(configSource,
            RootComponent.getSchedulerConfigProvider(appModule.appComponent)));
    this.trackerScheduleListenerProvider = TrackerScheduleListenerFactory.create(scheduleTrackerProvider,
            (Provider) AbsentProvider.instance());
    ProviderSetBuilder scheduleBuilder = ProviderSet.builder(1, 1);
    scheduleBuilder.addCollectionProvider(AppModule.provideScheduleListeners(appModule));
    scheduleBuilder.addProvider(trackerScheduleListenerProvider);
    this.scheduleListenersProvider = scheduleBuilder.build();
    this.schedulerProvider = Memoizer.memoize(SchedulerFactory.create(scheduleListenersProvider));
    this.hubPaidEventListenerProvider = Memoizer.memoize(HubPaidEventListenerFactory.create(listenerHubProvider,
            RootComponent.getExecutorProvider(appModule.appComponent)));
    this.metricPaidEventListenerProvider = MetricPaidEventListenerFactory.create(metricEmitterProvider,
            (Provider) AbsentProvider.instance());
    ProviderSetBuilder paidEventBuilder = ProviderSet.builder(2, 1);
    paidEventBuilder.addCollectionProvider(AppModule.providePaidEventListeners(appModule));
    paidEventBuilder.addProvider(hubPaidEventListenerProvider);
    paidEventBuilder.addProvider(metricPaidEventListenerProvider);
    this.paidEventListenersProvider = paidEventBuilder.build();
    this.paidEventEmitterProvider = Memoizer.memoize(PaidEventEmitterFactory.create(paidEventListenersProvider));
    // The overlay needs the finished storage and paid-event emitters, so it can only be built
    // after both sets. It is then exposed twice, as network listeners and as API listeners.
    this.overlayProvider = Memoizer.memoize(OverlayControllerFactory.create(configSource, adStorageEmitterProvider,
            paidEventEmitterProvider));
    // This is made from the same lifecycleTracker and executorProvider as requestFactory, but as a
    // network listener. It goes into the network set and into buildAdNetworkList.
    this.dispatcherProvider = Memoizer.memoize(TrackerNetworkListenerFactory.create(lifecycleTracker, executorProvider));
    this.clickTrackerProvider = Memoizer.memoize(ClickTrackerFactory.create(clickEmitterProvider));
    this.trackerAppEventListenerProvider = TrackerAppEventListenerFactory.create(lifecycleTracker, clickTrackerProvider);
    this.hubAppEventListenerProvider = Memoizer.memoize(HubAppEventListenerFactory.create(listenerHubProvider,
            RootComponent.getExecutorProvider(appModule.appComponent)));
    ProviderSetBuilder appEventBuilder = ProviderSet.builder(2, 1);
    appEventBuilder.addCollectionProvider(AppModule.provideAppEventListeners(appModule));
    appEventBuilder.addProvider(trackerAppEventListenerProvider);
    appEventBuilder.addProvider(hubAppEventListenerProvider);
    this.appEventListenersProvider = appEventBuilder.build();
    this.appEventEmitterProvider = Memoizer.memoize(AppEventEmitterFactory.create(appEventListenersProvider));
    // With zero single providers and one collection, video events reach only the listeners
    // supplied by AppModule.
    ProviderSetBuilder videoBuilder = ProviderSet.builder(0, 1);
    videoBuilder.addCollectionProvider(AppModule.provideVideoListeners(appModule));
    this.videoListenersProvider = videoBuilder.build();
    this.videoEmitterProvider = Memoizer.memoize(VideoEmitterFactory.create(videoListenersProvider));
    this.reporterRewardListenerProvider = Memoizer.memoize(ReporterRewardListenerFactory.create(impressionReporterProvider,
            (Provider) AbsentProvider.instance(), conversionReporterProvider));
    // The reward and close sets each hold only the reporter binding; no AppModule listeners are
    // added to either.
    ProviderSetBuilder rewardBuilder = ProviderSet.builder(1, 0);
    rewardBuilder.addProvider(reporterRewardListenerProvider);
    this.rewardListenersProvider = rewardBuilder.build();
    this.rewardEmitterProvider = Memoizer.memoize(RewardEmitterFactory.create(rewardListenersProvider));
    this.hubOpenListenerProvider = Memoizer.memoize(HubOpenListenerFactory.create(listenerHubProvider,
            RootComponent.getExecutorProvider(appModule.appComponent)));
    this.viewabilityOpenListenerProvider = ViewabilityOpenListenerFactory.create(viewabilityTrackerProvider,
            (Provider) AbsentProvider.instance());
    ProviderSetBuilder openBuilder = ProviderSet.builder(2, 1);
    openBuilder.addCollectionProvider(AppModule.provideOpenListeners(appModule));
    openBuilder.addProvider(hubOpenListenerProvider);
    openBuilder.addProvider(viewabilityOpenListenerProvider);
    this.openListenersProvider = openBuilder.build();
    // Unlike the neighbouring emitters, this one is not wrapped in Memoizer.memoize.
    // closeEmitterProvider receives this provider itself, not an instance.
    this.openEmitterProvider = AdOpenEmitterFactory.create(openListenersProvider);
    this.reporterCloseListenerProvider = Memoizer.memoize(ReporterCloseListenerFactory.create(impressionReporterProvider,
            (Provider) AbsentProvider.instance(), conversionReporterProvider));
    ProviderSetBuilder closeBuilder = ProviderSet.builder(1, 0);
    closeBuilder.addProvider(reporterCloseListenerProvider);
    this.closeListenersProvider = closeBuilder.build();
    this.closeEmitterProvider = Memoizer.memoize(CloseEmitterFactory.create(openEmitterProvider, closeListenersProvider,
            (Provider) AbsentProvider.instance()));
    this.overlayNetworkListenersProvider = new OverlayNetworkListenersFactory(moduleHost, overlayProvider);
    this.impressionNetworkListenerProvider = new ImpressionNetworkListenerFactory(moduleHost, impressionTrackerProvider);
    this.contextNetworkListenerProvider = new ContextNetworkListenerFactory(moduleHost, AppModule.provideContext(appModule),
            RootComponent.getStatsProvider(appModule.appComponent), configSource, AppModule.provideAdapterConfig(appModule));
    this.viewabilityNetworkListenerProvider = ViewabilityNetworkListenerFactory.create(viewabilityTrackerProvider,
            (Provider) AbsentProvider.instance());
    // There are 8 single providers (network, mediation, adapter and custom from AppModule, plus
    // impression, context, dispatcher and viewability) and 4 collections (three AppModule
    // collections plus overlay).
    ProviderSetBuilder networkBuilder = ProviderSet.builder(8, 4);
    networkBuilder.addProvider(AppModule.provideNetworkListener(appModule));
    networkBuilder.addProvider(AppModule.provideMediationNetworkListener(appModule));
    networkBuilder.addProvider(AppModule.provideAdapterNetworkListener(appModule));
    networkBuilder.addCollectionProvider(AppModule.provideNetworkListeners(appModule));
    networkBuilder.addCollectionProvider(AppModule.provideMediationNetworkListeners(appModule));
    networkBuilder.addCollectionProvider(AppModule.provideAdapterNetworkListeners(appModule));
    networkBuilder.addProvider(AppModule.provideCustomNetworkListener(appModule));
    networkBuilder.addCollectionProvider(overlayNetworkListenersProvider);
    networkBuilder.addProvider(impressionNetworkListenerProvider);
    networkBuilder.addProvider(contextNetworkListenerProvider);
    networkBuilder.addProvider(dispatcherProvider);
    networkBuilder.addProvider(viewabilityNetworkListenerProvider);
    this.networkListenersProvider = networkBuilder.build();
    // This emitter is consumed by adAssemblerProvider. The session builders and
    // createWebViewAdapter do not use it; they build their own through buildAdNetworkList.
    this.networkEmitterProvider = new AdNetworkEmitterFactory(moduleHost, networkListenersProvider);
    this.adUnitIdProvider = AdUnitIdFactory.create(dataModule);
    this.requestDescriptorProvider = RequestDescriptorFactory.create(configSource, adUnitIdProvider,
            AppModule.providePublisherInfo(appModule));
    this.adAssemblerProvider = AdAssemblerFactory.create(requestParamsProvider, configSource, adEventEmitterProvider,
            networkEmitterProvider, AppModule.provideAssemblerOptions(appModule), requestDescriptorProvider,
            listenerHubProvider);
    this.adLayoutProvider = new AdLayoutFactory(moduleHost);
    this.nativeAssetHolderProvider = new NativeAssetHolderFactory(moduleHost);
    // This starts empty because of a cycle. webViewRequestProvider needs adLoaderHostProvider,
    // webViewAdapterProvider needs webViewRequestProvider, and the AdLoaderHostFactory bound below
    // needs webViewAdapterProvider.
    this.adLoaderHostProvider = new DeferredProvider<>();
    this.webViewRequestProvider = new WebViewRequestFactory(adAssemblerProvider, AppModule.provideContext(appModule),
            adLayoutProvider, adViewProvider, viewHolderProvider, nativeAssetHolderProvider,
            AppModule.provideRenderOptions(appModule), schedulerProvider, adLoaderHostProvider,
            RootComponent.getExecutorProvider(appModule.appComponent));
    this.webViewAdapterProvider = new WebViewAdapterFactory(moduleHost, webViewRequestProvider);
    // The loader host depends on the web view adapter, so its provider is bound after creation.
    DeferredProvider.setDelegate(adLoaderHostProvider, new AdLoaderHostFactory(AppModule.provideContext(appModule),
            AppModule.provideLoaderOptions(appModule), AppModule.provideAdapterConfig(appModule), webViewAdapterProvider));
    this.overlayApiListenersProvider = new OverlayApiListenersFactory(moduleHost, overlayProvider);
    this.apiEndpointProvider = new ApiEndpointFactory(moduleHost, AppModule.provideSettings(appModule),
            AppModule.provideAdapterConfig(appModule));
    this.apiSessionProvider = Memoizer.memoize(new ApiSessionFactory(apiEndpointProvider));
    this.sessionApiListenerProvider = new SessionApiListenerFactory(moduleHost, apiSessionProvider,
            (Provider) AbsentProvider.instance());
    this.fetcherApiListenersProvider = Memoizer.memoize(FetcherApiListenersFactory.create(contentFetcherProvider,
            (Provider) AbsentProvider.instance(), bannerProvider));
    // There is 1 single provider (the session API listener) and 3 collections (AppModule API
    // listeners, overlay, fetcher).
    ProviderSetBuilder apiBuilder = ProviderSet.builder(1, 3);
    apiBuilder.addCollectionProvider(AppModule.provideApiListeners(appModule));
    apiBuilder.addCollectionProvider(overlayApiListenersProvider);
    apiBuilder.addProvider(sessionApiListenerProvider);
    apiBuilder.addCollectionProvider(fetcherApiListenersProvider);
    this.apiListenersProvider = apiBuilder.build();
    this.apiClientProvider = Memoizer.memoize(ApiClientFactory.create(AppModule.provideContext(appModule),
            apiListenersProvider, configSource));
    // The request queue wraps this component's pendingQueue, and signalSourceProvider below
    // depends on it. Both are then handed to the ad controller.
    this.requestQueueProvider = Memoizer.memoize(RequestQueueFactory.create(pendingQueue,
            AppModule.provideContext(appModule), RootComponent.getStatsProvider(appModule.appComponent), configSource,
            RootComponent.getQueueConfigProvider(appModule.appComponent)));
    this.signalSourceProvider = Memoizer.memoize(SignalSourceFactory.create(signalCache,
            AppModule.provideContext(appModule), requestQueueProvider));
    this.hostSkipListenerProvider = new HostSkipListenerFactory(moduleHost, AppModule.provideSkipHandler(appModule));
    ProviderSetBuilder skipBuilder = ProviderSet.builder(1, 1);
    skipBuilder.addCollectionProvider(AppModule.provideSkipListeners(appModule));
    skipBuilder.addProvider(hostSkipListenerProvider);
    this.skipListenersProvider = skipBuilder.build();
    this.skipEmitterProvider = Memoizer.memoize(SkipEmitterFactory.create(skipListenersProvider));
    // This is built last because it draws on the load, click, app-event, ad-event and skip
    // emitters, the API client, the content fetcher, the signal source and the request queue, all
    // assigned above.
    this.adControllerProvider = Memoizer.memoize(AdControllerFactory.create(loadEmitterProvider, clickEmitterProvider,
            AppModule.provideControllerOptions(appModule), appEventEmitterProvider, AppModule.provideDeviceId(appModule),
            RootComponent.getExecutorProvider(appModule.appComponent), apiClientProvider, contentFetcherProvider,
            signalSourceProvider, adEventEmitterProvider, requestQueueProvider,
            RootComponent.getMainThreadProvider(appModule.appComponent), skipEmitterProvider,
            RootComponent.getClockProvider(appModule.appComponent),
            RootComponent.getSchedulerConfigProvider(appModule.appComponent),
            RootComponent.getPingSenderProvider(appModule.appComponent),
            RootComponent.getTrackingConfigProvider(appModule.appComponent)));
  }

  /**
   * The marker argument is never read; this overload only delegates to the three-argument
   * constructor.
   */
  public AppComponent2(AppModule appModule, DataModule dataModule, ModuleHost moduleHost, ComponentMarker marker) {
    this(appModule, dataModule, moduleHost);
  }

  /**
   * Each getter in this group calls get() on one Memoizer.memoize-wrapped field, so a caller
   * always goes through the same wrapped provider.
   */
  @Override
  public final AdEventEmitter getAdSender() {
    return adEventEmitterProvider.get();
  }

  @Override
  public final ClickEmitter getSignalsProvider() {
    return clickEmitterProvider.get();
  }

  @Override
  public final LoadEmitter getLoaderFactory() {
    return loadEmitterProvider.get();
  }

  @Override
  public final AdStorageEmitter getAdStorage() {
    return adStorageEmitterProvider.get();
  }

  @Override
  public final Scheduler getScheduler() {
    return schedulerProvider.get();
  }

  /**
   * The two session builders pass the same nine arguments in the same order. The network emitter
   * is rebuilt through buildAdNetworkList on each call, while the device id is fetched from
   * AppModule at call time.
   */
  @Override
  public final SessionV2 buildSessionV22() {
    return new SessionV2(
            loadEmitterProvider.get(),
            adStorageEmitterProvider.get(),
            clickEmitterProvider.get(),
            buildAdNetworkList(),
            (DeviceIdentity) AppModule.provideDeviceId(appModule).get(),
            appEventEmitterProvider.get(),
            videoEmitterProvider.get(),
            rewardEmitterProvider.get(),
            closeEmitterProvider.get()
    );
  }

  @Override
  public final SessionP2 buildSessionP22() {
    return new SessionP2(
            loadEmitterProvider.get(),
            adStorageEmitterProvider.get(),
            clickEmitterProvider.get(),
            buildAdNetworkList(),
            (DeviceIdentity) AppModule.provideDeviceId(appModule).get(),
            appEventEmitterProvider.get(),
            videoEmitterProvider.get(),
            rewardEmitterProvider.get(),
            closeEmitterProvider.get()
    );
  }

  @Override
  public final AdController getAdRequestConfig() {
    return adControllerProvider.get();
  }

  /**
   * This assembles the adapter by hand instead of calling webViewAdapterProvider. It follows the
   * webViewRequestProvider wiring but takes some parts from other sources: assembler options from
   * getAdapterModule, render options from RenderOptionsFactory over provideRenderSettings, and the
   * view holder from moduleHost.getAdViewHolder(). The loader host is passed as
   * Memoizer.lazy(adLoaderHostProvider) instead of being fetched with get() here. A change to
   * either path does not reach the other.
   */
  @Override
  public final WebViewAdapter createWebViewAdapter() {
    return WebViewAdapterFactory.provide(moduleHost,
            WebViewRequestFactory.provide(
                    new AdAssembler(
                            RequestParamsFactory.provide(dataModule),
                            DataProviders.provide(dataModule),
                            adEventEmitterProvider.get(),
                            buildAdNetworkList(),
                            AppModule.getAdapterModule(appModule).getAssemblerOptions(),
                            new RequestDescriptor(DataProviders.provide(dataModule), AdUnitIdFactory.provide(dataModule),
                                    (PublisherInfo) AppModule.providePublisherInfo(appModule).get()),
                            listenerHubProvider.get()),
                    (Context) AppModule.provideContext(appModule).get(),
                    AdLayoutFactory.provide(moduleHost),
                    AdViewFactory.provide(moduleHost),
                    moduleHost.getAdViewHolder(),
                    NativeAssetHolderFactory.provide(moduleHost),
                    RenderOptionsFactory.provide(AppModule.provideRenderSettings(appModule)),
                    schedulerProvider.get(),
                    Memoizer.lazy(adLoaderHostProvider),
                    (Executor) RootComponent.getExecutorProvider(appModule.appComponent).get()));
  }

  @Override
  public final ApiClient getFormatResolver() {
    return apiClientProvider.get();
  }

  @Override
  public final Snapshot createSignalsBuilder() {
    return SnapshotFactory.create(
            loadEmitterProvider.get(),
            adStorageEmitterProvider.get(),
            schedulerProvider.get(),
            apiClientProvider.get(),
            contentFetcherProvider.get()
    );
  }

  /**
   * The network listener list is rebuilt on every call, in the same order as the constructor's
   * network set. Some sources differ from that set: the collections come from
   * getDefaultNetworkListeners and the mediation and RTB factories, and the context listener gets
   * SdkInfo and NetworkOptions instead of the stats provider and adapter config.
   */
  public final AdNetworkEmitter buildAdNetworkList() {
    // The capacity of 12 equals the number of add and addAll calls below, not the element count,
    // since each addAll may add any number of bindings.
    ListBuilder builder = ListSupport.builderWithCapacity(12);
    builder.add((ModuleBinding) AppModule.provideNetworkListener(appModule).get());
    builder.add((ModuleBinding) AppModule.provideMediationNetworkListener(appModule).get());
    builder.add((ModuleBinding) AppModule.provideAdapterNetworkListener(appModule).get());
    builder.addAll(AppModule.getDefaultNetworkListeners(appModule));
    builder.addAll(MediationNetworkListenersFactory.provide(AppModule.getAdapterModule(appModule)));
    builder.addAll(RtbNetworkListenersFactory.provide(AppModule.getAdapterModule(appModule)));
    builder.add((ModuleBinding) AppModule.provideCustomNetworkListener(appModule).get());
    builder.addAll(OverlayNetworkListenersFactory.provide(moduleHost, overlayProvider.get()));
    builder.add(ImpressionNetworkListenerFactory.provide(moduleHost, impressionTrackerProvider.get()));
    builder.add(ContextNetworkListenerFactory.provide(
            moduleHost,
            (Context) AppModule.provideContext(appModule).get(),
            SdkInfoFactory.provide(RootComponent.getSdkProvider(appModule.appComponent)),
            DataProviders.provide(dataModule),
            NetworkOptionsFactory.provide(AppModule.provideNetworkOptions(appModule))));
    builder.add(dispatcherProvider.get());
    builder.add(ViewabilityNetworkListenerFactory.provide(viewabilityTrackerProvider.get(), AbsentProvider.provide()));
    return AdNetworkEmitterFactory.provide(moduleHost, builder.build());
  }
}

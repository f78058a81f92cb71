/*
 * Builds the object graph for one ad from four sources: the parent AdComponent, the app-level
 * providers reached through its componentModule, and the request, view and adapter modules. For
 * each event kind, the constructor gathers single and collection listener providers into a set
 * provider, and wraps that set in an emitter provider. Many listeners share one tracker, logger,
 * reporter, uploader or viewability provider. The loaders, renderer and adapter manager are then
 * wired to those emitters, and the ad loader is bound last through a delegate. The public methods
 * only call get() on the stored providers.
 */
package unnamed;

import android.view.View;

import java.util.Set;

/**
 * Each binding is held as a public provider field that the constructor assigns exactly once, so
 * other providers can depend on it.
 */
public final class AdSubcomponentImpl extends AdSubcomponent {
    /**
     * Statements run in dependency order: each one reads only fields set by an earlier statement,
     * or listenerModule, which its field initializer sets before this body runs. Moving a
     * statement above the one that assigns a field it reads would pass null into a factory.
     */
    public AdSubcomponentImpl(AdComponent adComponent, AdRequestModule adRequestModule, AdViewModule adViewModule, AdapterModule adapterModule) {
        super();
        // Assigned first because almost every later statement reads component providers through
        // it, and reaches app-level providers through component.componentModule.
        this.component = adComponent;
        // This one configurationProvider is passed to the event tracker, response processor,
        // viewability tracker, reporter, uploader, overlay emitter, app event relay, request info,
        // load status reporter, adapter manager and request state.
        this.configurationProvider = AdConfigurationFactory.create(adRequestModule);
        // The click tracker listener and the load-failure tracker listener further down both take
        // this eventTrackerProvider together with listenerModule.
        this.eventTrackerProvider = SingletonProvider.of(EventTrackerFactory.create(AdComponent.getAdContextProvider(this.component), this.configurationProvider, AppComponent.getClockProvider(this.component.componentModule)));
        // listenerModule is non-null here because field initializers run after super() and before
        // the rest of the constructor body.
        this.trackerClickListenerProvider = SingletonProvider.of(TrackerClickListenerFactory.create(this.listenerModule, this.eventTrackerProvider));
        // The two builder arguments equal the number of single providers and collection providers
        // added next, here one and two. Every later builder follows the same pattern, for example
        // 6 and 3 for load failures, so adding or removing a contributor means updating both
        // numbers.
        SetProviderBuilder clickListeners = SetProvider.builder(1, 2);
        clickListeners.addCollectionProvider(AdComponent.getPublisherClickListenersProvider(this.component));
        clickListeners.addCollectionProvider(AdComponent.getInternalClickListenersProvider(this.component));
        clickListeners.addProvider(this.trackerClickListenerProvider);
        this.clickListenersProvider = clickListeners.build();
        // Besides serving clickEmitter(), this clickEmitterProvider is handed to the load status
        // reporter further down.
        this.clickEmitterProvider = SingletonProvider.of(ClickEmitterFactory.create(this.clickListenersProvider));
        // One eventLoggerProvider backs the logger listeners for impressions, ad events, loads,
        // overlays, media and opens, and is also given to the load status reporter.
        this.eventLoggerProvider = SingletonProvider.of(EventLoggerFactory.create());
        // Logger listeners are paired with the app executor provider. The viewability, reporter,
        // overlay monitor, overlay load and app event relay listeners below are paired with
        // DirectExecutorProvider.instance() instead.
        this.loggerImpressionListenerProvider = SingletonProvider.of(LoggerImpressionListenerFactory.create(this.eventLoggerProvider, AppComponent.getExecutorProvider(this.component.componentModule)));
        this.targetingProvider = AdTargetingFactory.create(adRequestModule);
        this.responseProvider = AdResponseFactory.create(adRequestModule);
        // The response processor combines the app processor and session list with this request's
        // configuration and response, and is consumed only by the viewability tracker.
        this.responseProcessorProvider = SingletonProvider.of(ResponseProcessorFactory.create(AppComponent.getProcessorProvider(this.component.componentModule), AppComponent.getSessionListProvider(this.component.componentModule), this.configurationProvider, this.responseProvider));
        this.adViewProvider = AdViewFactory.create(adViewModule);
        // The single viewabilityTrackerProvider feeds the impression, ad event, load, load failure
        // and open listeners built below, so all five event streams are routed to this one
        // provider.
        this.viewabilityTrackerProvider = SingletonProvider.of(ViewabilityTrackerFactory.create(AdComponent.getContextProvider(this.component), (ValueProvider) DirectExecutorProvider.instance(), AppComponent.getScheduledExecutorProvider(this.component.componentModule), this.targetingProvider, this.configurationProvider, AdComponent.getViewabilityOptionsProvider(this.component), this.responseProcessorProvider, this.adViewProvider, AppComponent.getSettingsProvider(this.component.componentModule), AdComponent.getViewabilityCallbackProvider(this.component), AppComponent.getPolicyProvider(this.component.componentModule)));
        // This binding is not wrapped in SingletonProvider. The same holds for the other
        // viewability listeners, the overlay monitor and overlay load listeners, the app event
        // relay listener and the open emitter.
        this.viewabilityImpressionListenerProvider = ViewabilityImpressionListenerFactory.create(this.viewabilityTrackerProvider, (ValueProvider) DirectExecutorProvider.instance());
        // Three single providers (ping, logger, viewability) and two collections (publisher,
        // internal) match the arguments 3 and 2.
        SetProviderBuilder impressionListeners = SetProvider.builder(3, 2);
        impressionListeners.addProvider(AdComponent.getImpressionPingListenerProvider(this.component));
        impressionListeners.addCollectionProvider(AdComponent.getPublisherImpressionListenersProvider(this.component));
        impressionListeners.addCollectionProvider(AdComponent.getInternalImpressionListenersProvider(this.component));
        impressionListeners.addProvider(this.loggerImpressionListenerProvider);
        impressionListeners.addProvider(this.viewabilityImpressionListenerProvider);
        this.impressionListenersProvider = impressionListeners.build();
        this.impressionEmitterProvider = SingletonProvider.of(ImpressionEmitterFactory.create(this.impressionListenersProvider));
        // The reporter and uploader pair built here is shared by the reporter listeners for ad
        // events, loads, rewards and leave-app events. Each of those listeners is built from both
        // plus DirectExecutorProvider.instance().
        this.eventReporterProvider = SingletonProvider.of(EventReporterFactory.create(AdComponent.getContextProvider(this.component), AppComponent.getMediaProvider(this.component.componentModule), AppComponent.getSessionProvider(this.component.componentModule), this.targetingProvider, this.configurationProvider, AppComponent.getProcessorProvider(this.component.componentModule)));
        this.eventUploaderProvider = SingletonProvider.of(EventUploaderFactory.create(AdComponent.getContextProvider(this.component), AppComponent.getMediaProvider(this.component.componentModule), this.targetingProvider, this.configurationProvider, AppComponent.getProcessorProvider(this.component.componentModule), AppComponent.getCacheProvider(this.component.componentModule), AdComponent.getUploadConfigProvider(this.component)));
        this.reporterAdEventListenerProvider = SingletonProvider.of(ReporterAdEventListenerFactory.create(this.eventReporterProvider, (ValueProvider) DirectExecutorProvider.instance(), this.eventUploaderProvider));
        this.loggerAdEventListenerProvider = SingletonProvider.of(LoggerAdEventListenerFactory.create(this.eventLoggerProvider, AppComponent.getExecutorProvider(this.component.componentModule)));
        this.viewabilityAdEventListenerProvider = ViewabilityAdEventListenerFactory.create(this.viewabilityTrackerProvider, (ValueProvider) DirectExecutorProvider.instance());
        // Five singles and two collections: the ping and log listeners from the component, then
        // the reporter, logger and viewability listeners built here.
        SetProviderBuilder adEventListeners = SetProvider.builder(5, 2);
        adEventListeners.addProvider(AdComponent.getAdEventPingListenerProvider(this.component));
        adEventListeners.addProvider(AdComponent.getAdEventLogListenerProvider(this.component));
        adEventListeners.addCollectionProvider(AdComponent.getPublisherAdEventListenersProvider(this.component));
        adEventListeners.addCollectionProvider(AdComponent.getInternalAdEventListenersProvider(this.component));
        adEventListeners.addProvider(this.reporterAdEventListenerProvider);
        adEventListeners.addProvider(this.loggerAdEventListenerProvider);
        adEventListeners.addProvider(this.viewabilityAdEventListenerProvider);
        this.adEventListenersProvider = adEventListeners.build();
        // adEventEmitterProvider is also passed to the adapter manager, so adapter-side events go
        // through this same listener set.
        this.adEventEmitterProvider = SingletonProvider.of(AdEventEmitterFactory.create(this.adEventListenersProvider));
        this.reporterLoadListenerProvider = SingletonProvider.of(ReporterLoadListenerFactory.create(this.eventReporterProvider, (ValueProvider) DirectExecutorProvider.instance(), this.eventUploaderProvider));
        this.loggerLoadListenerProvider = SingletonProvider.of(LoggerLoadListenerFactory.create(this.eventLoggerProvider, AppComponent.getExecutorProvider(this.component.componentModule)));
        this.loggerOverlayListenerProvider = SingletonProvider.of(LoggerOverlayListenerFactory.create(this.eventLoggerProvider, AppComponent.getExecutorProvider(this.component.componentModule)));
        // The overlay monitor is reached two ways: through overlayMonitorListenerProvider in the
        // overlay set, and directly as the last argument to the ad loader.
        this.overlayMonitorProvider = SingletonProvider.of(OverlayMonitorFactory.create());
        this.overlayMonitorListenerProvider = OverlayMonitorListenerFactory.create(this.overlayMonitorProvider, (ValueProvider) DirectExecutorProvider.instance());
        SetProviderBuilder overlayListeners = SetProvider.builder(2, 1);
        overlayListeners.addCollectionProvider(AdComponent.getOverlayListenersProvider(this.component));
        overlayListeners.addProvider(this.loggerOverlayListenerProvider);
        overlayListeners.addProvider(this.overlayMonitorListenerProvider);
        this.overlayListenersProvider = overlayListeners.build();
        // Overlay events hang off load events. overlayLoadListenerProvider wraps this emitter and
        // joins the load set below, so the overlay graph has to be built before that set.
        this.overlayEmitterProvider = SingletonProvider.of(OverlayEmitterFactory.create(this.overlayListenersProvider, this.configurationProvider));
        this.overlayLoadListenerProvider = OverlayLoadListenerFactory.create(this.overlayEmitterProvider, (ValueProvider) DirectExecutorProvider.instance());
        this.viewabilityLoadListenerProvider = ViewabilityLoadListenerFactory.create(this.viewabilityTrackerProvider, (ValueProvider) DirectExecutorProvider.instance());
        // Six singles (ping, log, reporter, logger, overlay, viewability) and two collections
        // (publisher, internal).
        SetProviderBuilder loadListeners = SetProvider.builder(6, 2);
        loadListeners.addProvider(AdComponent.getLoadPingListenerProvider(this.component));
        loadListeners.addProvider(AdComponent.getLoadLogListenerProvider(this.component));
        loadListeners.addCollectionProvider(AdComponent.getPublisherLoadListenersProvider(this.component));
        loadListeners.addCollectionProvider(AdComponent.getInternalLoadListenersProvider(this.component));
        loadListeners.addProvider(this.reporterLoadListenerProvider);
        loadListeners.addProvider(this.loggerLoadListenerProvider);
        loadListeners.addProvider(this.overlayLoadListenerProvider);
        loadListeners.addProvider(this.viewabilityLoadListenerProvider);
        this.loadListenersProvider = loadListeners.build();
        // loadEmitterProvider is also passed to the adapter manager, alongside the ad event
        // emitter.
        this.loadEmitterProvider = SingletonProvider.of(LoadEmitterFactory.create(this.loadListenersProvider));
        // The app event relay reads the configuration and the app session list, and reaches the
        // app event set through its own listener wrapper.
        this.appEventRelayProvider = SingletonProvider.of(AppEventRelayFactory.create(this.configurationProvider, AppComponent.getSessionListProvider(this.component.componentModule)));
        this.appEventRelayListenerProvider = AppEventRelayListenerFactory.create(this.appEventRelayProvider, (ValueProvider) DirectExecutorProvider.instance());
        SetProviderBuilder appEventListeners = SetProvider.builder(1, 1);
        appEventListeners.addCollectionProvider(AdComponent.getAppEventListenersProvider(this.component));
        appEventListeners.addProvider(this.appEventRelayListenerProvider);
        this.appEventListenersProvider = appEventListeners.build();
        this.appEventEmitterProvider = SingletonProvider.of(AppEventEmitterFactory.create(this.appEventListenersProvider));
        // This is built the same way as the click tracker listener, from listenerModule and the
        // shared eventTrackerProvider.
        this.trackerLoadFailureListenerProvider = SingletonProvider.of(TrackerLoadFailureListenerFactory.create(this.listenerModule, this.eventTrackerProvider));
        this.viewabilityLoadFailureListenerProvider = ViewabilityLoadFailureListenerFactory.createListener(this.viewabilityTrackerProvider, (ValueProvider) DirectExecutorProvider.instance());
        // This is the only set that also takes mediation listeners: three collections (publisher,
        // internal, mediation) and six singles (ping, log, stats, report, tracker, viewability).
        SetProviderBuilder loadFailureListeners = SetProvider.builder(6, 3);
        loadFailureListeners.addProvider(AdComponent.getLoadFailurePingListenerProvider(this.component));
        loadFailureListeners.addProvider(AdComponent.getLoadFailureLogListenerProvider(this.component));
        loadFailureListeners.addProvider(AdComponent.getLoadFailureStatsListenerProvider(this.component));
        loadFailureListeners.addCollectionProvider(AdComponent.getPublisherLoadFailureListenersProvider(this.component));
        loadFailureListeners.addCollectionProvider(AdComponent.getInternalLoadFailureListenersProvider(this.component));
        loadFailureListeners.addCollectionProvider(AdComponent.getMediationLoadFailureListenersProvider(this.component));
        loadFailureListeners.addProvider(AdComponent.getLoadFailureReportListenerProvider(this.component));
        loadFailureListeners.addProvider(this.trackerLoadFailureListenerProvider);
        loadFailureListeners.addProvider(this.viewabilityLoadFailureListenerProvider);
        this.loadFailureListenersProvider = loadFailureListeners.build();
        // Together with clickEmitterProvider, loadFailureEmitterProvider feeds the load status
        // reporter.
        this.loadFailureEmitterProvider = SingletonProvider.of(LoadFailureEmitterFactory.create(this.loadFailureListenersProvider));
        // The impression tracker sits on the impression emitter. Its media listener then joins the
        // media set, which ties media events back to the impression graph, so that graph must
        // exist first.
        this.impressionTrackerProvider = SingletonProvider.of(ImpressionTrackerFactory.create(this.impressionEmitterProvider));
        this.impressionTrackerMediaListenerProvider = ImpressionTrackerMediaListenerFactory.create(this.listenerModule, this.impressionTrackerProvider);
        this.loggerMediaListenerProvider = SingletonProvider.of(LoggerMediaListenerFactory.create(this.eventLoggerProvider, AppComponent.getExecutorProvider(this.component.componentModule)));
        SetProviderBuilder mediaListeners = SetProvider.builder(2, 1);
        mediaListeners.addCollectionProvider(AdComponent.getMediaListenersProvider(this.component));
        mediaListeners.addProvider(this.impressionTrackerMediaListenerProvider);
        mediaListeners.addProvider(this.loggerMediaListenerProvider);
        this.mediaListenersProvider = mediaListeners.build();
        this.mediaEmitterProvider = SingletonProvider.of(MediaEmitterFactory.create(this.mediaListenersProvider));
        // containerFactory is kept in a local variable and also stored in a field. The video
        // state, view binder, renderer, format loaders and ad loader are all built from this one
        // container binding.
        AdViewContainerFactory containerFactory = AdViewContainerFactory.create(adViewModule);
        this.adViewContainerProvider = containerFactory;
        VideoStateFactory videoStateFactory = new VideoStateFactory(containerFactory);
        this.videoStateProvider = videoStateFactory;
        ValueProvider executor = AppComponent.getExecutorProvider(this.component.componentModule);
        // The video lifecycle listener takes the adapter module, the video state built from the
        // container, and the app executor.
        this.videoLifecycleListenerProvider = new VideoLifecycleListenerFactory(adapterModule, videoStateFactory, executor);
        SetProviderBuilder videoLifecycleListeners = SetProvider.builder(1, 1);
        videoLifecycleListeners.addCollectionProvider(AdComponent.getVideoLifecycleListenersProvider(this.component));
        videoLifecycleListeners.addProvider(this.videoLifecycleListenerProvider);
        this.videoLifecycleListenersProvider = videoLifecycleListeners.build();
        this.videoLifecycleEmitterProvider = SingletonProvider.of(VideoLifecycleEmitterFactory.create(this.videoLifecycleListenersProvider));
        this.reporterRewardListenerProvider = SingletonProvider.of(ReporterRewardListenerFactory.create(this.eventReporterProvider, (ValueProvider) DirectExecutorProvider.instance(), this.eventUploaderProvider));
        // Only the reporter listener contributes, hence 1 and 0; no component-level reward
        // listeners are collected.
        SetProviderBuilder rewardListeners = SetProvider.builder(1, 0);
        rewardListeners.addProvider(this.reporterRewardListenerProvider);
        this.rewardListenersProvider = rewardListeners.build();
        this.rewardEmitterProvider = SingletonProvider.of(RewardEmitterFactory.create(this.rewardListenersProvider));
        this.loggerOpenListenerProvider = SingletonProvider.of(LoggerOpenListenerFactory.create(this.eventLoggerProvider, AppComponent.getExecutorProvider(this.component.componentModule)));
        this.viewabilityOpenListenerProvider = ViewabilityOpenListenerFactory.create(this.viewabilityTrackerProvider, (ValueProvider) DirectExecutorProvider.instance());
        SetProviderBuilder openListeners = SetProvider.builder(2, 1);
        openListeners.addCollectionProvider(AdComponent.getOpenListenersProvider(this.component));
        openListeners.addProvider(this.loggerOpenListenerProvider);
        openListeners.addProvider(this.viewabilityOpenListenerProvider);
        this.openListenersProvider = openListeners.build();
        // The open emitter has no public accessor here. Its only consumer is the leave-app
        // emitter, which combines it with the leave-app set.
        this.openEmitterProvider = OpenEmitterFactory.create(this.openListenersProvider);
        this.reporterLeaveAppListenerProvider = SingletonProvider.of(ReporterLeaveAppListenerFactory.create(this.eventReporterProvider, (ValueProvider) DirectExecutorProvider.instance(), this.eventUploaderProvider));
        // As with rewards, only the reporter listener contributes, so the arguments are 1 and 0.
        SetProviderBuilder leaveAppListenersBuilder = SetProvider.builder(1, 0);
        leaveAppListenersBuilder.addProvider(this.reporterLeaveAppListenerProvider);
        SetProvider leaveAppListeners = leaveAppListenersBuilder.build();
        this.leaveAppListenersProvider = leaveAppListeners;
        this.leaveAppEmitterProvider = SingletonProvider.of(LeaveAppEmitterFactory.create(this.openEmitterProvider, leaveAppListeners, (ValueProvider) DirectExecutorProvider.instance()));
        // The ad unit id binding comes from the request module. It is used for the request info
        // and for the banner, native and interstitial loaders.
        AdUnitIdFactory adUnitIdFactory = AdUnitIdFactory.create(adRequestModule);
        this.adUnitIdProvider = adUnitIdFactory;
        // Request info combines the configuration, the ad unit id and the component's request
        // type. Its only consumer is the load status reporter.
        this.requestInfoProvider = AdRequestInfoFactory.create(this.configurationProvider, adUnitIdFactory, AdComponent.getRequestTypeProvider(this.component));
        // The load status reporter gathers targeting, configuration, the click and load-failure
        // emitters, request time, request info and the event logger into one binding, which the ad
        // loader receives.
        this.loadStatusReporterProvider = LoadStatusReporterFactory.create(this.targetingProvider, this.configurationProvider, this.clickEmitterProvider, this.loadFailureEmitterProvider, AdComponent.getRequestTimeProvider(this.component), this.requestInfoProvider, this.eventLoggerProvider);
        this.adapterConfigProvider = new AdapterConfigFactory(adapterModule);
        this.adapterListenerProvider = new AdapterListenerFactory(adapterModule);
        AdapterLoaderFactory adapterLoaderFactory = new AdapterLoaderFactory(adapterModule);
        this.adapterLoaderProvider = adapterLoaderFactory;
        // The adapter manager combines the three adapter-module bindings with the load and ad
        // event emitters, the ad context, configuration, app stats and display.
        this.adapterManagerProvider = SingletonProvider.of(new AdapterManagerFactory(this.adapterConfigProvider, this.adapterListenerProvider, adapterLoaderFactory, this.loadEmitterProvider, this.adEventEmitterProvider, AdComponent.getAdContextProvider(this.component), this.configurationProvider, AppComponent.getStatsProvider(this.component.componentModule), AdComponent.getDisplayProvider(this.component)));
        // The adapter session is built on the adapter manager and is passed to the ad loader.
        this.adapterSessionProvider = new AdapterSessionFactory(adapterModule, this.adapterManagerProvider);
        // The request state depends only on configuration, and is shared by the renderer and the
        // ad loader.
        this.requestStateProvider = SingletonProvider.of(new RequestStateFactory(this.configurationProvider));
        this.renderConfigProvider = new RenderConfigFactory(adapterModule);
        this.renderListenerProvider = new RenderListenerFactory(adapterModule);
        this.adViewBinderProvider = AdViewBinderFactory.create(this.adViewContainerProvider);
        // The view binding is shared by the renderer and the ad loader, and both are built on the
        // binder over the ad view container.
        this.adViewBindingProvider = SingletonProvider.of(AdViewBindingFactory.create(this.adViewBinderProvider));
        // The renderer receives both the app executor and DirectExecutorProvider.instance(). The
        // app open loader and the ad loader consume it.
        this.adRendererProvider = AdRendererFactory.create(AdComponent.getRendererConfigProvider(this.component), AdComponent.getDisplayProvider(this.component), this.requestStateProvider, this.adViewContainerProvider, this.renderConfigProvider, this.renderListenerProvider, AppComponent.getExecutorProvider(this.component.componentModule), (ValueProvider) DirectExecutorProvider.instance(), this.adViewBindingProvider);
        // This delegate stands in for the ad loader so the format loaders can be given it before
        // the real binding exists. The banner loader receives the local variable and the others
        // receive the field, which point to the same object.
        DelegateProvider<AdLoader> adLoaderDelegate = new DelegateProvider<>();
        this.adLoaderProvider = adLoaderDelegate;
        this.bannerLoaderProvider = SingletonProvider.of(BannerLoaderFactory.create(this.adUnitIdProvider, adLoaderDelegate, this.adViewContainerProvider));
        this.nativeLoaderProvider = SingletonProvider.of(NativeLoaderFactory.create(this.adUnitIdProvider, this.adLoaderProvider, this.adViewContainerProvider));
        this.interstitialLoaderProvider = SingletonProvider.of(InterstitialLoaderFactory.create(this.adUnitIdProvider, this.adLoaderProvider, this.adViewContainerProvider));
        // Unlike the banner, native and interstitial loaders, the rewarded and app open loaders
        // are not given adUnitIdProvider.
        this.rewardedLoaderProvider = SingletonProvider.of(RewardedLoaderFactory.create(this.adLoaderProvider, this.adViewContainerProvider));
        this.appOpenLoaderProvider = SingletonProvider.of(AppOpenLoaderFactory.create(AdComponent.getContextProvider(this.component), this.adViewContainerProvider, this.adRendererProvider, this.adLoaderProvider));
        this.adViewInflaterProvider = AdViewInflaterFactory.create(adViewModule, AdComponent.getContextProvider(this.component), AdComponent.getDisplayProvider(this.component));
        // The loaders above depend on the ad loader, so it is bound through a delegate once they exist.
        DelegateProvider.setDelegate(this.adLoaderProvider, SingletonProvider.of(AdLoaderFactory.create(this.loadStatusReporterProvider, AppComponent.getExecutorProvider(this.component.componentModule), this.adViewContainerProvider, this.adapterSessionProvider, this.adRendererProvider, this.requestStateProvider, AdComponent.getLoaderConfigProvider(this.component), this.bannerLoaderProvider, this.nativeLoaderProvider, this.interstitialLoaderProvider, this.rewardedLoaderProvider, this.appOpenLoaderProvider, this.adViewInflaterProvider, AppComponent.getSettingsProvider(this.component.componentModule), AppComponent.getStatsProvider(this.component.componentModule), AdComponent.getContextProvider(this.component), this.adViewBindingProvider, this.overlayMonitorProvider)));
    }

    /**
     * Each accessor calls get() on its provider at call time, so it returns whatever that provider
     * yields.
     */
    @Override
    public final ImpressionEmitter impressionEmitter() {
        return this.impressionEmitterProvider.get();
    }

    @Override
    public final LoadEmitter loadEmitter() {
        return this.loadEmitterProvider.get();
    }

    @Override
    public final ClickEmitter clickEmitter() {
        return this.clickEmitterProvider.get();
    }

    @Override
    public final AdEventEmitter adEventEmitter() {
        return this.adEventEmitterProvider.get();
    }

    @Override
    public final AppEventEmitter appEventEmitter() {
        return this.appEventEmitterProvider.get();
    }

    /**
     * This resolves through the DelegateProvider, which the constructor binds before it returns.
     */
    @Override
    public final AdLoader adLoader() {
        return this.adLoaderProvider.get();
    }

    /**
     * A new bundle is built on every call from nine emitters. The metadata emitter comes from the
     * parent component rather than from a field of this class.
     */
    @Override
    public final AdListenerBundle listenerBundle() {
        return new AdListenerBundle(this.adEventEmitterProvider.get(), this.loadEmitterProvider.get(), this.impressionEmitterProvider.get(), this.loadFailureEmitterProvider.get(), (MetadataEmitter) AdComponent.getMetadataEmitterProvider(this.component).get(), this.mediaEmitterProvider.get(), this.videoLifecycleEmitterProvider.get(), this.rewardEmitterProvider.get(), this.leaveAppEmitterProvider.get());
    }

    /**
     * This passes the same values, in the same order, as listenerBundle. Keep the two in step when
     * an emitter is added or removed.
     */
    @Override
    public final AdCallbackBundle callbackBundle() {
        return new AdCallbackBundle(this.adEventEmitterProvider.get(), this.loadEmitterProvider.get(), this.impressionEmitterProvider.get(), this.loadFailureEmitterProvider.get(), (MetadataEmitter) AdComponent.getMetadataEmitterProvider(this.component).get(), this.mediaEmitterProvider.get(), this.videoLifecycleEmitterProvider.get(), this.rewardEmitterProvider.get(), this.leaveAppEmitterProvider.get());
    }

    /**
     * This overload delegates to the main constructor and ignores builderToken.
     */
    public AdSubcomponentImpl(AdComponent adComponent, AdRequestModule adRequestModule, AdViewModule adViewModule, AdapterModule adapterModule, BuilderToken builderToken) {
        this(adComponent, adRequestModule, adViewModule, adapterModule);
    }

    public final AdComponent component;
    /**
     * This initializer runs before the constructor body, which reads the field for the click
     * tracker, load-failure tracker and impression media listeners.
     */
    public final ListenerModule listenerModule = new ListenerModule();
    /**
     * The provider fields are public and non-final. Reassigning one after construction does not
     * change the providers already handed to factories, which keep the reference they received.
     */
    public ValueProvider<AdConfiguration> configurationProvider;
    public ValueProvider eventTrackerProvider;
    public ValueProvider<ListenerPair<ClickListener>> trackerClickListenerProvider;
    public ValueProvider<Set<ListenerPair<ClickListener>>> clickListenersProvider;
    public ValueProvider<ClickEmitter> clickEmitterProvider;
    public ValueProvider<EventLogger> eventLoggerProvider;
    public ValueProvider<ListenerPair<ImpressionListener>> loggerImpressionListenerProvider;
    public ValueProvider<AdTargeting> targetingProvider;
    public ValueProvider<AdResponse> responseProvider;
    public ValueProvider<ResponseProcessor> responseProcessorProvider;
    public ValueProvider<View> adViewProvider;
    public ValueProvider<ViewabilityTracker> viewabilityTrackerProvider;
    public ValueProvider<ListenerPair<ImpressionListener>> viewabilityImpressionListenerProvider;
    public ValueProvider<Set<ListenerPair<ImpressionListener>>> impressionListenersProvider;
    public ValueProvider<ImpressionEmitter> impressionEmitterProvider;
    public ValueProvider<EventReporter> eventReporterProvider;
    public ValueProvider<EventUploader> eventUploaderProvider;
    public ValueProvider<ListenerPair<AdEventListener>> reporterAdEventListenerProvider;
    public ValueProvider<ListenerPair<AdEventListener>> loggerAdEventListenerProvider;
    public ValueProvider<ListenerPair<AdEventListener>> viewabilityAdEventListenerProvider;
    public ValueProvider<Set<ListenerPair<AdEventListener>>> adEventListenersProvider;
    public ValueProvider<AdEventEmitter> adEventEmitterProvider;
    public ValueProvider<ListenerPair<LoadListener>> reporterLoadListenerProvider;
    public ValueProvider<ListenerPair<LoadListener>> loggerLoadListenerProvider;
    public ValueProvider<ListenerPair<OverlayListener>> loggerOverlayListenerProvider;
    public ValueProvider<OverlayMonitor> overlayMonitorProvider;
    public ValueProvider<ListenerPair<OverlayListener>> overlayMonitorListenerProvider;
    public ValueProvider<Set<ListenerPair<OverlayListener>>> overlayListenersProvider;
    public ValueProvider<OverlayEmitter> overlayEmitterProvider;
    public ValueProvider<ListenerPair<LoadListener>> overlayLoadListenerProvider;
    public ValueProvider<ListenerPair<LoadListener>> viewabilityLoadListenerProvider;
    public ValueProvider<Set<ListenerPair<LoadListener>>> loadListenersProvider;
    public ValueProvider<LoadEmitter> loadEmitterProvider;
    public ValueProvider<AppEventRelay> appEventRelayProvider;
    public ValueProvider<ListenerPair<AppEventListener>> appEventRelayListenerProvider;
    public ValueProvider<Set<ListenerPair<AppEventListener>>> appEventListenersProvider;
    public ValueProvider<AppEventEmitter> appEventEmitterProvider;
    public ValueProvider<ListenerPair<LoadFailureListener>> trackerLoadFailureListenerProvider;
    public ValueProvider<ListenerPair<LoadFailureListener>> viewabilityLoadFailureListenerProvider;
    public ValueProvider<Set<ListenerPair<LoadFailureListener>>> loadFailureListenersProvider;
    public ValueProvider<LoadFailureEmitter> loadFailureEmitterProvider;
    public ValueProvider<ImpressionTracker> impressionTrackerProvider;
    public ValueProvider<ListenerPair<MediaListener>> impressionTrackerMediaListenerProvider;
    public ValueProvider<ListenerPair<MediaListener>> loggerMediaListenerProvider;
    public ValueProvider<Set<ListenerPair<MediaListener>>> mediaListenersProvider;
    public ValueProvider<MediaEmitter> mediaEmitterProvider;
    public ValueProvider<AdViewContainer> adViewContainerProvider;
    public ValueProvider<VideoState> videoStateProvider;
    public ValueProvider<ListenerPair<VideoLifecycle.Callback>> videoLifecycleListenerProvider;
    public ValueProvider<Set<ListenerPair<VideoLifecycle.Callback>>> videoLifecycleListenersProvider;
    public ValueProvider<VideoLifecycleEmitter> videoLifecycleEmitterProvider;
    public ValueProvider<ListenerPair<RewardListener>> reporterRewardListenerProvider;
    public ValueProvider<Set<ListenerPair<RewardListener>>> rewardListenersProvider;
    public ValueProvider<RewardEmitter> rewardEmitterProvider;
    public ValueProvider<ListenerPair<OpenListener>> loggerOpenListenerProvider;
    public ValueProvider<ListenerPair<OpenListener>> viewabilityOpenListenerProvider;
    public ValueProvider<Set<ListenerPair<OpenListener>>> openListenersProvider;
    public ValueProvider<OpenEmitter> openEmitterProvider;
    public ValueProvider<ListenerPair<LeaveAppListener>> reporterLeaveAppListenerProvider;
    public ValueProvider<Set<ListenerPair<LeaveAppListener>>> leaveAppListenersProvider;
    public ValueProvider<LeaveAppEmitter> leaveAppEmitterProvider;
    public ValueProvider<String> adUnitIdProvider;
    public ValueProvider<AdRequestInfo> requestInfoProvider;
    public ValueProvider<LoadStatusReporter> loadStatusReporterProvider;
    public ValueProvider<AdapterConfig> adapterConfigProvider;
    public ValueProvider<AdapterListener> adapterListenerProvider;
    public ValueProvider<AdapterLoader> adapterLoaderProvider;
    public ValueProvider<AdapterManager> adapterManagerProvider;
    public ValueProvider<AdapterSession> adapterSessionProvider;
    public ValueProvider<RequestState> requestStateProvider;
    public ValueProvider<RenderConfig> renderConfigProvider;
    public ValueProvider<RenderListener> renderListenerProvider;
    public ValueProvider<AdViewBinder> adViewBinderProvider;
    public ValueProvider<AdViewBinding> adViewBindingProvider;
    public ValueProvider<AdRenderer> adRendererProvider;
    /**
     * This holds the DelegateProvider itself, not the singleton bound into it at the end of the
     * constructor.
     */
    public ValueProvider<AdLoader> adLoaderProvider;
    public ValueProvider<BannerLoader> bannerLoaderProvider;
    public ValueProvider<NativeLoader> nativeLoaderProvider;
    public ValueProvider<InterstitialLoader> interstitialLoaderProvider;
    public ValueProvider<RewardedLoader> rewardedLoaderProvider;
    public ValueProvider<AppOpenLoader> appOpenLoaderProvider;
    public ValueProvider<AdViewInflater> adViewInflaterProvider;
}

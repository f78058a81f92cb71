/*
 * Builds the dependency graph for one ad request out of ValueProvider objects and exposes its end
 * products through the overriding getters. The constructor takes inputs from the request
 * component, from its rootComponent through AppComponent3 accessors, and from the three passed-in
 * modules, then creates each provider from its factory, most of them wrapped in CachedProvider.of.
 * A ProviderSetBuilder merges the listener contributions for each kind of event into one set
 * provider, and each set feeds a single notifier or dispatcher provider. The constructor calls
 * get() on none of these providers; values are requested only when the methods after it run.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Set;

import org.json.JSONObject;

public final class AdsComponent extends AdsComponentBase {
    /**
     * Request-level component; its static accessors supply the request-scoped providers, and its
     * rootComponent is the argument to every AppComponent3 accessor in the constructor.
     */
    public final RequestComponent appComponent;
    /**
     * Made with the component instead of being passed in; this one instance is shared by the
     * source report listener, source loaded listener and status left-app listener factories.
     */
    public final ListenerModule listenerRegistry = new ListenerModule();
    /**
     * Feeds SessionFactory, RequestFactory and ConnectionFactory in the constructor, and
     * createHttpClient reads session, request and options from it again directly instead of
     * through the provider fields.
     */
    public final SessionModule networkController;
    /**
     * Passed to many listener and view factories below, and read again in createHttpClient through
     * getSettings and ViewOptionsFactory.provide.
     */
    public final ViewModule viewModule;
    /**
     * Stored only for createHttpClient, which passes getScope() on; the constructor wires nothing
     * from it.
     */
    public final ScopeModule scopeModule;
    /**
     * Created in the constructor and handed only to EventStateFactory; requestTracker, below,
     * likewise goes only to TrackerStateFactory.
     */
    public final EventModule eventModule;
    public final TrackerModule requestTracker;
    /**
     * Built straight from networkController without CachedProvider.of; it is one of the most
     * widely shared inputs and reaches over a dozen factories.
     */
    public ValueProvider<AdSession> sessionProvider;
    /**
     * Raw-typed; assigned inside the expression that builds sourceReportListenerProvider and
     * reused later by sourceLoadedListenerProvider.
     */
    public ValueProvider listenerSourceProvider;
    public ValueProvider<ListenerEntry<ReportListener>> sourceReportListenerProvider;
    public ValueProvider<AdConfig> configProvider;
    public ValueProvider<JSONObject> jsonProvider;
    public ValueProvider<AdHttpClient> httpProvider;
    public ValueProvider<AdCache> cacheProvider;
    public ValueProvider<AdStorage> storageProvider;
    public ValueProvider<AdDatabase> databaseProvider;
    public ValueProvider<Set<ListenerEntry<ReportListener>>> databaseReportListenersProvider;
    /**
     * Set provider merging the request and ad report listener collections, the single source
     * listener and the database listener collection; it is the only input to reportProvider.
     */
    public ValueProvider<Set<ListenerEntry<ReportListener>>> reporterSet;
    public ValueProvider<EventReporter> reportProvider;
    public ValueProvider<ExecutorHolder> executorProvider;
    public ValueProvider<ListenerEntry<SinkListener>> executorSinkListenerProvider;
    public ValueProvider<AdRequest> requestProvider;
    public ValueProvider<AdConnection> connectionProvider;
    public ValueProvider<ConnectionState> connectionStateProvider;
    public ValueProvider<View> appViewProvider;
    public ValueProvider<AdLoader> loaderProvider;
    public ValueProvider<ListenerEntry<SinkListener>> loaderSinkListenerProvider;
    public ValueProvider<AuthHandler> authProvider;
    public ValueProvider<TokenHandler> tokenProvider;
    public ValueProvider<ListenerEntry<CloseListener>> authCloseListenerProvider;
    public ValueProvider<ListenerEntry<CloseListener>> executorCloseListenerProvider;
    public ValueProvider<ListenerEntry<VideoListener>> executorVideoListenerProvider;
    public ValueProvider<Set<ListenerEntry<VideoListener>>> videoListenersProvider;
    public ValueProvider<VideoNotifier> videoNotifierProvider;
    public ValueProvider<ListenerEntry<CloseListener>> videoCloseListenerProvider;
    public ValueProvider<ListenerEntry<CloseListener>> loaderCloseListenerProvider;
    public ValueProvider<Set<ListenerEntry<CloseListener>>> databaseCloseListenersProvider;
    public ValueProvider<Set<ListenerEntry<CloseListener>>> closeListenersProvider;
    public ValueProvider<CloseNotifier> closeNotifierProvider;
    public ValueProvider<AdPolicy> policyProvider;
    public ValueProvider<Set<ListenerEntry<SinkListener>>> policySinkListenersProvider;
    public ValueProvider<AdContent> contentProvider;
    public ValueProvider<View> containerViewProvider;
    public ValueProvider<AdLocale> localeProvider;
    public ValueProvider<ListenerEntry<SinkListener>> localeSinkListenerProvider;
    public ValueProvider<Set<ListenerEntry<SinkListener>>> sinkListenersProvider;
    public ValueProvider<EventSink> sinkProvider;
    public ValueProvider<ListenerEntry<HostListener>> authHostListenerProvider;
    public ValueProvider<ListenerEntry<HostListener>> executorHostListenerProvider;
    public ValueProvider<ListenerEntry<HostListener>> loaderHostListenerProvider;
    public ValueProvider<Set<ListenerEntry<HostListener>>> hostListenersProvider;
    public ValueProvider<EventHost> hostProvider;
    public ValueProvider<TimerState> timerStateProvider;
    public ValueProvider<ListenerEntry<TimerListener>> timerListenerProvider;
    public ValueProvider<Set<ListenerEntry<TimerListener>>> timerListenersProvider;
    public ValueProvider<EventTimer> timerProvider;
    public ValueProvider<ListenerEntry<AdLoadedListener>> sourceLoadedListenerProvider;
    public ValueProvider<ListenerEntry<AdLoadedListener>> loaderLoadedListenerProvider;
    public ValueProvider<ViewState> viewStateProvider;
    public ValueProvider<ViewTracker> viewTrackerProvider;
    public ValueProvider<ListenerEntry<AdLoadedListener>> trackerLoadedListenerProvider;
    public ValueProvider<ListenerEntry<AdLoadedListener>> contextLoadedListenerProvider;
    public ValueProvider<Set<ListenerEntry<AdLoadedListener>>> loadedListenersProvider;
    public ValueProvider<AdLoadedNotifier> loadedNotifierProvider;
    public ValueProvider<SinkStatus> statusProvider;
    public ValueProvider<ListenerEntry<LeftAppListener>> statusLeftAppListenerProvider;
    public ValueProvider<ListenerEntry<LeftAppListener>> executorLeftAppListenerProvider;
    public ValueProvider<ListenerEntry<LeftAppListener>> trackerLeftAppListenerProvider;
    public ValueProvider<Set<ListenerEntry<LeftAppListener>>> leftAppListenersProvider;
    public ValueProvider<LeftAppNotifier> leftAppNotifierProvider;
    public ValueProvider<Set<ListenerEntry<AppEventSource.Listener>>> appEventListenersProvider;
    public ValueProvider<AppEventNotifier> appEventNotifierProvider;
    public ValueProvider<ListenerEntry<MediaListener>> authMediaListenerProvider;
    public ValueProvider<Set<ListenerEntry<MediaListener>>> policyMediaListenersProvider;
    public ValueProvider<Set<ListenerEntry<MediaListener>>> mediaListenersProvider;
    public ValueProvider<MediaNotifier> mediaNotifierProvider;
    public ValueProvider<ListenerEntry<ShownListener>> executorShownListenerProvider;
    public ValueProvider<ListenerEntry<ShownListener>> loaderShownListenerProvider;
    public ValueProvider<Set<ListenerEntry<ShownListener>>> policyShownListenersProvider;
    public ValueProvider<Set<ListenerEntry<ShownListener>>> shownListenersProvider;
    public ValueProvider<ShownNotifier> shownNotifierProvider;
    public ValueProvider<ListenerEntry<DismissListener>> authDismissListenerProvider;
    public ValueProvider<Set<ListenerEntry<DismissListener>>> dismissListenersProvider;
    public ValueProvider<DismissNotifier> dismissNotifierProvider;
    public ValueProvider<Set<ListenerEntry<PauseListener>>> databasePauseListenersProvider;
    public ValueProvider<Set<ListenerEntry<PauseListener>>> pauseListenersProvider;
    public ValueProvider<PauseNotifier> pauseNotifierProvider;
    public ValueProvider<TrackerState> trackerStateProvider;
    public ValueProvider<EventState> eventStateProvider;
    public ValueProvider<ListenerEntry<ResumeListener>> resumeListenerProvider;
    public ValueProvider<Set<ListenerEntry<ResumeListener>>> resumeListenersProvider;
    public ValueProvider<ResumeNotifier> resumeNotifierProvider;
    public ValueProvider<AdPipeline> pipelineProvider;
    public ValueProvider<ReportState> reportStateProvider;
    public ValueProvider<Set<ListenerEntry<DisposeListener>>> reportDisposeListenersProvider;
    public ValueProvider<Set<ListenerEntry<DisposeListener>>> disposeListenersProvider;
    public ValueProvider<DisposeNotifier> disposeNotifierProvider;
    public ValueProvider<EventDispatcher> dispatcherProvider;

    // Wires up the provider graph of this component.
    public AdsComponent(RequestComponent requestComponent, SessionModule networkController, ViewModule viewModule, ScopeModule scopeModule) {
        // Order matters throughout: a field read before the line that assigns it is still null, so
        // each factory call must come after every provider it reads, including those assigned
        // inline inside earlier expressions.
        appComponent = requestComponent;
        this.networkController = networkController;
        this.viewModule = viewModule;
        this.scopeModule = scopeModule;
        eventModule = new EventModule();
        requestTracker = new TrackerModule();
        sessionProvider = SessionFactory.create(networkController);
        // listenerSourceProvider is assigned inside this call, from the request context, the
        // session and the root listener config; the source loaded listener further down reads it,
        // so this line must stay above that step.
        sourceReportListenerProvider = CachedProvider.of(SourceReportListenerFactory.create(listenerRegistry, listenerSourceProvider = CachedProvider.of(ListenerSourceFactory.create(RequestComponent.contextProvider(appComponent), sessionProvider, AppComponent3.listenerConfigProvider(appComponent.rootComponent)))));
        configProvider = CachedProvider.of(AdConfigFactory.create(AppComponent3.configSourceProvider(appComponent.rootComponent)));
        // JSON config comes from the session alone; the HTTP client and the database report, close
        // and pause listener sets all read it.
        jsonProvider = CachedProvider.of(JsonConfigFactory.create(sessionProvider));
        // The HTTP client depends on the JSON config from the line before, plus the root clock and
        // fresh HttpOptionsFactory options; cache and storage below both depend on this client.
        httpProvider = CachedProvider.of(AdHttpClientFactory.create(sessionProvider, AppComponent3.clockProvider(appComponent.rootComponent), jsonProvider, HttpOptionsFactory.create()));
        cacheProvider = CachedProvider.of(AdCacheFactory.create(RequestComponent.appContextProvider(appComponent), httpProvider));
        storageProvider = CachedProvider.of(AdStorageFactory.create(httpProvider, configProvider, (ValueProvider) BackgroundExecutorFactory.create()));
        // databaseProvider is assigned inline here from config, cache, storage, the root main
        // executor and storage config; the same provider later feeds the close and pause listener
        // sets and the pipeline, so it has to exist before all of them.
        databaseReportListenersProvider = CachedProvider.of(DatabaseReportListenersFactory.create(databaseProvider = CachedProvider.of(AdDatabaseFactory.create(configProvider, cacheProvider, AppComponent3.mainExecutorProvider(appComponent.rootComponent), storageProvider, AppComponent3.storageConfigProvider(appComponent.rootComponent))), (ValueProvider) CallerExecutorFactory.create(), jsonProvider));
        // The two builder arguments equal the number of addProvider and addCollectionProvider
        // calls that follow, here one single provider and three collections; every builder below
        // keeps that match, so adding or removing a contributor means changing the matching count.
        ProviderSetBuilder reportListenersBuilder = ProviderSet.builder(1, 3);
        reportListenersBuilder.addCollectionProvider(RequestComponent.requestReportListenersProvider(appComponent));
        reportListenersBuilder.addCollectionProvider(RequestComponent.adReportListenersProvider(appComponent));
        reportListenersBuilder.addProvider(sourceReportListenerProvider);
        reportListenersBuilder.addCollectionProvider(databaseReportListenersProvider);
        // reporterSet is assigned inline and is the only input to the event reporter, which
        // getReporter, createHttpClient, the pipeline and the report state further down all read.
        reportProvider = CachedProvider.of(EventReporterFactory.create(reporterSet = reportListenersBuilder.build()));
        // executorProvider is assigned inline here; the executor sink, close, video, host,
        // left-app and shown listeners all pair it with the root main executor, and
        // createHttpClient reads it too.
        executorSinkListenerProvider = CachedProvider.of(ExecutorSinkListenerFactory.create(executorProvider = CachedProvider.of(ExecutorHolderFactory.create()), AppComponent3.mainExecutorProvider(appComponent.rootComponent)));
        // Request and connection providers are taken from networkController as their factories
        // return them, without CachedProvider.of.
        requestProvider = RequestFactory.create(networkController);
        connectionProvider = ConnectionFactory.create(networkController);
        // Connection state combines root device and app info with session and connection; only the
        // loader reads it.
        connectionStateProvider = CachedProvider.of(ConnectionStateFactory.create(AppComponent3.deviceInfoProvider(appComponent.rootComponent), AppComponent3.appInfoProvider(appComponent.rootComponent), sessionProvider, connectionProvider));
        appViewProvider = AppViewFactory.create(viewModule);
        // loaderProvider is assigned inline from eleven inputs; the loader sink, close, host,
        // loaded and shown listeners each wrap this same provider with their own
        // CallerExecutorFactory.create() result, and this sink listener itself is left unwrapped.
        loaderSinkListenerProvider = LoaderSinkListenerFactory.create(loaderProvider = CachedProvider.of(AdLoaderFactory.create(RequestComponent.appContextProvider(appComponent), (ValueProvider) CallerExecutorFactory.create(), AppComponent3.uiExecutorProvider(appComponent.rootComponent), requestProvider, sessionProvider, RequestComponent.loaderOptionsProvider(appComponent), connectionStateProvider, appViewProvider, AppComponent3.flagsProvider(appComponent.rootComponent),
                RequestComponent.loaderStateProvider(appComponent), AppComponent3.loaderConfigProvider(appComponent.rootComponent))), (ValueProvider) CallerExecutorFactory.create());
        // Auth and token handlers share app context, auth config, request, session and device
        // info; the auth close, host, media and dismiss listeners each take both handlers.
        authProvider = CachedProvider.of(AuthHandlerFactory.create(RequestComponent.appContextProvider(appComponent), AppComponent3.authConfigProvider(appComponent.rootComponent), AppComponent3.authStoreProvider(appComponent.rootComponent), requestProvider, sessionProvider, AppComponent3.deviceInfoProvider(appComponent.rootComponent)));
        tokenProvider = CachedProvider.of(TokenHandlerFactory.create(RequestComponent.appContextProvider(appComponent), AppComponent3.authConfigProvider(appComponent.rootComponent), requestProvider, sessionProvider, AppComponent3.deviceInfoProvider(appComponent.rootComponent), AppComponent3.tokenStoreProvider(appComponent.rootComponent), RequestComponent.tokenOptionsProvider(appComponent)));
        authCloseListenerProvider = CachedProvider.of(AuthCloseListenerFactory.create(authProvider, (ValueProvider) CallerExecutorFactory.create(), tokenProvider));
        executorCloseListenerProvider = CachedProvider.of(ExecutorCloseListenerFactory.create(executorProvider, AppComponent3.mainExecutorProvider(appComponent.rootComponent)));
        executorVideoListenerProvider = CachedProvider.of(ExecutorVideoListenerFactory.create(executorProvider, AppComponent3.mainExecutorProvider(appComponent.rootComponent)));
        ProviderSetBuilder videoListenersBuilder = ProviderSet.builder(1, 1);
        videoListenersBuilder.addCollectionProvider(RequestComponent.requestVideoListenersProvider(appComponent));
        videoListenersBuilder.addProvider(executorVideoListenerProvider);
        // videoNotifierProvider and videoListenersProvider are assigned inline; the video listener
        // set feeds the video notifier, whose close listener then joins the close set built next.
        videoCloseListenerProvider = VideoCloseListenerFactory.create(videoNotifierProvider = CachedProvider.of(VideoNotifierFactory.create(videoListenersProvider = videoListenersBuilder.build(), sessionProvider)), (ValueProvider) CallerExecutorFactory.create());
        loaderCloseListenerProvider = LoaderCloseListenerFactory.create(loaderProvider, (ValueProvider) CallerExecutorFactory.create());
        databaseCloseListenersProvider = CachedProvider.of(DatabaseCloseListenersFactory.create(databaseProvider, (ValueProvider) CallerExecutorFactory.create(), jsonProvider));
        // Worked count: six addProvider calls (request, ad, auth, executor, video, loader) and
        // three addCollectionProvider calls (request, ad, database) give builder(6, 3).
        ProviderSetBuilder closeListenersBuilder = ProviderSet.builder(6, 3);
        closeListenersBuilder.addProvider(RequestComponent.requestCloseListenerProvider(appComponent));
        closeListenersBuilder.addProvider(RequestComponent.adCloseListenerProvider(appComponent));
        closeListenersBuilder.addCollectionProvider(RequestComponent.requestCloseListenersProvider(appComponent));
        closeListenersBuilder.addCollectionProvider(RequestComponent.adCloseListenersProvider(appComponent));
        closeListenersBuilder.addProvider(authCloseListenerProvider);
        closeListenersBuilder.addProvider(executorCloseListenerProvider);
        closeListenersBuilder.addProvider(videoCloseListenerProvider);
        closeListenersBuilder.addProvider(loaderCloseListenerProvider);
        closeListenersBuilder.addCollectionProvider(databaseCloseListenersProvider);
        // Chain assigned inline from the inside out: the close set becomes closeNotifierProvider,
        // which with session and executors builds policyProvider, which yields the policy sink
        // listeners; the media and shown sets later reuse policyProvider.
        policySinkListenersProvider = PolicySinkListenersFactory.create(viewModule, policyProvider = CachedProvider.of(AdPolicyFactory.create(closeNotifierProvider = CachedProvider.of(CloseNotifierFactory.create(closeListenersProvider = closeListenersBuilder.build())), sessionProvider, AppComponent3.uiExecutorProvider(appComponent.rootComponent), (ValueProvider) CallerExecutorFactory.create())));
        contentProvider = AdContentFactory.create(viewModule, RequestComponent.appContextProvider(appComponent), RequestComponent.contentOptionsProvider(appComponent));
        containerViewProvider = ContainerViewFactory.create(viewModule);
        // localeProvider is assigned inline from content, app context, root locale config,
        // container view and a fresh time source; its sink listener is the last entry in the sink
        // set.
        localeSinkListenerProvider = LocaleSinkListenerFactory.create(viewModule, localeProvider = CachedProvider.of(AdLocaleFactory.create(contentProvider, RequestComponent.appContextProvider(appComponent), AppComponent3.localeConfigProvider(appComponent.rootComponent), containerViewProvider, TimeSourceFactory.create())), (ValueProvider) CallerExecutorFactory.create());
        ProviderSetBuilder sinkListenersBuilder = ProviderSet.builder(4, 3);
        sinkListenersBuilder.addProvider(RequestComponent.requestSinkListenerProvider(appComponent));
        sinkListenersBuilder.addCollectionProvider(RequestComponent.requestSinkListenersProvider(appComponent));
        sinkListenersBuilder.addCollectionProvider(RequestComponent.adSinkListenersProvider(appComponent));
        sinkListenersBuilder.addProvider(executorSinkListenerProvider);
        sinkListenersBuilder.addProvider(loaderSinkListenerProvider);
        sinkListenersBuilder.addCollectionProvider(policySinkListenersProvider);
        sinkListenersBuilder.addProvider(localeSinkListenerProvider);
        // sinkProvider serves getSink, both request bundles and the pipeline, and its SinkStatus
        // wrapper adds a left-app listener further down.
        sinkProvider = CachedProvider.of(EventSinkFactory.create(sinkListenersProvider = sinkListenersBuilder.build()));
        authHostListenerProvider = CachedProvider.of(AuthHostListenerFactory.create(authProvider, (ValueProvider) CallerExecutorFactory.create(), tokenProvider));
        executorHostListenerProvider = CachedProvider.of(ExecutorHostListenerFactory.create(executorProvider, AppComponent3.mainExecutorProvider(appComponent.rootComponent)));
        loaderHostListenerProvider = LoaderHostListenerFactory.create(loaderProvider, (ValueProvider) CallerExecutorFactory.create());
        ProviderSetBuilder hostListenersBuilder = ProviderSet.builder(5, 2);
        hostListenersBuilder.addProvider(RequestComponent.requestHostListenerProvider(appComponent));
        hostListenersBuilder.addProvider(RequestComponent.adHostListenerProvider(appComponent));
        hostListenersBuilder.addCollectionProvider(RequestComponent.requestHostListenersProvider(appComponent));
        hostListenersBuilder.addCollectionProvider(RequestComponent.adHostListenersProvider(appComponent));
        hostListenersBuilder.addProvider(authHostListenerProvider);
        hostListenersBuilder.addProvider(executorHostListenerProvider);
        hostListenersBuilder.addProvider(loaderHostListenerProvider);
        // Host set: five single providers and two collections, matching builder(5, 2); the
        // resulting host provider goes to getHost, both bundles and the pipeline.
        hostProvider = CachedProvider.of(EventHostFactory.create(hostListenersProvider = hostListenersBuilder.build()));
        // timerStateProvider is cached and assigned inline, while the timer listener built from it
        // is not; the timer set then combines it with the request timer collection.
        timerListenerProvider = TimerListenerFactory.create(timerStateProvider = CachedProvider.of(TimerStateFactory.create(sessionProvider, AppComponent3.appInfoProvider(appComponent.rootComponent))), (ValueProvider) CallerExecutorFactory.create());
        ProviderSetBuilder timerListenersBuilder = ProviderSet.builder(1, 1);
        timerListenersBuilder.addCollectionProvider(RequestComponent.requestTimerListenersProvider(appComponent));
        timerListenersBuilder.addProvider(timerListenerProvider);
        timerProvider = CachedProvider.of(EventTimerFactory.create(timerListenersProvider = timerListenersBuilder.build()));
        // Reads listenerRegistry and listenerSourceProvider, both set at the top of the
        // constructor.
        sourceLoadedListenerProvider = CachedProvider.of(SourceLoadedListenerFactory.create(listenerRegistry, listenerSourceProvider));
        loaderLoadedListenerProvider = LoaderLoadedListenerFactory.createProvider(loaderProvider, (ValueProvider) CallerExecutorFactory.create());
        viewStateProvider = ViewStateFactory.create(viewModule);
        // viewTrackerProvider is assigned inline from app context, view state, session, root clock
        // and a time source, and is reused by the tracker left-app listener further down.
        trackerLoadedListenerProvider = TrackerLoadedListenerFactory.create(viewModule, viewTrackerProvider = CachedProvider.of(ViewTrackerFactory.create(RequestComponent.appContextProvider(appComponent), viewStateProvider, sessionProvider, AppComponent3.clockProvider(appComponent.rootComponent), TimeSourceFactory.create())));
        contextLoadedListenerProvider = ContextLoadedListenerFactory.create(viewModule, RequestComponent.contextProvider(appComponent), AppComponent3.clockProvider(appComponent.rootComponent), sessionProvider, RequestComponent.contentOptionsProvider(appComponent));
        // Largest set: eight single providers, four from the request component and four built
        // here, plus three request collections.
        ProviderSetBuilder loadedListenersBuilder = ProviderSet.builder(8, 3);
        loadedListenersBuilder.addProvider(RequestComponent.requestLoadedListenerProvider(appComponent));
        loadedListenersBuilder.addProvider(RequestComponent.adLoadedListenerProvider(appComponent));
        loadedListenersBuilder.addProvider(RequestComponent.sessionLoadedListenerProvider(appComponent));
        loadedListenersBuilder.addCollectionProvider(RequestComponent.requestLoadedListenersProvider(appComponent));
        loadedListenersBuilder.addCollectionProvider(RequestComponent.adLoadedListenersProvider(appComponent));
        loadedListenersBuilder.addCollectionProvider(RequestComponent.sessionLoadedListenersProvider(appComponent));
        loadedListenersBuilder.addProvider(RequestComponent.componentLoadedListenerProvider(appComponent));
        loadedListenersBuilder.addProvider(sourceLoadedListenerProvider);
        loadedListenersBuilder.addProvider(loaderLoadedListenerProvider);
        loadedListenersBuilder.addProvider(trackerLoadedListenerProvider);
        loadedListenersBuilder.addProvider(contextLoadedListenerProvider);
        loadedNotifierProvider = CachedProvider.of(AdLoadedNotifierFactory.create(loadedListenersProvider = loadedListenersBuilder.build()));
        // statusProvider wraps sinkProvider, so the sink must be built first; the left-app
        // listener on top of it also receives listenerRegistry.
        statusLeftAppListenerProvider = StatusLeftAppListenerFactory.create(listenerRegistry, statusProvider = CachedProvider.of(SinkStatusFactory.create(sinkProvider)));
        executorLeftAppListenerProvider = CachedProvider.of(ExecutorLeftAppListenerFactory.create(executorProvider, AppComponent3.mainExecutorProvider(appComponent.rootComponent)));
        trackerLeftAppListenerProvider = TrackerLeftAppListenerFactory.create(viewModule, viewTrackerProvider);
        ProviderSetBuilder leftAppListenersBuilder = ProviderSet.builder(3, 1);
        leftAppListenersBuilder.addCollectionProvider(RequestComponent.requestLeftAppListenersProvider(appComponent));
        leftAppListenersBuilder.addProvider(statusLeftAppListenerProvider);
        leftAppListenersBuilder.addProvider(executorLeftAppListenerProvider);
        leftAppListenersBuilder.addProvider(trackerLeftAppListenerProvider);
        leftAppNotifierProvider = CachedProvider.of(LeftAppNotifierFactory.create(leftAppListenersProvider = leftAppListenersBuilder.build()));
        // With builder(0, 1) the app event set holds only the request component's collection, with
        // nothing added locally.
        ProviderSetBuilder appEventListenersBuilder = ProviderSet.builder(0, 1);
        appEventListenersBuilder.addCollectionProvider(RequestComponent.requestAppEventListenersProvider(appComponent));
        appEventNotifierProvider = CachedProvider.of(AppEventNotifierFactory.create(appEventListenersProvider = appEventListenersBuilder.build()));
        authMediaListenerProvider = CachedProvider.of(AuthMediaListenerFactory.create(authProvider, (ValueProvider) CallerExecutorFactory.create(), tokenProvider));
        policyMediaListenersProvider = PolicyMediaListenersFactory.create(viewModule, policyProvider);
        ProviderSetBuilder mediaListenersBuilder = ProviderSet.builder(1, 1);
        mediaListenersBuilder.addProvider(authMediaListenerProvider);
        mediaListenersBuilder.addCollectionProvider(policyMediaListenersProvider);
        mediaNotifierProvider = CachedProvider.of(MediaNotifierFactory.create(mediaListenersProvider = mediaListenersBuilder.build()));
        executorShownListenerProvider = CachedProvider.of(ExecutorShownListenerFactory.create(executorProvider, AppComponent3.mainExecutorProvider(appComponent.rootComponent)));
        loaderShownListenerProvider = LoaderShownListenerFactory.create(loaderProvider, (ValueProvider) CallerExecutorFactory.create());
        policyShownListenersProvider = PolicyShownListenersFactory.create(viewModule, policyProvider);
        ProviderSetBuilder shownListenersBuilder = ProviderSet.builder(2, 2);
        shownListenersBuilder.addCollectionProvider(RequestComponent.requestShownListenersProvider(appComponent));
        shownListenersBuilder.addProvider(executorShownListenerProvider);
        shownListenersBuilder.addProvider(loaderShownListenerProvider);
        shownListenersBuilder.addCollectionProvider(policyShownListenersProvider);
        // Unlike the other notifiers, shownNotifierProvider is not wrapped in CachedProvider.of;
        // it is passed to the dismiss notifier below rather than to the bundles.
        shownNotifierProvider = ShownNotifierFactory.create(shownListenersProvider = shownListenersBuilder.build());
        authDismissListenerProvider = CachedProvider.of(AuthDismissListenerFactory.create(authProvider, (ValueProvider) CallerExecutorFactory.create(), tokenProvider));
        ProviderSetBuilder dismissListenersBuilder = ProviderSet.builder(1, 0);
        dismissListenersBuilder.addProvider(authDismissListenerProvider);
        // The cast relies on build() returning a ProviderSet; if it returned another type,
        // construction would fail here with a ClassCastException.
        ProviderSet dismissListenerSet = (ProviderSet) (dismissListenersProvider = dismissListenersBuilder.build());
        // The dismiss notifier is built from the shown notifier, the single-entry dismiss set and
        // a caller executor.
        dismissNotifierProvider = CachedProvider.of(DismissNotifierFactory.create(shownNotifierProvider, dismissListenerSet, (ValueProvider) CallerExecutorFactory.create()));
        databasePauseListenersProvider = CachedProvider.of(DatabasePauseListenersFactory.create(databaseProvider, (ValueProvider) CallerExecutorFactory.create(), jsonProvider));
        ProviderSetBuilder pauseListenersBuilder = ProviderSet.builder(0, 2);
        pauseListenersBuilder.addCollectionProvider(RequestComponent.requestPauseListenersProvider(appComponent));
        pauseListenersBuilder.addCollectionProvider(databasePauseListenersProvider);
        // Like every set built here, the pause set is not wrapped in CachedProvider.of; the pause
        // notifier that reads it, together with request context and session, is.
        pauseListenersProvider = pauseListenersBuilder.build();
        pauseNotifierProvider = CachedProvider.of(PauseNotifierFactory.create(RequestComponent.contextProvider(appComponent), pauseListenersProvider, sessionProvider));
        // Tracker state must precede event state, which takes it as an input along with
        // eventModule and the request context; both then go to the pipeline.
        trackerStateProvider = CachedProvider.of(TrackerStateFactory.create(requestTracker, RequestComponent.contextProvider(appComponent), AppComponent3.clockProvider(appComponent.rootComponent), sessionProvider, AppComponent3.trackerConfigProvider(appComponent.rootComponent)));
        eventStateProvider = CachedProvider.of(EventStateFactory.create(eventModule, RequestComponent.contextProvider(appComponent), trackerStateProvider));
        // The resume listener comes from viewModule and the root main executor, unwrapped, and
        // joins the request resume collection.
        resumeListenerProvider = ResumeListenerFactory.create(viewModule, AppComponent3.mainExecutorProvider(appComponent.rootComponent));
        ProviderSetBuilder resumeListenersBuilder = ProviderSet.builder(1, 1);
        resumeListenersBuilder.addCollectionProvider(RequestComponent.requestResumeListenersProvider(appComponent));
        resumeListenersBuilder.addProvider(resumeListenerProvider);
        resumeNotifierProvider = CachedProvider.of(ResumeNotifierFactory.create(resumeListenersProvider = resumeListenersBuilder.build()));
        // The pipeline gathers seventeen inputs, among them host, sink, the left-app, pause and
        // resume notifiers, database, event and tracker state, the reporter, and root device, app,
        // auth and token data, so it must come after all of them.
        pipelineProvider = CachedProvider.of(AdPipelineFactory.create(hostProvider, sinkProvider, RequestComponent.pipelineOptionsProvider(appComponent), leftAppNotifierProvider, RequestComponent.mediaStateProvider(appComponent), AppComponent3.mainExecutorProvider(appComponent.rootComponent), pauseNotifierProvider, databaseProvider, eventStateProvider, reportProvider, trackerStateProvider, AppComponent3.flagsProvider(appComponent.rootComponent), resumeNotifierProvider,
                AppComponent3.deviceInfoProvider(appComponent.rootComponent), AppComponent3.appInfoProvider(appComponent.rootComponent), AppComponent3.authStoreProvider(appComponent.rootComponent), AppComponent3.tokenStoreProvider(appComponent.rootComponent)));
        // reportStateProvider is assigned inline from the reporter, and its dispose listeners form
        // the whole dispose set, builder(0, 1).
        reportDisposeListenersProvider = ReportDisposeListenersFactory.create(reportStateProvider = CachedProvider.of(ReportStateFactory.create(reportProvider)));
        ProviderSetBuilder disposeListenersBuilder = ProviderSet.builder(0, 1);
        disposeListenersBuilder.addCollectionProvider(reportDisposeListenersProvider);
        // The local keeps a handle on the cached dispose notifier for the dispatcher, which
        // combines it with the left-app notifier.
        ValueProvider disposeNotifier = disposeNotifierProvider = CachedProvider.of(DisposeNotifierFactory.create(disposeListenersProvider = disposeListenersBuilder.build()));
        dispatcherProvider = CachedProvider.of(EventDispatcherFactory.create(leftAppNotifierProvider, disposeNotifier));
    }

    /**
     * Only delegates to the four-argument constructor; the marker does not reach any field.
     */
    public AdsComponent(RequestComponent requestComponent, SessionModule networkController, ViewModule viewModule, ScopeModule scopeModule, ComponentMarker marker) {
        this(requestComponent, networkController, viewModule, scopeModule);
    }

    /**
     * Each getter returns get() on a provider built in the constructor; whether repeated calls
     * share one instance is left to CachedProvider, not decided here.
     */
    @Override
    public final EventReporter getReporter() {
        return reportProvider.get();
    }

    @Override
    public final EventSink getSink() {
        return sinkProvider.get();
    }

    @Override
    public final EventHost getHost() {
        return hostProvider.get();
    }

    @Override
    public final CloseNotifier getCloseNotifier() {
        return closeNotifierProvider.get();
    }

    @Override
    public final EventTimer getTimer() {
        return timerProvider.get();
    }

    /**
     * Collects nine values, eight from this component's providers and the media state fetched from
     * the request component and cast, in the order the bundle constructor takes them.
     */
    @Override
    public final PrimaryEventBundle createRequestSet() {
        return new PrimaryEventBundle(
            hostProvider.get(),
            closeNotifierProvider.get(),
            sinkProvider.get(),
            loadedNotifierProvider.get(),
            (MediaState) RequestComponent.mediaStateProvider(appComponent).get(),
            leftAppNotifierProvider.get(),
            appEventNotifierProvider.get(),
            mediaNotifierProvider.get(),
            dismissNotifierProvider.get()
        );
    }

    /**
     * Passes the same nine values in the same order as createRequestSet, only into
     * SecondaryEventBundle; a change to one argument list belongs in both.
     */
    @Override
    public final SecondaryEventBundle createRequestSetAlt() {
        return new SecondaryEventBundle(
            hostProvider.get(),
            closeNotifierProvider.get(),
            sinkProvider.get(),
            loadedNotifierProvider.get(),
            (MediaState) RequestComponent.mediaStateProvider(appComponent).get(),
            leftAppNotifierProvider.get(),
            appEventNotifierProvider.get(),
            mediaNotifierProvider.get(),
            dismissNotifierProvider.get()
        );
    }

    /**
     * Creates an AdHttpSession through AdHttpSessionFactory on each call; request and session are
     * obtained twice through RequestFactory.provide and SessionFactory.provide rather than the
     * provider fields, and the auth snapshot combines root auth and token stores with the request.
     */
    @Override
    public final AdHttpSession createHttpClient() {
        return AdHttpSessionFactory.create(
            new AdEventContext(
                RequestFactory.provide(networkController),
                SessionFactory.provide(networkController),
                reportProvider.get(),
                loadedNotifierProvider.get(),
                RequestComponent.optionsHolder(appComponent).getOptions(),
                new AdStateSnapshot(SessionFactory.provide(networkController), AdOptionsFactory.provide(networkController), (AdStateStore) RequestComponent.stateStoreProvider(appComponent).get()),
                executorProvider.get()
            ),
            (Context) RequestComponent.contextProvider(appComponent).get(),
            viewModule.getSettings(),
            scopeModule.getScope(),
            new AuthSnapshot((AuthStore) AppComponent3.authStoreProvider(appComponent.rootComponent).get(), RequestFactory.provide(networkController), (TokenStore) AppComponent3.tokenStoreProvider(appComponent.rootComponent).get()),
            ViewOptionsFactory.provide(viewModule)
        );
    }

    @Override
    public final AdPipeline getPipeline() {
        return pipelineProvider.get();
    }

    /**
     * The dispatcher combines the left-app and dispose notifiers wired at the end of the
     * constructor.
     */
    @Override
    public final EventDispatcher getDispatcher() {
        return dispatcherProvider.get();
    }
}

/*
 * Builds and exposes an object graph from a parent component, an activity module and a host. The
 * constructor stores those three references, creates the shared holders, then calls initialize(),
 * which assigns every provider field in dependency order. Each provider comes from a factory fed
 * by earlier local providers, static ParentComponent accessors or AppComponent3 accessors. Many
 * providers are first gathered into sets through SetFactory builders and then handed to a single
 * consumer. The public methods at the end read from these providers: most return one get(), while
 * the create methods assemble new bundles or a session client from many values. Because
 * initialize() runs inside the constructor, every field is assigned before any public method can
 * be called.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Set;

import org.json.JSONObject;

public final class AppComponentImpl extends BaseComponent {
    /**
     * Parent graph; the static ParentComponent accessors and its appComponent field supply the
     * external providers used throughout initialize().
     */
    public final ParentComponent component;
    public final ActivityModule activityModule;
    /**
     * Handed to many factories, and read directly in createClient() through getSource().
     */
    public final Host host;

    /**
     * Created by the field initializer, so it exists before initialize() runs; the same instance
     * reaches notifierProvider, startupProvider and logProvider.
     */
    public final Dispatcher dispatcher = new Dispatcher();
    /**
     * Also ready before initialize() runs; only the events provider receives it.
     */
    public final SessionBridge sessionBridge = new SessionBridge();
    /**
     * Assigned in the constructor before initialize() because tokenManagerProvider captures it;
     * timerHolder plays the same role for tokenProvider.
     */
    public final SessionHolder sessionHolder;
    public final TimerHolder timerHolder;

    /**
     * Provider fields start as null and are filled by initialize(). A factory that reads one of
     * them before it is assigned captures null, so the assignment order inside initialize() is
     * part of the contract.
     */
    public Provider<ActivityContext> contextProvider;
    public Provider schedulerProvider;
    public Provider<Contribution<Task>> notifierProvider;
    public Provider<HostConfig> networkProvider;
    public Provider<JSONObject> jsonProvider;
    public Provider<Storage> storageProvider;
    public Provider<Cache> cacheProvider;
    public Provider<ApiClient> clientProvider;
    public Provider<Auth> authProvider;
    public Provider<Set<Contribution<Task>>> interceptorsProvider;
    public Provider<Source> sourceProvider;
    public Provider<EventDispatcher> dispatcherProvider;
    public Provider<Contribution<Task>> eventsProvider;
    public Provider<Set<Contribution<Task>>> initializersProvider;
    public Provider<Settings> settingsProvider;
    public Provider<Session> sessionProvider;
    public Provider<Contribution<UiState>> viewStateProvider;
    public Provider<Device> deviceProvider;
    public Provider<DeviceInfo> deviceInfoProvider;
    public Provider<Request> requestProvider;
    public Provider<View> rootViewProvider;
    public Provider<Loader> loaderProvider;
    public Provider<Contribution<UiState>> uiStateProvider;
    public Provider<Pager> pagerProvider;
    public Provider<PageLoader> pageLoaderProvider;
    public Provider<Contribution<Feed>> feedProvider;
    public Provider<Contribution<Feed>> pageEventsProvider;
    public Provider<Contribution<Overlay>> overlayProvider;
    public Provider<Set<Contribution<Overlay>>> overlaySetProvider;
    public Provider<Theme> themeProvider;
    public Provider<Contribution<Feed>> toastProvider;
    public Provider<Contribution<Feed>> headerProvider;
    public Provider<Set<Contribution<Feed>>> headerSetProvider;
    public Provider<Set<Contribution<Feed>>> footerSetProvider;
    public Provider<Navigation> navProvider;
    public Provider<Ad> adProvider;
    public Provider<Set<Contribution<UiState>>> analyticsProvider;
    public Provider<AnalyticsTracker> trackerProvider;
    public Provider<View> splashViewProvider;
    public Provider<Share> shareProvider;
    public Provider<Contribution<UiState>> linkProvider;
    public Provider<Set<Contribution<UiState>>> linkSetProvider;
    public Provider<User> userProvider;
    public Provider<Contribution<Media>> mediaProvider;
    public Provider<Contribution<Media>> mediaSourceProvider;
    public Provider<Contribution<Media>> mediaSinkProvider;
    public Provider<Set<Contribution<Media>>> mediaSetProvider;
    public Provider<Repository> repositoryProvider;
    public Provider<CacheRepo> cacheRepoProvider;
    public Provider<Contribution<CacheEntry>> cacheEntryProvider;
    public Provider<Set<Contribution<CacheEntry>>> cacheEntrySetProvider;
    public Provider<Navigator> navigatorProvider;
    public Provider<Contribution<Startup>> startupProvider;
    public Provider<Contribution<Startup>> startupHandlerProvider;
    public Provider<NetworkClient> networkClientProvider;
    public Provider<Contribution<Startup>> sessionHandlerProvider;
    public Provider<Contribution<Startup>> sessionStarterProvider;
    public Provider<Set<Contribution<Startup>>> sessionSetProvider;
    public Provider<Snapshot> snapshotProvider;
    public Provider<SettingsStore> settingsStoreProvider;
    public Provider<Contribution<Screen>> logProvider;
    public Provider<Contribution<Screen>> logSinkProvider;
    public Provider<Set<Contribution<Screen>>> logSetProvider;
    public Provider<Contribution<Screen>> logFilterProvider;
    public Provider<Set<Contribution<Screen>>> logFilterSetProvider;
    public Provider<StateHolder> stateProvider;
    public Provider<Set<Contribution<EventHub.EventHandler>>> stateSetProvider;
    public Provider<Router> routerProvider;
    public Provider<Contribution<Event>> eventHandlerProvider;
    public Provider<Set<Contribution<Event>>> eventHandlerSetProvider;
    public Provider<Set<Contribution<Event>>> eventQueueProvider;
    public Provider<Worker> workerProvider;
    public Provider<Contribution<Ping>> pingProvider;
    public Provider<Contribution<Ping>> pongProvider;
    public Provider<Set<Contribution<Ping>>> pingSetProvider;
    public Provider<Set<Contribution<Ping>>> pongSetProvider;
    public Provider<Dispatch> dispatchProvider;
    public Provider<Contribution<Report>> reportSinkProvider;
    public Provider<Set<Contribution<Report>>> reportSetProvider;
    public Provider<Reporter> analyticsTrackerProvider;
    public Provider<FileSource> fileProvider;
    public Provider<Set<Contribution<FileEntry>>> fileSetProvider;
    public Provider<Set<Contribution<FileEntry>>> fileListProvider;
    public Provider<FileWatcher> fileWatcherProvider;
    public Provider<TaskRunner> taskRunnerProvider;
    public Provider<Clock> clockProvider;
    public Provider<Contribution<Account>> accountSinkProvider;
    public Provider<Set<Contribution<Account>>> accountSetProvider;
    public Provider<Logger> loggerProvider;
    public Provider<Set<Contribution<Credential>>> credentialSetProvider;
    public Provider<Set<Contribution<Credential>>> credentialsProvider;
    public Provider<CredentialStore> credentialStoreProvider;
    public Provider<Token> tokenProvider;
    public Provider<TokenManager> tokenManagerProvider;
    public Provider<Contribution<Image>> imageProvider;
    public Provider<Set<Contribution<Image>>> imageSetProvider;
    public Provider<ImageLoader> imageLoaderProvider;
    public Provider<Sync> syncProvider;
    public Provider<Menu> menuProvider;

    public AppComponentImpl(ParentComponent component, ActivityModule activityModule, Host host) {
        this.component = component;
        this.activityModule = activityModule;
        this.host = host;
        this.sessionHolder = new SessionHolder();
        this.timerHolder = new TimerHolder();
        // Must stay after the assignments above, because the factories inside initialize() read
        // the holders and the injected references.
        initialize();
    }

    /**
     * Delegates to the three-argument constructor, so both entry points build the same graph.
     */
    public AppComponentImpl(ParentComponent component, ActivityModule activityModule, Host host, ComponentExtras extras) {
        this(component, activityModule, host);
    }

    /**
     * Statements follow dependency order: each block creates the providers a later block consumes.
     * Several fields are assigned inside another call's argument list: schedulerProvider,
     * authProvider, sourceProvider, dispatcherProvider, sessionProvider, shareProvider,
     * networkClientProvider and fileSetProvider. Moving a line above the line that assigns its
     * inputs hands a null provider to its factory.
     */
    private void initialize() {
        contextProvider = ActivityContextFactory.create(activityModule);
        // Java evaluates the inner arguments first, so schedulerProvider is assigned before
        // DispatchFactory.create runs. startupProvider later reuses this same schedulerProvider.
        notifierProvider = Providers.memoize(DispatchFactory.create(dispatcher, schedulerProvider = Providers.memoize(SchedulerFactory.create(ParentComponent.appContextProvider(component), contextProvider, AppComponent3.getHostConfigProvider(component.appComponent)))));
        networkProvider = Providers.memoize(HostConfigFactory.create(AppComponent3.getAdConfigProvider(component.appComponent)));
        jsonProvider = Providers.memoize(JsonFactory.create(contextProvider));
        storageProvider = Providers.memoize(StorageFactory.create(contextProvider, AppComponent3.getStatsProvider(component.appComponent), jsonProvider, ParentComponent.fileDirProvider(component)));
        cacheProvider = Providers.memoize(CacheFactory.create(ParentComponent.httpClientProvider(component), storageProvider));
        clientProvider = Providers.memoize(ClientFactory.create(storageProvider, networkProvider, (Provider) NullProviders.empty()));
        // authProvider is assigned inline and needs networkProvider, cacheProvider and
        // clientProvider, so it must follow them. The header set, log set, credential set and sync
        // providers reuse it.
        interceptorsProvider = Providers.memoize(InterceptorsFactory.create(authProvider = Providers.memoize(AuthFactory.create(networkProvider, cacheProvider, AppComponent3.getExecutorProvider(component.appComponent), clientProvider, AppComponent3.getClockProvider2(component.appComponent))), (Provider) EmptyProviders.empty(), jsonProvider));
        // The host yields sourceProvider, which is wrapped into dispatcherProvider and then
        // combined with sessionBridge; none of the three is memoized. networkClientProvider reuses
        // sourceProvider further down.
        eventsProvider = EventDispatcherFactory.create(sessionBridge, dispatcherProvider = EventSourceFactory.create(sourceProvider = SourceFactory.create(host)));

        // In every SetFactory.create call here, the first argument equals the number of add()
        // calls and the second the number of addCollection() calls. This block has 2 singles
        // (notifier, events) and 3 collections (two parent sets plus interceptors). Adding or
        // removing an entry means changing the matching count.
        SetFactoryBuilder b = SetFactory.create(2, 3);
        b.addCollection(ParentComponent.dispatcherSetProvider(component));
        b.addCollection(ParentComponent.sourceSetProvider(component));
        b.add(notifierProvider);
        b.addCollection(interceptorsProvider);
        b.add(eventsProvider);
        // Only settingsProvider reads this set. The local b is pointed at a fresh builder in each
        // later block.
        initializersProvider = b.build();

        settingsProvider = Providers.memoize(SettingsFactory.create(initializersProvider));
        // sessionProvider is created inline here. It is shared by the page events, overlay, media
        // source, log sink and ping providers, and by createClient().
        viewStateProvider = Providers.memoize(ViewStateFactory.create(sessionProvider = Providers.memoize(SessionFactory.create()), AppComponent3.getExecutorProvider(component.appComponent)));
        // The device and device-info providers are not memoized; they read straight from the
        // activity module.
        deviceProvider = DeviceFactory.create(activityModule);
        deviceInfoProvider = DeviceInfoFactory.create(activityModule);
        requestProvider = Providers.memoize(RequestFactory.create(AppComponent3.getProcessorProvider(component.appComponent), AppComponent3.getSessionListProvider(component.appComponent), contextProvider, deviceInfoProvider));
        rootViewProvider = RootViewFactory.create(host);

        // loaderProvider draws on requestProvider and rootViewProvider, so both must be assigned
        // first. It in turn feeds the UI state, header, media sink, startup handler and pong
        // providers.
        loaderProvider = Providers.memoize(LoaderFactory.create(ParentComponent.httpClientProvider(component), (Provider) EmptyProviders.empty(),
        AppComponent3.getScheduledExecutorProvider(component.appComponent), deviceProvider, contextProvider,
        ParentComponent.storageRootProvider(component), requestProvider, rootViewProvider, AppComponent3.getSdkProvider2(component.appComponent),
        ParentComponent.authTokenProvider(component), AppComponent3.getPolicyProvider(component.appComponent)));
        uiStateProvider = UiStateFactory.create(loaderProvider, (Provider) EmptyProviders.empty());
        // pagerProvider and pageLoaderProvider are always passed together, with an empty provider
        // between them, to the feed, media, event handler and report factories.
        pagerProvider = Providers.memoize(PagerFactory.create(ParentComponent.httpClientProvider(component), AppComponent3.getRendererProvider2(component.appComponent),
        AppComponent3.getSessionProvider(component.appComponent), deviceProvider, contextProvider, AppComponent3.getProcessorProvider(component.appComponent)));
        pageLoaderProvider = Providers.memoize(PageLoaderFactory.create(ParentComponent.httpClientProvider(component), AppComponent3.getRendererProvider2(component.appComponent),
        deviceProvider, contextProvider, AppComponent3.getProcessorProvider(component.appComponent), AppComponent3.getCacheProvider(component.appComponent),
        ParentComponent.transportProvider(component)));

        feedProvider = Providers.memoize(FeedFactory.create(pagerProvider, (Provider) EmptyProviders.empty(), pageLoaderProvider));
        pageEventsProvider = Providers.memoize(PageEventsFactory.create(sessionProvider, AppComponent3.getExecutorProvider(component.appComponent)));

        overlayProvider = Providers.memoize(OverlayFactory.create(sessionProvider, AppComponent3.getExecutorProvider(component.appComponent)));
        // One collection (the parent's theme set) plus the local overlay contribution.
        b = SetFactory.create(1, 1);
        b.addCollection(ParentComponent.themeSetProvider(component));
        b.add(overlayProvider);
        overlaySetProvider = b.build();

        // Reads overlaySetProvider, so that set must be built first.
        themeProvider = Providers.memoize(ThemeFactory.create(overlaySetProvider, contextProvider));
        toastProvider = ToastFactory.create(themeProvider, (Provider) EmptyProviders.empty());
        headerProvider = HeaderFactory.create(loaderProvider, (Provider) EmptyProviders.empty());
        headerSetProvider = Providers.memoize(HeaderSetFactory.create(authProvider, (Provider) EmptyProviders.empty(), jsonProvider));

        // This set has six singles and three collections. The singles are two from the parent and
        // four local ones; the collections are two parent sets and the local header set.
        // navProvider is its only consumer.
        b = SetFactory.create(6, 3);
        b.add(ParentComponent.navigationProvider(component));
        b.add(ParentComponent.headerSetRootProvider(component));
        b.addCollection(ParentComponent.toastSetProvider(component));
        b.addCollection(ParentComponent.fileSetRootProvider(component));
        b.add(feedProvider);
        b.add(pageEventsProvider);
        b.add(toastProvider);
        b.add(headerProvider);
        b.addCollection(headerSetProvider);

        footerSetProvider = b.build();

        // navProvider feeds adProvider. adProvider in turn backs the analytics, event handler and
        // ping sets, and the pager adapter in createClient().
        navProvider = Providers.memoize(NavFactory.create(footerSetProvider));
        adProvider = Providers.memoize(AdFactory.create(navProvider, contextProvider, AppComponent3.getScheduledExecutorProvider(component.appComponent),
        (Provider) EmptyProviders.empty()));
        analyticsProvider = AnalyticsSetFactory.create(host, adProvider);
        trackerProvider = AnalyticsTrackerFactory.create(host, ParentComponent.httpClientProvider(component), ParentComponent.clientSetProvider(component));
        splashViewProvider = SplashViewFactory.create(host);
        // shareProvider is assigned inline from trackerProvider and splashViewProvider, which is
        // why those two are created just above. createClient() reads shareProvider again for the
        // tracker adapters.
        linkProvider = LinkFactory.create(host, shareProvider = Providers.memoize(ShareFactory.create(trackerProvider, ParentComponent.httpClientProvider(component),
        AppComponent3.getNetworkProvider(component.appComponent), splashViewProvider, ParentComponent.feedSetProvider(component))), (Provider) EmptyProviders.empty());

        // Five singles and three collections; userProvider is the only consumer.
        b = SetFactory.create(5, 3);
        b.add(ParentComponent.sessionSetRootProvider(component));
        b.addCollection(ParentComponent.analyticsSetProvider(component));
        b.addCollection(ParentComponent.linkSetRootProvider(component));
        b.add(ParentComponent.linkHandlerProvider(component));
        b.add(viewStateProvider);
        b.add(uiStateProvider);
        b.addCollection(analyticsProvider);
        b.add(linkProvider);

        linkSetProvider = b.build();

        // userProvider is reused by the settings store, clock, sync and menu providers, and by the
        // three state-building methods.
        userProvider = Providers.memoize(UserFactory.create(linkSetProvider));
        mediaProvider = Providers.memoize(MediaFactory.create(pagerProvider, (Provider) EmptyProviders.empty(), pageLoaderProvider));
        mediaSourceProvider = Providers.memoize(MediaSourceFactory.create(sessionProvider, AppComponent3.getExecutorProvider(component.appComponent)));
        mediaSinkProvider = MediaSinkFactory.create(loaderProvider, (Provider) EmptyProviders.empty());

        // Five singles (two parent, three local media contributions) and two parent collections,
        // consumed by repositoryProvider.
        b = SetFactory.create(5, 2);
        b.add(ParentComponent.startupListProvider(component));
        b.add(ParentComponent.startupSetProvider(component));
        b.addCollection(ParentComponent.userSetProvider(component));
        b.addCollection(ParentComponent.mediaSetRootProvider(component));
        b.add(mediaProvider);
        b.add(mediaSourceProvider);
        b.add(mediaSinkProvider);

        mediaSetProvider = b.build();

        repositoryProvider = Providers.memoize(RepositoryFactory.create(mediaSetProvider));
        cacheRepoProvider = Providers.memoize(CacheRepoFactory.create(contextProvider, AppComponent3.getSessionListProvider(component.appComponent)));
        cacheEntryProvider = CacheEntryFactory.create(cacheRepoProvider, (Provider) EmptyProviders.empty());

        // The parent cache set plus the local cache entry; navigatorProvider reads the result.
        b = SetFactory.create(1, 1);
        b.addCollection(ParentComponent.cacheSetProvider(component));
        b.add(cacheEntryProvider);
        cacheEntrySetProvider = b.build();

        navigatorProvider = Providers.memoize(NavigatorFactory.create(cacheEntrySetProvider));
        // Uses the same dispatcher instance and schedulerProvider as notifierProvider, so both
        // contributions share one scheduler provider.
        startupProvider = Providers.memoize(StartupFactory.create(dispatcher, schedulerProvider));
        startupHandlerProvider = StartupHandlerFactory.provide(loaderProvider, (Provider) EmptyProviders.empty());
        // networkClientProvider is assigned inline; logFilterProvider reads it again further down.
        sessionHandlerProvider = SessionHandlerFactory.create(host, networkClientProvider = Providers.memoize(NetworkClientFactory.create(ParentComponent.httpClientProvider(component),
        sourceProvider, contextProvider, AppComponent3.getStatsProvider(component.appComponent), ParentComponent.feedSetProvider(component))));
        sessionStarterProvider = SessionStarterFactory.create(host, ParentComponent.appContextProvider(component),
        AppComponent3.getStatsProvider(component.appComponent), contextProvider, ParentComponent.clientSetProvider(component));

        // The largest set: eight singles and three parent collections. The singles are four from
        // the parent and four local startup and session handlers.
        b = SetFactory.create(8, 3);
        b.add(ParentComponent.accountProvider(component));
        b.add(ParentComponent.feedRootProvider(component));
        b.add(ParentComponent.dispatchSetProvider(component));
        b.addCollection(ParentComponent.navigatorSetProvider(component));
        b.addCollection(ParentComponent.overlayRootProvider(component));
        b.addCollection(ParentComponent.pingRootProvider(component));
        b.add(ParentComponent.mediaRootProvider(component));
        b.add(startupProvider);
        b.add(startupHandlerProvider);
        b.add(sessionHandlerProvider);
        b.add(sessionStarterProvider);

        sessionSetProvider = b.build();

        // snapshotProvider wraps the session set. The menu, the state-building methods and
        // createClient() all read it.
        snapshotProvider = Providers.memoize(StartupListFactory.create(sessionSetProvider));
        settingsStoreProvider = Providers.memoize(SettingsStoreFactory.create(userProvider));
        logProvider = ScreenFactory.create(dispatcher, settingsStoreProvider);
        logSinkProvider = Providers.memoize(LogSinkFactory.create(sessionProvider, AppComponent3.getExecutorProvider(component.appComponent)));
        logSetProvider = Providers.memoize(LogSetFactory.create(authProvider, (Provider) EmptyProviders.empty(), jsonProvider));
        logFilterProvider = LogFilterFactory.create(host, networkClientProvider);

        // Three singles and two collections; stateProvider is built from the result.
        b = SetFactory.create(3, 2);
        b.addCollection(ParentComponent.rootSetProvider(component));
        b.add(logProvider);
        b.add(logSinkProvider);
        b.addCollection(logSetProvider);
        b.add(logFilterProvider);

        logFilterSetProvider = b.build();

        // stateProvider is reused by the task runner, sync and menu providers, by
        // provideCacheRecord() and by the three state-building methods.
        stateProvider = Providers.memoize(StateFactory.create(logFilterSetProvider));

        // No singles: this set holds only the parent's startup root collection, and routerProvider
        // consumes it.
        b = SetFactory.create(0, 1);
        b.addCollection(ParentComponent.startupRootProvider(component));
        stateSetProvider = b.build();

        routerProvider = Providers.memoize(RouterFactory.create(stateSetProvider));
        eventHandlerProvider = Providers.memoize(EventHandlerFactory.create(pagerProvider, (Provider) EmptyProviders.empty(), pageLoaderProvider));
        eventHandlerSetProvider = EventSetFactory.create(host, adProvider);

        // One local handler plus the ad-backed handler set; workerProvider is the consumer.
        b = SetFactory.create(1, 1);
        b.add(eventHandlerProvider);
        b.addCollection(eventHandlerSetProvider);

        eventQueueProvider = b.build();

        workerProvider = Providers.memoize(WorkerFactory.create(eventQueueProvider));
        pingProvider = Providers.memoize(PingFactory.create(sessionProvider, AppComponent3.getExecutorProvider(component.appComponent)));
        pongProvider = PongFactory.create(loaderProvider, (Provider) EmptyProviders.empty());
        pingSetProvider = PingSetFactory.create(host, adProvider);

        // Two singles (ping, pong) and two collections (the parent cache root and the ad-backed
        // ping set).
        b = SetFactory.create(2, 2);
        b.addCollection(ParentComponent.cacheRootProvider(component));
        b.add(pingProvider);
        b.add(pongProvider);
        b.addCollection(pingSetProvider);

        pongSetProvider = b.build();

        // dispatchProvider is not memoized; only the reporter below consumes it.
        dispatchProvider = DispatchSetFactory.create(pongSetProvider);
        reportSinkProvider = Providers.memoize(ReportFactory.create(pagerProvider, (Provider) EmptyProviders.empty(), pageLoaderProvider));

        b = SetFactory.create(1, 0);
        b.add(reportSinkProvider);
        reportSetProvider = b.build();

        // analyticsTrackerProvider is typed as Reporter. createClient() reads it as the session
        // reporter, and the menu and state methods receive it too.
        analyticsTrackerProvider = Providers.memoize(ReporterFactory.create(dispatchProvider, reportSetProvider, (Provider) EmptyProviders.empty()));
        fileProvider = Providers.memoize(FileProviderFactory.create(settingsProvider));

        // fileSetProvider is assigned inline and is the only collection in this list; FileWatcher
        // reads the result.
        b = SetFactory.create(0, 1);
        b.addCollection(fileSetProvider = FileSetFactory.create(fileProvider));
        fileListProvider = b.build();

        fileWatcherProvider = Providers.memoize(FileWatcherFactory.create(fileListProvider));
        taskRunnerProvider = Providers.memoize(TaskRunnerFactory.create(stateProvider, fileWatcherProvider));
        // SystemClock, AccountFactory and LoggerFactory are instantiated directly with new rather
        // than through a static create. Only the clock and the logger are memoized.
        clockProvider = Providers.memoize(new SystemClock(userProvider, contextProvider));
        accountSinkProvider = new AccountFactory(host, clockProvider);

        b = SetFactory.create(1, 0);
        b.add(accountSinkProvider);
        accountSetProvider = b.build();

        loggerProvider = Providers.memoize(new LoggerFactory(accountSetProvider));
        credentialSetProvider = Providers.memoize(CredentialSetFactory.create(authProvider, (Provider) EmptyProviders.empty(), jsonProvider));

        // No singles: the parent's log root set and the memoized credential set are the two
        // collections.
        b = SetFactory.create(0, 2);
        b.addCollection(ParentComponent.logRootProvider(component));
        b.addCollection(credentialSetProvider);

        credentialsProvider = b.build();

        credentialStoreProvider = Providers.memoize(CredentialStoreFactory.create(ParentComponent.appContextProvider(component), credentialsProvider, contextProvider));
        // tokenProvider captures timerHolder from the constructor. tokenManagerProvider below
        // captures sessionHolder and also needs tokenProvider, so this line must come first.
        tokenProvider = Providers.memoize(TokenFactory.create(timerHolder, ParentComponent.appContextProvider(component),
        AppComponent3.getStatsProvider(component.appComponent), contextProvider, AppComponent3.getConsentProvider(component.appComponent)));
        tokenManagerProvider = Providers.memoize(TokenManagerFactory.create(sessionHolder, ParentComponent.appContextProvider(component), tokenProvider));
        imageProvider = ImageFactory.create(host, AppComponent3.getExecutorProvider(component.appComponent));

        b = SetFactory.create(1, 1);
        b.addCollection(ParentComponent.imageSetRootProvider(component));
        b.add(imageProvider);
        imageSetProvider = b.build();

        imageLoaderProvider = Providers.memoize(ImageLoaderFactory.create(imageSetProvider));
        // syncProvider consumes providers from many earlier blocks, including imageLoaderProvider
        // and credentialStoreProvider, so it can only be assigned after all of them.
        syncProvider = Providers.memoize(SyncFactory.create(repositoryProvider, userProvider, ParentComponent.tokenSetProvider(component), stateProvider,
        ParentComponent.traceProvider(component), AppComponent3.getExecutorProvider(component.appComponent), credentialStoreProvider,
        authProvider, tokenManagerProvider, settingsProvider, tokenProvider, AppComponent3.getSdkProvider2(component.appComponent), imageLoaderProvider,
        AppComponent3.getProcessorProvider(component.appComponent), AppComponent3.getSessionListProvider(component.appComponent),
        AppComponent3.getSessionProvider(component.appComponent), AppComponent3.getCacheProvider(component.appComponent)));
        // Its ten arguments appear in the same order as the StateSet constructor call in
        // createStateSet().
        menuProvider = Providers.memoize(new MenuFactory(repositoryProvider, navProvider, userProvider, snapshotProvider, analyticsTrackerProvider,
        ParentComponent.traceProvider(component), routerProvider, stateProvider, loggerProvider, workerProvider));
    }

    @Override
    public Settings provideSettings() {
        // Each provide method returns its provider's current value. Repeated calls share one
        // instance only as far as that provider is memoized.
        return settingsProvider.get();
    }

    @Override
    public User provideUserState() {
        return userProvider.get();
    }

    @Override
    public Repository provideRepository() {
        return repositoryProvider.get();
    }

    /**
     * Named provideConfig, but returns the Navigation value from navProvider.
     */
    @Override
    public Navigation provideConfig() {
        return navProvider.get();
    }

    @Override
    public Navigator provideNavigation() {
        return navigatorProvider.get();
    }

    @Override
    public StateBundle createStateBundle() {
        // Builds a new bundle on each call from nine provider values. The trace provider is raw,
        // so its value is cast to TimerSource; a value of another type throws ClassCastException
        // here.
        return new StateBundle(repositoryProvider.get(), navProvider.get(), userProvider.get(), snapshotProvider.get(),
                (TimerSource) ParentComponent.traceProvider(component).get(), stateProvider.get(), routerProvider.get(),
                workerProvider.get(), analyticsTrackerProvider.get());
    }

    @Override
    public StateGroup createStateGroup() {
        // Same nine arguments in the same order as createStateBundle(), but produces a StateGroup.
        return new StateGroup(repositoryProvider.get(), navProvider.get(), userProvider.get(), snapshotProvider.get(),
                (TimerSource) ParentComponent.traceProvider(component).get(), stateProvider.get(), routerProvider.get(),
                workerProvider.get(), analyticsTrackerProvider.get());
    }

    @Override
    public Sync provideSyncScheduler() {
        return syncProvider.get();
    }

    @Override
    public TaskRunner provideTaskRunner() {
        return taskRunnerProvider.get();
    }

    @Override
    public StateHolder provideCacheRecord() {
        return stateProvider.get();
    }

    @Override
    public SessionApi createClient() {
        // Builds a session client in four stages. It first gathers session dependencies from the
        // activity module and local providers, then host handles, then an adapter list, then the
        // reporter and device-level services. All of these go to SessionApiFactory.
        Device deviceFactory = DeviceFactory.provide(activityModule);
        ActivityContext provide = ActivityContextFactory.provide(activityModule);
        Settings settings = settingsProvider.get();
        Snapshot snapshot = snapshotProvider.get();
        // The preferences object is produced on each call through build() rather than read through
        // get().
        Preferences preferences = ParentComponent.deviceSetProvider(component).build();

        // ActivityContextFactory.provide is called three times in this method. Each result fills a
        // different slot: SessionDeps, SessionConfig and the final device argument.
        ActivityContext provide2 = ActivityContextFactory.provide(activityModule);
        String version = VersionFactory.provide(activityModule);
        // Raw parent providers need explicit casts here and below; a value of another type throws
        // ClassCastException when this method runs.
        AppInfo appInfo = (AppInfo) ParentComponent.cacheSetRootProvider(component).get();
        SessionConfig sessionConfig = new SessionConfig(provide2, version, appInfo);
        Session session = sessionProvider.get();
        // Each call creates new SessionConfig, SessionDeps and Adapter objects, while the memoized
        // providers behind them are reused.
        SessionDeps sessionDeps = new SessionDeps(deviceFactory, provide, settings, snapshot, preferences, sessionConfig, session);

        Context appContext = (Context) ParentComponent.appContextProvider(component).get();
        Source source = host.getSource();
        HostHandle sessionHost = SessionHostFactory.create(host);

        // The pager adapter from adProvider is added before the tracker adapters from
        // shareProvider; the combined list backs a single Adapter.
        ImmutableListBuilder builder = ImmutableList.newBuilderWithCapacity(2);
        builder.add(SessionPagerFactory.create(host, adProvider.get()));
        builder.addAll(SessionTrackerFactory.create(host, shareProvider.get()));
        ImmutableList adapters = builder.build();
        Adapter adapter = new Adapter(adapters);

        Reporter sessionReporter = analyticsTrackerProvider.get();
        ScreenSize screenSize = (ScreenSize) ParentComponent.tokenSetProvider(component).get();
        SettingsStore deviceStore = settingsStoreProvider.get();
        ActivityContext device = ActivityContextFactory.provide(activityModule);
        KeyStore keyStore = (KeyStore) AppComponent3.getKeyProvider(component.appComponent).get();

        return SessionApiFactory.create(sessionDeps, appContext, source, sessionHost,
                adapter, sessionReporter, screenSize, deviceStore,
                device, keyStore);
    }

    @Override
    public Logger provideLogger() {
        return loggerProvider.get();
    }

    @Override
    public Menu provideMenu() {
        return menuProvider.get();
    }

    @Override
    public StateSet createStateSet() {
        // Unlike createStateBundle(), the reporter comes before the trace value here and
        // loggerProvider is added. That gives ten arguments in the same order as menuProvider's
        // factory.
        return new StateSet(repositoryProvider.get(), navProvider.get(), userProvider.get(), snapshotProvider.get(),
                analyticsTrackerProvider.get(), (TimerSource) ParentComponent.traceProvider(component).get(), routerProvider.get(),
                stateProvider.get(), loggerProvider.get(), workerProvider.get());
    }
}

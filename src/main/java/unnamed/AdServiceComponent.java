/*
 * Builds a graph of DependencyProvider objects for an ad service in one constructor pass, then
 * hands parts of it out on request. The constructor takes the parent Module, several feature
 * modules and two instances that may be null, RequestOptions and AppContextSource. It assigns each
 * provider field in dependency order, so every factory receives providers assigned above it,
 * static accessors of the parent Module, or freshly created executor and config factories.
 * Providers are grouped into sets and keyed maps that feed aggregate providers such as
 * adPresenter, messageRouter, networkRenderer and networkEngine. No get() call happens during
 * construction; values are produced later through the overridden session and accessor methods, the
 * static getters, and the two static builders that read nativeAdFactory and renderConfig.
 */
package unnamed;

import java.util.Set;

/**
 * Wires the ad service's dependency graph from the parent module and the feature modules.
 */
public final class AdServiceComponent extends BaseAdServiceComponent {
    /**
     * Alias of this. createSession and createBannerSession pass it, together with module, to every
     * session component they build, which gives each session a reference back to this graph.
     */
    public final AdServiceComponent self = this;
    /**
     * Parent module. Its static accessors, such as Module.contextProvider(module) or
     * Module.flagsProvider(module), supply most of the external inputs in the constructor. It is
     * also handed on to every SessionComponent and BannerSessionComponent created later, so
     * sessions share the same parent.
     */
    public final Module module;
    /**
     * The scheduler, clock, network and settings modules are kept because the constructor feeds
     * them straight into many factories and getNetwork, getClock and getSettings return them
     * later. The other module parameters of the constructor are not stored in any field.
     */
    public final SchedulerModule scheduler;
    public final ClockModule clock;
    public final NetworkModule network;
    public final SettingsModule settings;

    /**
     * Provider built by NetworkLoaderFactory over the module's context and clock source.
     * requestDispatcher and clickTracker both receive this same provider object.
     */
    public final DependencyProvider getNetworkLoader;
    public final DependencyProvider requestDispatcher;
    public final DependencyProvider requestQueue;
    /**
     * Time provider passed to adRequestFactory, timeoutProvider, permissionChecker and
     * adController, so all four draw time from one provider object.
     */
    public final DependencyProvider timeProvider;
    public final DependencyProvider adRequestFactory;
    /**
     * Wraps the RequestOptions constructor argument through InstanceProvider.ofNullable, so a
     * provider exists even when the argument is null. adLoader and locationProvider are the
     * consumers that read it.
     */
    public final DependencyProvider requestOptionsInstance;
    public final DependencyProvider adLoader;
    public final DependencyProvider adCache;
    /**
     * Built over the network module and not wrapped with SingletonProvider.wrap. It is the most
     * widely injected provider in this component, reaching the renderers, trackers, caches,
     * bidding, messaging and networkEngine paths.
     */
    public final DependencyProvider eventLogger;
    public final DependencyProvider pollProvider;
    /**
     * Banner renderer provider consumed by bannerLoader, interstitialLoader, clickTracker and
     * bannerController. A change to its wiring therefore reaches the banner, interstitial and
     * click paths at once.
     */
    public final DependencyProvider bannerRenderer;
    public final DependencyProvider bannerLoader;
    public final DependencyProvider timeoutProvider;
    public final DependencyProvider viewabilityTracker;
    public final DependencyProvider bannerRendererChain;
    public final DependencyProvider renderConfig;
    /**
     * Passed to bannerEntries through addAll rather than add, unlike most providers placed in sets
     * here.
     */
    public final DependencyProvider adRenderer;
    public final DependencyProvider contextProvider;
    public final DependencyProvider nativeAdFactory;
    public final DependencyProvider nativeAdRenderer;
    public final DependencyProvider signalsProvider;
    public final DependencyProvider rendererProvider;
    /**
     * Map of two providers keyed by AdStage.SIGNALS and AdStage.RENDERER. rendererFactory is its
     * only reader.
     */
    public final DependencyProvider rendererRegistry;
    public final DependencyProvider rendererFactory;
    public final DependencyProvider adDispatcher;
    public final DependencyProvider rendererMap;
    public final DependencyProvider interstitialLoader;
    public final DependencyProvider interstitialMap;
    public final DependencyProvider interstitialRenderer;
    public final DependencyProvider fullscreenLoader;
    public final DependencyProvider fullscreenRenderer;
    public final DependencyProvider pipelineStage;
    public final DependencyProvider httpClientProvider;
    public final DependencyProvider httpClient;
    public final DependencyProvider httpRequestFactory;
    public final DependencyProvider requestPipeline;
    public final DependencyProvider requestExecutor;
    public final DependencyProvider requestList;
    public final DependencyProvider pipelineCoordinator;
    /**
     * Output end of the request pipeline. deviceInfoLoader, adController, rtbRenderer,
     * thirdPartyRendererPool, customRenderer, networkRenderer and networkEngine all take it, so
     * edits to its inputs reach most of the graph.
     */
    public final DependencyProvider responseParser;
    /**
     * Device information provider fed into about a dozen factories, among them the caches,
     * trackers, bidding, renderers and networkRetryPolicy.
     */
    public final DependencyProvider deviceInfo;
    public final DependencyProvider deviceInfoProvider;
    public final DependencyProvider deviceInfoCache;
    public final DependencyProvider deviceInfoLoader;
    public final DependencyProvider logSink;
    public final DependencyProvider adLogger;
    public final DependencyProvider logConfig;
    public final DependencyProvider logWriter;
    public final DependencyProvider trackingUrlBuilder;
    public final DependencyProvider trackingConfig;
    public final DependencyProvider trackingSender;
    public final DependencyProvider clickTracker;
    public final DependencyProvider impressionTracker;
    public final DependencyProvider videoTracker;
    public final DependencyProvider viewTracker;
    public final DependencyProvider errorReporter;
    public final DependencyProvider crashHandler;
    public final DependencyProvider sessionTracker;
    public final DependencyProvider clockProvider;
    public final DependencyProvider consentStore;
    public final DependencyProvider consentChecker;
    public final DependencyProvider privacyPolicy;
    public final DependencyProvider locationProvider;
    public final DependencyProvider locationCache;
    public final DependencyProvider locationUpdater;
    public final DependencyProvider adIdProvider;
    public final DependencyProvider adIdCache;
    public final DependencyProvider userAgentProvider;
    public final DependencyProvider appInfoProvider;
    public final DependencyProvider appInfoCache;
    public final DependencyProvider screenInfoProvider;
    public final DependencyProvider orientationTracker;
    public final DependencyProvider connectivityMonitor;
    public final DependencyProvider networkStateTracker;
    public final DependencyProvider storageProvider;
    public final DependencyProvider storageManager;
    public final DependencyProvider preferenceStore;
    public final DependencyProvider appContext;
    public final DependencyProvider appContextProvider;
    public final DependencyProvider permissionChecker;
    public final DependencyProvider permissionRequester;
    public final DependencyProvider mediaPlayerFactory;
    public final DependencyProvider videoCache;
    public final DependencyProvider videoRenderer;
    public final DependencyProvider adMetricsCollector;
    public final DependencyProvider assetLoader;
    public final DependencyProvider assetCache;
    /**
     * Set of 36 providers: 34 assigned in this constructor and two taken straight from the module.
     * adPresenter receives them as a single dependency.
     */
    public final DependencyProvider adComponents;
    /**
     * Coordinator shared by adPresenter, bannerController, rendererSelector, networkRenderer and
     * networkSession. getSessionState returns its value after get() and a cast.
     */
    public final DependencyProvider adCoordinator;
    public final DependencyProvider adPresenter;
    public final DependencyProvider adController;
    public final DependencyProvider adViewBinder;
    public final DependencyProvider adViewModel;
    public final DependencyProvider adViewHolder;
    public final DependencyProvider bannerComponents;
    /**
     * Banner coordinator consumed by firstPartyRenderer and networkRenderer. getAdCache returns
     * its value, cast to BannerCoordinator.
     */
    public final DependencyProvider bannerCoordinator;
    public final DependencyProvider bannerController;
    public final DependencyProvider cookieSetter;
    public final DependencyProvider cookieComponents;
    public final DependencyProvider cookieHandler;
    public final DependencyProvider renderInBrowserHandler;
    public final DependencyProvider contentOptOutHandler;
    public final DependencyProvider contentVerticalOptOutHandler;
    public final DependencyProvider consentConfigHandler;
    public final DependencyProvider inspectorGestureHandler;
    public final DependencyProvider testModeHandler;
    public final DependencyProvider policyViolationHandler;
    /**
     * Map from setting names such as "setCookie" or "setTestMode" to their handler providers.
     * messageRouter reads it alongside cookieComponents.
     */
    public final DependencyProvider handlerComponents;
    public final DependencyProvider messageRouter;
    public final DependencyProvider messageDispatcher;
    public final DependencyProvider messageStore;
    public final DependencyProvider messageComponent;
    public final DependencyProvider messageQueue;
    public final DependencyProvider messageOptions;
    public final DependencyProvider messageRenderer;
    /**
     * Provider of this component itself. renderContext, bidCache, firstPartyRenderer,
     * thirdPartyRenderer and customRenderer receive it, so these renderers can reach the whole
     * graph.
     */
    public final DependencyProvider renderScope;
    public final DependencyProvider renderContext;
    public final DependencyProvider renderCallbacks;
    public final DependencyProvider rtbRenderer;
    public final DependencyProvider rendererSelector;
    public final DependencyProvider adNetworkRegistry;
    public final DependencyProvider bidRequester;
    public final DependencyProvider bidTracker;
    public final DependencyProvider bidCache;
    public final DependencyProvider firstPartyRenderer;
    public final DependencyProvider firstPartyDelayRenderer;
    public final DependencyProvider recursiveRenderer;
    public final DependencyProvider customRendererFactory;
    public final DependencyProvider customRendererConfig;
    public final DependencyProvider customRendererLoader;
    public final DependencyProvider customRendererBuilder;
    public final DependencyProvider customRendererRegistry;
    public final DependencyProvider rendererChain;
    public final DependencyProvider thirdPartyRenderer;
    public final DependencyProvider thirdPartyRendererPool;
    public final DependencyProvider switchingRenderer;
    public final DependencyProvider customRendererCache;
    public final DependencyProvider customRenderer;
    /**
     * Seven renderer providers keyed by renderer name. rendererProvider2 is the only reader of
     * this map.
     */
    public final DependencyProvider rendererMapping;
    /**
     * Built by PublisherSignalsFactory over rendererMapping. getPublisherSignals returns its
     * value, and networkRenderer also takes it as an input.
     */
    public final DependencyProvider rendererProvider2;
    public final DependencyProvider networkRenderer;
    public final DependencyProvider signalRequester;
    public final DependencyProvider signalCollector;
    public final DependencyProvider signalComponents;
    public final DependencyProvider signalProcessor;
    /**
     * Consumed only by networkEngine, which therefore receives a provider with nothing bound.
     */
    public final DependencyProvider signalHolder;
    public final DependencyProvider signalStore;
    public final DependencyProvider networkClient;
    public final DependencyProvider networkRequester;
    public final DependencyProvider networkRetryPolicy;
    public final DependencyProvider networkHandler;
    public final DependencyProvider networkSession;
    /**
     * Lazy map holding a single entry, networkSession under the key "Network". networkDispatcher
     * consumes it.
     */
    public final DependencyProvider networkComponents;
    public final DependencyProvider networkListener;
    public final DependencyProvider networkStarter;
    public final DependencyProvider networkConfig;
    public final DependencyProvider networkFactory;
    public final DependencyProvider networkPool;
    public final DependencyProvider networkSocket;
    public final DependencyProvider networkTimer;
    public final DependencyProvider networkMonitor;
    public final DependencyProvider networkStatus;
    public final DependencyProvider networkResolver;
    public final DependencyProvider networkCache;
    public final DependencyProvider networkComponentList;
    public final DependencyProvider networkQueue;
    public final DependencyProvider networkDispatcher;
    /**
     * Aggregate provider that gathers the banner, message, renderer, signal, request and dispatch
     * paths. Outside the constructor it is read only through getSessionResults.
     */
    public final DependencyProvider networkEngine;
    public final DependencyProvider networkTransport;
    public final DependencyProvider networkBridge;
    public final DependencyProvider networkAdapter;
    public final DependencyProvider networkProxy;
    public final DependencyProvider networkChannel;
    public final DependencyProvider networkWriter;
    public final DependencyProvider networkReader;
    public final DependencyProvider networkProvider;
    public final DependencyProvider networkObserver;
    public final DependencyProvider networkFilter;
    public final DependencyProvider networkInterceptor;
    public final DependencyProvider networkAuthenticator;
    public final DependencyProvider networkSerializer;
    public final DependencyProvider networkCompressor;
    public final DependencyProvider networkEncoder;
    public final DependencyProvider networkDecoder;
    public final DependencyProvider networkSigner;
    public final DependencyProvider networkVerifier;
    public final DependencyProvider networkLimiter;
    public final DependencyProvider networkThrottle;
    public final DependencyProvider networkBuffer;
    public final DependencyProvider networkRouter;
    public final DependencyProvider networkTagger;
    /**
     * Set made only of addAll contributions from networkRouter and networkTagger. networkBatcher
     * wraps it.
     */
    public final DependencyProvider networkBatch;
    public final DependencyProvider networkBatcher;
    public final DependencyProvider networkMapper;
    public final DependencyProvider networkGateway;
    public final DependencyProvider networkHub;
    public final DependencyProvider networkHelper;
    public final DependencyProvider networkFetcher;
    public final DependencyProvider networkUploader;
    public final DependencyProvider networkDownloader;
    public final DependencyProvider networkCallbacks;
    public final DependencyProvider networkWatcher;
    public final DependencyProvider networkAggregator;
    public final DependencyProvider networkSnapshot;
    public final DependencyProvider networkLogger;
    /**
     * Set holding networkLogger's contribution, consumed by networkLoggerSet.
     */
    public final DependencyProvider networkLoggers;
    public final DependencyProvider networkLoggerSet;
    public final DependencyProvider networkReporter;
    public final DependencyProvider networkCloser;

    /**
     * Assigns every provider field in one pass. Each field is final and is read here by its simple
     * name, so Java rejects a read that comes before the field's assignment; moving a line above a
     * provider it takes fails to compile rather than passing null. No get() call happens here, so
     * the graph is wired without producing any dependency value. ExecutorFactory.create() and
     * SharedConfigFactory.create() are called afresh at each use rather than stored in a field.
     */
    public AdServiceComponent(Module module, LogSinkModule sink, SettingsModule settings, LoaderFactoryModule loaderFactory,
            BindingSourceModule bindingSource, MediaSourceModule mediaSource, SchedulerModule scheduler, ClockModule clock,
            NetworkModule network, TimeSourceModule timeSource, PoolSourceModule poolSource, WrapperModule wrapper,
            RequestOptions requestOptions, AppContextSource appContextSource, ComponentDependency componentDependency) {
        this.module = module;
        this.scheduler = scheduler;
        this.clock = clock;
        this.network = network;
        this.settings = settings;
        // The context and clock-source accessors of the module are called again for each factory
        // that needs them, rather than being read once into a local.
        this.getNetworkLoader = SingletonProvider.wrap(new NetworkLoaderFactory(Module.contextProvider(module),
                Module.clockSourceProvider(module)));
        // Combines the bindingSource module with getNetworkLoader. It is not wrapped with
        // SingletonProvider.wrap and later joins bannerEntries through add.
        this.requestDispatcher = new RequestDispatcherFactory(bindingSource, getNetworkLoader);
        this.requestQueue = new RequestQueueFactory(Module.contextProvider(module));
        this.timeProvider = SingletonProvider.wrap(TimeProviderFactory.create());
        // Must follow requestQueue and timeProvider because it takes both. Its result feeds
        // adLoader, rendererFactory and bidRequester.
        this.adRequestFactory = SingletonProvider.wrap(new AdRequestFactoryFactory(Module.contextProvider(module),
                requestQueue, Module.backgroundExecutorProvider(module), RequestDefaultsFactory.create(), timeProvider));
        this.requestOptionsInstance = InstanceProvider.ofNullable(requestOptions);
        // adLoader depends on adRequestFactory and the possibly null options. adCache,
        // signalCollector, networkStarter, networkReader, networkInterceptor and networkVerifier
        // are all built on top of it.
        this.adLoader = SingletonProvider.wrap(new AdLoaderFactory(adRequestFactory, requestOptionsInstance));
        this.adCache = SingletonProvider.wrap(new AdCacheFactory(adLoader, ExecutorFactory.create()));
        this.eventLogger = new EventLoggerFactory(network);
        this.pollProvider = SingletonProvider.wrap(PollProviderFactory.create());
        // Requires eventLogger and pollProvider, which are assigned directly above, plus the
        // module's banner config and clock source.
        this.bannerRenderer = SingletonProvider.wrap(new BannerRendererFactory(Module.bannerConfigProvider(module),
                Module.clockSourceProvider(module), eventLogger, pollProvider, SharedConfigFactory.create()));
        this.bannerLoader = SingletonProvider.wrap(new BannerLoaderFactory(bannerRenderer,
                Module.bannerConfigProvider(module)));
        // Derived from timeProvider. viewabilityTracker and interstitialRenderer both take it.
        this.timeoutProvider = SingletonProvider.wrap(new TimeoutProviderFactory(timeProvider));
        this.viewabilityTracker = SingletonProvider.wrap(new ViewabilityTrackerFactory(timeoutProvider,
                Module.versionInfoProvider(module), Module.clockSourceProvider(module)));
        // Chains bannerLoader and viewabilityTracker with a new executor. networkPool and
        // networkLimiter use the same three kinds of input.
        this.bannerRendererChain = SingletonProvider.wrap(new BannerRendererChainFactory(bannerLoader,
                ExecutorFactory.create(), viewabilityTracker));
        // Combines the module's render settings and ad configuration. adRenderer,
        // fullscreenRenderer and many network providers take it, and createDeviceInfo reads its
        // value.
        this.renderConfig = SingletonProvider.wrap(new RenderConfigFactory(Module.renderSettingsProvider(module),
                Module.adConfigurationProvider(module)));
        this.adRenderer = new AdRendererFactory(scheduler, renderConfig, ExecutorFactory.create());
        this.contextProvider = new ContextProviderFactory(clock);
        this.nativeAdFactory = SingletonProvider.wrap(new NativeAdFactoryFactory(Module.adSettingsProvider(module),
                eventLogger));
        this.nativeAdRenderer = new NativeAdRendererFactory(nativeAdFactory, ExecutorFactory.create());
        this.signalsProvider = SingletonProvider.wrap(SignalsProviderFactory.create());
        this.rendererProvider = SingletonProvider.wrap(RendererProviderFactory.create());
        // The builder is sized 2, which matches the two put calls below; keep the count and the
        // entries in step when adding a stage.
        ProviderMapBuilder stageMap = ProviderMapFactory.builder(2);
        stageMap.put(AdStage.SIGNALS, signalsProvider);
        stageMap.put(AdStage.RENDERER, rendererProvider);
        this.rendererRegistry = stageMap.build();
        // Receives adRequestFactory and the stage map. adDispatcher wraps it with a new executor.
        this.rendererFactory = new RendererFactoryFactory(adRequestFactory, rendererRegistry);
        this.adDispatcher = SingletonProvider.wrap(new AdDispatcherFactory(ExecutorFactory.create(), rendererFactory));
        // Set with two add entries and no addAll entries, which gives builder(2, 0). The result,
        // rendererMap, feeds interstitialLoader.
        ProviderSetBuilder rendererEntries = ProviderSetFactory.builder(2, 0);
        rendererEntries.add(DefaultRendererEntryFactory.create());
        rendererEntries.add(FallbackRendererEntryFactory.create());
        this.rendererMap = rendererEntries.build();
        this.interstitialLoader = SingletonProvider.wrap(new InterstitialLoaderFactory(bannerRenderer, rendererMap,
                Module.preferencesProvider(module)));
        // One add entry, hence builder(1, 0). interstitialRenderer combines this set with
        // timeoutProvider.
        ProviderSetBuilder interstitialEntries = ProviderSetFactory.builder(1, 0);
        interstitialEntries.add(InterstitialEntryFactory.create());
        this.interstitialMap = interstitialEntries.build();
        this.interstitialRenderer = SingletonProvider.wrap(new InterstitialRendererFactory(interstitialMap,
                timeoutProvider));
        // Joins the interstitial loader and renderer. It must come after both because it reads
        // both fields.
        this.fullscreenLoader = SingletonProvider.wrap(new FullscreenLoaderFactory(interstitialLoader,
                ExecutorFactory.create(), interstitialRenderer));
        this.fullscreenRenderer = new FullscreenRendererFactory(scheduler, renderConfig, ExecutorFactory.create());
        // HTTP chain in order: the context-based client provider, then the client with the
        // module's HTTP config, then the request factory with flags, then a pipeline that adds
        // pipelineStage, then an executor wrapping that pipeline.
        this.pipelineStage = SingletonProvider.wrap(PipelineStageFactory.create());
        this.httpClientProvider = new HttpClientProviderFactory(Module.contextProvider(module));
        this.httpClient = new HttpClientFactory(httpClientProvider, Module.httpConfigProvider(module));
        this.httpRequestFactory = new HttpRequestFactoryFactory(httpClient, Module.flagsProvider(module));
        this.requestPipeline = new RequestPipelineFactory(pipelineStage, httpRequestFactory);
        this.requestExecutor = SingletonProvider.wrap(new RequestExecutorFactory(requestPipeline,
                ExecutorFactory.create()));
        // adDispatcher and fullscreenRenderer go in through addAll, while fullscreenLoader and
        // requestExecutor go in through add, hence builder(2, 2). In every set builder of this
        // constructor the first argument equals the number of add calls and the second the number
        // of addAll calls; for example bannerEntries has five adds and two addAlls and uses (5,
        // 2).
        ProviderSetBuilder requestEntries = ProviderSetFactory.builder(2, 2);
        requestEntries.addAll(adDispatcher);
        requestEntries.add(fullscreenLoader);
        requestEntries.addAll(fullscreenRenderer);
        requestEntries.add(requestExecutor);
        this.requestList = requestEntries.build();
        // The request set becomes pipelineCoordinator, which responseParser then combines with a
        // new executor and the module's scheduled executor.
        this.pipelineCoordinator = new PipelineCoordinatorFactory(requestList);
        this.responseParser = SingletonProvider.wrap(new ResponseParserFactory(ExecutorFactory.create(),
                Module.scheduledExecutorProvider(module), pipelineCoordinator));
        // The device information chain starts here. deviceInfoProvider reads deviceInfo,
        // deviceInfoCache reads both, and deviceInfoLoader pairs responseParser with deviceInfo,
        // so the chain must follow responseParser.
        this.deviceInfo = SingletonProvider.wrap(new DeviceInfoFactory(network, Module.contextProvider(module)));
        this.deviceInfoProvider = new DeviceInfoProviderFactory(deviceInfo);
        this.deviceInfoCache = SingletonProvider.wrap(new DeviceInfoCacheFactory(deviceInfo, deviceInfoProvider));
        this.deviceInfoLoader = SingletonProvider.wrap(new DeviceInfoLoaderFactory(responseParser, deviceInfo));
        // Built over the LogSinkModule argument. adLogger, logWriter and rendererChain are its
        // consumers.
        this.logSink = new LogSinkFactory(sink);
        this.adLogger = new AdLoggerFactory(Module.uiExecutorProvider(module), ExecutorFactory.create(),
                Module.contextProvider(module), eventLogger, logSink);
        // One-entry set from SharedConfigFactory, hence builder(1, 0). logWriter, viewTracker and
        // sessionTracker share the resulting logConfig.
        ProviderSetBuilder logEntries = ProviderSetFactory.builder(1, 0);
        logEntries.add(SharedConfigFactory.create());
        this.logConfig = logEntries.build();
        this.logWriter = new LogWriterFactory(ExecutorFactory.create(), logSink, deviceInfo, logConfig);
        // Tracking chain: trackingUrlBuilder feeds trackingConfig, trackingConfig feeds
        // trackingSender, and clickTracker takes all of sender, config and URL builder through
        // config. trackingConfig also reaches signalRequester and several network providers.
        this.trackingUrlBuilder = SingletonProvider.wrap(new TrackingUrlBuilderFactory(Module.preferencesProvider(module),
                Module.clockSourceProvider(module), eventLogger));
        this.trackingConfig = SingletonProvider.wrap(new TrackingConfigFactory(Module.preferencesProvider(module),
                trackingUrlBuilder));
        this.trackingSender = new TrackingSenderFactory(network, trackingConfig);
        // Gathers six inputs, including getNetworkLoader and bannerRenderer, so click tracking
        // spans the network loader and banner paths.
        this.clickTracker = new ClickTrackerFactory(trackingSender, Module.packageInfoProvider(module), trackingConfig,
                getNetworkLoader, eventLogger, bannerRenderer);
        this.impressionTracker = new ImpressionTrackerFactory(Module.eventListenerProvider(module), eventLogger,
                Module.contextProvider(module), Module.appIdProvider(module));
        this.videoTracker = new VideoTrackerFactory(Module.preferencesProvider(module), eventLogger);
        this.viewTracker = new ViewTrackerFactory(ExecutorFactory.create(), Module.contextProvider(module), logConfig);
        this.errorReporter = new ErrorReporterFactory(ExecutorFactory.create(), Module.deviceStateProvider(module),
                Module.sdkVersionProvider(module), Module.sdkInfoProvider(module));
        this.crashHandler = new CrashHandlerFactory(deviceInfo, ExecutorFactory.create());
        this.sessionTracker = new SessionTrackerFactory(logConfig);
        // clockProvider is built over the network module rather than the clock module.
        // consentStore is its only consumer here.
        this.clockProvider = new ClockProviderFactory(network);
        this.consentStore = new ConsentStoreFactory(ExecutorFactory.create(), clockProvider);
        this.consentChecker = new ConsentCheckerFactory(Module.contextProvider(module), ExecutorFactory.create());
        this.privacyPolicy = new PrivacyPolicyFactory(deviceInfoProvider, deviceInfoCache);
        // Reads requestOptionsInstance, so it sees whatever the caller passed, including null.
        this.locationProvider = new LocationProviderFactory(requestOptionsInstance);
        this.locationCache = new LocationCacheFactory(ExecutorFactory.create(), eventLogger,
                Module.backgroundExecutorProvider(module), Module.clockSourceProvider(module));
        this.locationUpdater = new LocationUpdaterFactory(ExecutorFactory.create(), Module.contextProvider(module));
        this.adIdProvider = SingletonProvider.wrap(new AdIdProviderFactory(Module.advertisingIdProvider(module),
                Module.contextProvider(module), ExecutorFactory.create()));
        this.adIdCache = new AdIdCacheFactory(adIdProvider, ExecutorFactory.create());
        this.userAgentProvider = new UserAgentProviderFactory(ExecutorFactory.create(), Module.contextProvider(module),
                Module.backgroundExecutorProvider(module));
        this.appInfoProvider = new AppInfoProviderFactory(ExecutorFactory.create(), Module.contextProvider(module));
        this.appInfoCache = new AppInfoCacheFactory(ExecutorFactory.create());
        this.screenInfoProvider = new ScreenInfoProviderFactory(Module.displayMetricsProvider(module),
                ExecutorFactory.create(), Module.contextProvider(module));
        this.orientationTracker = new OrientationTrackerFactory(ExecutorFactory.create());
        this.connectivityMonitor = new ConnectivityMonitorFactory(ExecutorFactory.create(),
                Module.browserProvider(module));
        this.networkStateTracker = new NetworkStateTrackerFactory(ExecutorFactory.create(),
                Module.appIdProvider(module));
        // Built from the module's device state. storageManager and renderCallbacks both take it.
        this.storageProvider = SingletonProvider.wrap(new StorageProviderFactory(Module.deviceStateProvider(module)));
        this.storageManager = new StorageManagerFactory(ExecutorFactory.create(), Module.scheduledExecutorProvider(module),
                SharedConfigFactory.create(), Module.cacheDirectoryProvider(module), deviceInfo, eventLogger,
                storageProvider, Module.deviceStateProvider(module));
        this.preferenceStore = new PreferenceStoreFactory(ExecutorFactory.create(), Module.contextProvider(module));
        // Wraps the AppContextSource argument in the same way as requestOptions, so a null
        // argument still yields a provider. appContextProvider is the only consumer.
        this.appContext = InstanceProvider.ofNullable(appContextSource);
        this.appContextProvider = new AppContextProviderFactory(appContext);
        this.permissionChecker = new PermissionCheckerFactory(timeProvider, pollProvider);
        this.permissionRequester = new PermissionRequesterFactory(ExecutorFactory.create(),
                Module.permissionSourceProvider(module), eventLogger, SharedConfigFactory.create());
        this.mediaPlayerFactory = new MediaPlayerFactoryFactory(ExecutorFactory.create(),
                Module.adSettingsProvider(module));
        this.videoCache = new VideoCacheFactory(ExecutorFactory.create(), Module.scheduledExecutorProvider(module),
                SharedConfigFactory.create(), deviceInfo, eventLogger, Module.adConfigurationProvider(module));
        this.videoRenderer = new VideoRendererFactory(ExecutorFactory.create(), eventLogger);
        this.adMetricsCollector = new AdMetricsCollectorFactory(Module.contextProvider(module),
                Module.appIdProvider(module), Module.scheduledExecutorProvider(module), ExecutorFactory.create());
        this.assetLoader = new AssetLoaderFactory(ExecutorFactory.create(), eventLogger,
                Module.assetManagerProvider(module));
        this.assetCache = new AssetCacheFactory(Module.contextProvider(module));
        // There are 36 add calls and no addAll calls, hence builder(36, 0). Two entries,
        // eventListenerProvider and listenerSetProvider, come straight from the module rather than
        // from fields, so adding or removing an entry means changing the first argument.
        ProviderSetBuilder adEntries = ProviderSetFactory.builder(36, 0);
        adEntries.add(adLogger);
        adEntries.add(logWriter);
        adEntries.add(clickTracker);
        adEntries.add(impressionTracker);
        adEntries.add(videoTracker);
        adEntries.add(viewTracker);
        adEntries.add(errorReporter);
        adEntries.add(crashHandler);
        adEntries.add(sessionTracker);
        adEntries.add(consentStore);
        adEntries.add(consentChecker);
        adEntries.add(privacyPolicy);
        adEntries.add(locationProvider);
        adEntries.add(locationCache);
        adEntries.add(locationUpdater);
        adEntries.add(adIdCache);
        adEntries.add(userAgentProvider);
        adEntries.add(Module.eventListenerProvider(module));
        adEntries.add(appInfoProvider);
        adEntries.add(Module.listenerSetProvider(module));
        adEntries.add(appInfoCache);
        adEntries.add(screenInfoProvider);
        adEntries.add(orientationTracker);
        adEntries.add(connectivityMonitor);
        adEntries.add(networkStateTracker);
        adEntries.add(storageManager);
        adEntries.add(preferenceStore);
        adEntries.add(appContextProvider);
        adEntries.add(permissionChecker);
        adEntries.add(permissionRequester);
        adEntries.add(mediaPlayerFactory);
        adEntries.add(videoCache);
        adEntries.add(videoRenderer);
        adEntries.add(adMetricsCollector);
        adEntries.add(assetLoader);
        adEntries.add(assetCache);
        this.adComponents = adEntries.build();
        // adCoordinator must exist before adPresenter, because adPresenter takes it together with
        // the 36-entry set and the module's signal config.
        this.adCoordinator = SingletonProvider.wrap(new AdCoordinatorFactory(Module.sessionProvider(module)));
        this.adPresenter = new AdPresenterFactory(Module.contextProvider(module), ExecutorFactory.create(), adComponents,
                adCoordinator, Module.signalConfigProvider(module));
        // Takes ten inputs, among them responseParser, the whole deviceInfo chain, requestQueue,
        // timeProvider and adPresenter. All of these must be assigned above this line.
        this.adController = new AdControllerFactory(responseParser, Module.backgroundExecutorProvider(module),
                deviceInfoProvider, requestQueue, ControllerDefaultsFactory.create(), deviceInfoCache, deviceInfoLoader,
                Module.flagsProvider(module), timeProvider, adPresenter);
        // View chain: adViewBinder takes adController with pipelineStage and httpClient,
        // adViewModel wraps the binder, and adViewHolder wraps the view model. networkThrottle
        // also reads adViewModel.
        this.adViewBinder = new AdViewBinderFactory(Module.contextProvider(module), adController, pipelineStage,
                httpClient, Module.flagsProvider(module));
        this.adViewModel = SingletonProvider.wrap(new AdViewModelFactory(adViewBinder, Module.flagsProvider(module)));
        this.adViewHolder = SingletonProvider.wrap(new AdViewHolderFactory(adViewModel, ExecutorFactory.create()));
        // Five add entries and two addAll entries (adRenderer, contextProvider) give builder(5,
        // 2). bannerCoordinator combines the result with the clock module.
        ProviderSetBuilder bannerEntries = ProviderSetFactory.builder(5, 2);
        bannerEntries.add(requestDispatcher);
        bannerEntries.add(adCache);
        bannerEntries.add(bannerRendererChain);
        bannerEntries.addAll(adRenderer);
        bannerEntries.addAll(contextProvider);
        bannerEntries.add(nativeAdRenderer);
        bannerEntries.add(adViewHolder);
        this.bannerComponents = bannerEntries.build();
        this.bannerCoordinator = SingletonProvider.wrap(new BannerCoordinatorFactory(clock, bannerComponents));
        // Combines adCoordinator and bannerRenderer with module configuration. networkEngine is
        // the only consumer of bannerController.
        this.bannerController = new BannerControllerFactory(Module.adConfigurationProvider(module),
                Module.contextProvider(module), Module.backgroundExecutorProvider(module), eventLogger,
                ExecutorFactory.create(), SharedConfigFactory.create(), adCoordinator, bannerRenderer);
        this.cookieSetter = new CookieSetterFactory(Module.measurementProvider(module));
        // Map sized 1, holding only cookieSetter under the key "setAppMeasurementNPA".
        // messageRouter takes it as its first input.
        ProviderMapBuilder measurementHandlers = ProviderMapFactory.builder(1);
        measurementHandlers.put("setAppMeasurementNPA", cookieSetter);
        this.cookieComponents = measurementHandlers.build();
        // Each handler below is built from a single input: deviceInfo, the browser provider, the
        // flags, the context, or the ad settings. Only contentOptOutHandler is wrapped with
        // SingletonProvider.wrap.
        this.cookieHandler = new CookieHandlerFactory(deviceInfo);
        this.renderInBrowserHandler = new RenderInBrowserHandlerFactory(Module.browserProvider(module));
        this.contentOptOutHandler = SingletonProvider.wrap(new ContentOptOutHandlerFactory(Module.flagsProvider(module)));
        this.contentVerticalOptOutHandler = new ContentVerticalOptOutHandlerFactory(Module.flagsProvider(module));
        this.consentConfigHandler = new ConsentConfigHandlerFactory(Module.contextProvider(module));
        this.inspectorGestureHandler = new InspectorGestureHandlerFactory(Module.adSettingsProvider(module));
        this.testModeHandler = new TestModeHandlerFactory(Module.adSettingsProvider(module));
        this.policyViolationHandler = new PolicyViolationHandlerFactory(Module.adSettingsProvider(module));
        // Eight put calls match builder(8). A message name that is not among these keys, or among
        // the single measurement key, has no handler in either map.
        ProviderMapBuilder settingHandlers = ProviderMapFactory.builder(8);
        settingHandlers.put("setCookie", cookieHandler);
        settingHandlers.put("setRenderInBrowser", renderInBrowserHandler);
        settingHandlers.put("contentUrlOptedOutSetting", contentOptOutHandler);
        settingHandlers.put("contentVerticalOptedOutSetting", contentVerticalOptOutHandler);
        settingHandlers.put("setAppMeasurementConsentConfig", consentConfigHandler);
        settingHandlers.put("setInspectorGesture", inspectorGestureHandler);
        settingHandlers.put("setTestMode", testModeHandler);
        settingHandlers.put("setPolicyViolations", policyViolationHandler);
        this.handlerComponents = settingHandlers.build();
        // Routes through both handler maps. networkEngine consumes it.
        this.messageRouter = new MessageRouterFactory(cookieComponents, handlerComponents);
        // Dispatcher fed only by module accessors; messageComponent then combines it with the
        // clock module, preferences, messageStore and cache.
        this.messageDispatcher = new MessageDispatcherFactory(Module.messagingProvider(module),
                Module.messageConfigProvider(module), Module.signalConfigProvider(module),
                Module.versionInfoProvider(module));
        // The same messageStore provider reaches messageComponent, networkRenderer, networkEngine
        // and getMessageStore.
        this.messageStore = SingletonProvider.wrap(MessageStoreFactory.create());
        this.messageComponent = SingletonProvider.wrap(new MessageComponentFactory(clock,
                Module.preferencesProvider(module), messageDispatcher, messageStore, Module.cacheProvider(module)));
        this.messageQueue = new MessageQueueFactory(network);
        this.messageOptions = SingletonProvider.wrap(MessageOptionsFactory.create());
        // Takes nine inputs, including messageComponent, trackingSender, deviceInfo and the
        // advertising id. getMessageRenderer and networkRenderer read it.
        this.messageRenderer = SingletonProvider.wrap(new MessageRendererFactory(messageComponent,
                Module.backgroundExecutorProvider(module), trackingSender, Module.packageInfoProvider(module), deviceInfo,
                messageQueue, messageOptions, Module.preferencesProvider(module), Module.advertisingIdProvider(module)));
        // exposes this component itself as a dependency
        this.renderScope = InstanceProvider.of(this);
        // renderContext and renderCallbacks are the two extra inputs, besides responseParser and
        // the UI executor, that rtbRenderer needs.
        this.renderContext = new RenderContextFactory(deviceInfo, renderScope);
        this.renderCallbacks = new RenderCallbacksFactory(storageProvider);
        this.rtbRenderer = new RtbRendererFactory(responseParser, Module.uiExecutorProvider(module), renderContext,
                renderCallbacks);
        // Combines the module's renderer config with adCoordinator. bidRequester receives it.
        this.rendererSelector = SingletonProvider.wrap(new RendererSelectorFactory(Module.contextProvider(module),
                Module.scheduledExecutorProvider(module), Module.rendererConfigProvider(module), adCoordinator));
        // Built over poolSource without wrapping, whereas customRendererRegistry and networkCache
        // also use poolSource but are wrapped. bidRequester, rendererChain and
        // getAdNetworkRegistry use this one.
        this.adNetworkRegistry = new AdNetworkRegistryFactory(poolSource);
        // Bid path: bidRequester gathers device, id, selector, config, adRequestFactory and
        // registry inputs; bidTracker logs; bidCache combines both with renderScope and a web view
        // factory.
        this.bidRequester = SingletonProvider.wrap(new BidRequesterFactory(BidDefaultsFactory.create(), deviceInfo,
                Module.advertisingIdProvider(module), rendererSelector, Module.backgroundExecutorProvider(module),
                Module.bidConfigProvider(module), adRequestFactory, adNetworkRegistry));
        this.bidTracker = SingletonProvider.wrap(new BidTrackerFactory(deviceInfo,
                Module.backgroundExecutorProvider(module), eventLogger));
        this.bidCache = new BidCacheFactory(renderScope, deviceInfo, Module.webViewFactoryProvider(module), bidRequester,
                eventLogger, bidTracker);
        // firstPartyRenderer needs bidCache and bannerCoordinator. firstPartyDelayRenderer then
        // wraps firstPartyRenderer and reuses bidCache, so the order of these lines is fixed.
        this.firstPartyRenderer = new FirstPartyRendererFactory(renderScope, bidCache, bannerCoordinator,
                Module.scheduledExecutorProvider(module), ExecutorFactory.create());
        this.firstPartyDelayRenderer = new FirstPartyDelayRendererFactory(eventLogger, firstPartyRenderer, bidCache);
        this.recursiveRenderer = new RecursiveRendererFactory(eventLogger);
        // Four single-module inputs (network, timeSource, clock, settings) plus the registry are
        // assembled into rendererChain, which also takes logSink and adNetworkRegistry.
        this.customRendererFactory = new CustomRendererFactoryFactory(network);
        this.customRendererConfig = new CustomRendererConfigFactory(timeSource);
        this.customRendererLoader = new CustomRendererLoaderFactory(clock);
        this.customRendererBuilder = new CustomRendererBuilderFactory(settings);
        this.customRendererRegistry = SingletonProvider.wrap(new CustomRendererRegistryFactory(poolSource));
        this.rendererChain = new RendererChainFactory(Module.adConfigurationProvider(module), customRendererFactory,
                customRendererConfig, customRendererLoader, customRendererBuilder, adNetworkRegistry, logSink,
                customRendererRegistry);
        // thirdPartyRenderer feeds thirdPartyRendererPool. switchingRenderer then combines
        // recursiveRenderer, rendererChain and that pool.
        this.thirdPartyRenderer = new ThirdPartyRendererFactory(deviceInfo, renderScope,
                Module.webViewFactoryProvider(module));
        this.thirdPartyRendererPool = new ThirdPartyRendererPoolFactory(responseParser, Module.uiExecutorProvider(module),
                Module.thirdPartyConfigProvider(module), thirdPartyRenderer);
        this.switchingRenderer = new SwitchingRendererFactory(recursiveRenderer, rendererChain, thirdPartyRendererPool);
        this.customRendererCache = new CustomRendererCacheFactory(timeSource);
        // customRendererCache depends only on timeSource, so it can be assigned anywhere before
        // customRenderer.
        this.customRenderer = new CustomRendererFactory(deviceInfo, renderScope, responseParser,
                Module.uiExecutorProvider(module), customRendererCache);
        // Seven put calls match builder(7). "RecursiveRendererSwitcher" maps to switchingRenderer
        // and "RecursiveRendererBanner" to rendererChain; the two recursive names point at
        // different providers.
        ProviderMapBuilder renderers = ProviderMapFactory.builder(7);
        renderers.put("RtbRendererBanner", rtbRenderer);
        renderers.put("FirstPartyRendererBanner", firstPartyRenderer);
        renderers.put("RecursiveRendererSwitcher", switchingRenderer);
        renderers.put("ThirdPartyRendererBanner", thirdPartyRendererPool);
        renderers.put("FirstPartyDelayBannerRenderer", firstPartyDelayRenderer);
        renderers.put("CustomRenderer", customRenderer);
        renderers.put("RecursiveRendererBanner", rendererChain);
        this.rendererMapping = renderers.build();
        this.rendererProvider2 = SingletonProvider.wrap(new PublisherSignalsFactory(rendererMapping));
        // Takes eleven inputs covering messaging, banners, renderers, caches and adCoordinator.
        // networkEngine is its only consumer.
        this.networkRenderer = new NetworkRendererFactory(Module.contextProvider(module), responseParser,
                messageComponent, bannerCoordinator, messageRenderer, Module.cacheProvider(module), rendererProvider2,
                ExecutorFactory.create(), Module.scheduledExecutorProvider(module), messageStore, adCoordinator);
        // Two add entries, signalRequester and signalCollector, hence builder(2, 0).
        // signalProcessor wraps the set and feeds networkEngine.
        this.signalRequester = new SignalRequesterFactory(loaderFactory, trackingConfig);
        this.signalCollector = SingletonProvider.wrap(new SignalCollectorFactory(adLoader, ExecutorFactory.create()));
        ProviderSetBuilder signalEntries = ProviderSetFactory.builder(2, 0);
        signalEntries.add(signalRequester);
        signalEntries.add(signalCollector);
        this.signalComponents = signalEntries.build();
        this.signalProcessor = SingletonProvider.wrap(new SignalProcessorFactory(signalComponents));
        // nothing is bound here, so this provider yields null
        this.signalHolder = InstanceProvider.ofNullable(null);
        this.signalStore = new SignalStoreFactory(Module.contextProvider(module));
        // Gathers nine inputs, most of them from the module, including the cookie manager and
        // user-agent source. networkRequester and networkHandler share this provider.
        this.networkClient = new NetworkClientFactory(Module.contextProvider(module),
                Module.webViewFactoryProvider(module), ExecutorFactory.create(), ClientDefaultsFactory.create(),
                Module.networkStackProvider(module), Module.cookieManagerProvider(module),
                Module.userAgentSourceProvider(module), ClientOptionsFactory.create(), Module.sessionProvider(module));
        // networkRequester pairs signalStore with networkClient. networkHandler adds
        // networkRetryPolicy, built over deviceInfo, and networkSession then wraps the handler.
        this.networkRequester = new NetworkRequesterFactory(ExecutorFactory.create(), signalStore, networkClient);
        this.networkRetryPolicy = new NetworkRetryPolicyFactory(deviceInfo);
        this.networkHandler = new NetworkHandlerFactory(HandlerDefaults.create(), ExecutorFactory.create(),
                networkRetryPolicy, networkClient);
        this.networkSession = new NetworkSessionFactory(Module.contextProvider(module), eventLogger, networkHandler,
                ExecutorFactory.create(), Module.scheduledExecutorProvider(module), pipelineStage, adCoordinator);
        // The lazy map has one put, matching builder(1).
        LazyProviderMapBuilder sessions = LazyProviderMapFactory.builder(1);
        sessions.put("Network", networkSession);
        this.networkComponents = sessions.build();
        this.networkListener = new NetworkListenerFactory(loaderFactory, trackingConfig);
        this.networkStarter = SingletonProvider.wrap(new NetworkStarterFactory(adLoader, ExecutorFactory.create()));
        this.networkConfig = SingletonProvider.wrap(new NetworkConfigFactory(Module.contextProvider(module), eventLogger,
                Module.backgroundExecutorProvider(module), Module.flagsProvider(module),
                Module.sdkVersionProvider(module), Module.sessionProvider(module)));
        this.networkFactory = SingletonProvider.wrap(new NetworkFactoryFactory(mediaSource, networkConfig));
        this.networkPool = SingletonProvider.wrap(new NetworkPoolFactory(bannerLoader, ExecutorFactory.create(),
                viewabilityTracker));
        this.networkSocket = new NetworkSocketFactory(scheduler, renderConfig, ExecutorFactory.create());
        this.networkTimer = new NetworkTimerFactory(clock);
        this.networkMonitor = new NetworkMonitorFactory(nativeAdFactory, ExecutorFactory.create());
        this.networkStatus = new NetworkStatusFactory(Module.contextProvider(module),
                Module.displayMetricsProvider(module));
        this.networkResolver = SingletonProvider.wrap(new NetworkResolverFactory(networkStatus,
                ExecutorFactory.create()));
        this.networkCache = SingletonProvider.wrap(new NetworkCacheFactory(poolSource));
        // Seven add and two addAll entries (networkSocket, networkTimer) give builder(7, 2).
        // networkQueue wraps the result, and networkDispatcher pairs the queue with the lazy
        // session map.
        ProviderSetBuilder networkEntries = ProviderSetFactory.builder(7, 2);
        networkEntries.add(networkListener);
        networkEntries.add(networkStarter);
        networkEntries.add(networkFactory);
        networkEntries.add(networkPool);
        networkEntries.addAll(networkSocket);
        networkEntries.addAll(networkTimer);
        networkEntries.add(networkMonitor);
        networkEntries.add(networkResolver);
        networkEntries.add(networkCache);
        this.networkComponentList = networkEntries.build();
        this.networkQueue = new NetworkQueueFactory(networkComponentList);
        this.networkDispatcher = new NetworkDispatcherFactory(networkComponents, ExecutorFactory.create(), networkQueue);
        // Must be the last of the session-path providers because it reads bannerController,
        // messageRouter, networkRenderer, signalProcessor, signalHolder, networkRequester,
        // adController, networkDispatcher and messageStore.
        this.networkEngine = SingletonProvider.wrap(new NetworkEngineFactory(bannerController, eventLogger,
                responseParser, messageRouter, networkRenderer, signalProcessor, signalHolder, networkRequester,
                adController, ExecutorFactory.create(), networkDispatcher, messageStore));
        // From here on, the providers feed no other factory except through networkBatch and
        // networkLoggers. They are reached only through the static getters below.
        this.networkTransport = new NetworkTransportFactory(scheduler, renderConfig, ExecutorFactory.create());
        this.networkBridge = new NetworkBridgeFactory(clock);
        this.networkAdapter = new NetworkAdapterFactory(loaderFactory, trackingConfig);
        this.networkProxy = new NetworkProxyFactory(scheduler, renderConfig, ExecutorFactory.create());
        this.networkChannel = new NetworkChannelFactory(clock);
        this.networkWriter = new NetworkWriterFactory(loaderFactory, trackingConfig);
        this.networkReader = SingletonProvider.wrap(new NetworkReaderFactory(adLoader, ExecutorFactory.create()));
        this.networkProvider = new NetworkProviderFactory(scheduler, renderConfig, ExecutorFactory.create());
        this.networkObserver = new NetworkObserverFactory(clock);
        this.networkFilter = new NetworkFilterFactory(loaderFactory, trackingConfig);
        this.networkInterceptor = SingletonProvider.wrap(new NetworkInterceptorFactory(adLoader,
                ExecutorFactory.create()));
        this.networkAuthenticator = new NetworkAuthenticatorFactory(scheduler, renderConfig, ExecutorFactory.create());
        this.networkSerializer = new NetworkSerializerFactory(clock);
        this.networkCompressor = new NetworkCompressorFactory(clock);
        this.networkEncoder = new NetworkEncoderFactory(clock);
        this.networkDecoder = new NetworkDecoderFactory(clock);
        this.networkSigner = SingletonProvider.wrap(new NetworkSignerFactory(loaderFactory, trackingConfig));
        this.networkVerifier = SingletonProvider.wrap(new NetworkVerifierFactory(adLoader, ExecutorFactory.create()));
        this.networkLimiter = SingletonProvider.wrap(new NetworkLimiterFactory(bannerLoader, ExecutorFactory.create(),
                viewabilityTracker));
        this.networkThrottle = SingletonProvider.wrap(new NetworkThrottleFactory(adViewModel, ExecutorFactory.create()));
        this.networkBuffer = new NetworkBufferFactory(clock);
        this.networkRouter = new NetworkRouterFactory(scheduler, renderConfig, ExecutorFactory.create());
        this.networkTagger = new NetworkTaggerFactory(clock);
        // Zero add and two addAll entries, hence builder(0, 2). networkRouter and networkTagger
        // have no getter of their own and are reachable only through this set.
        ProviderSetBuilder batchEntries = ProviderSetFactory.builder(0, 2);
        batchEntries.addAll(networkRouter);
        batchEntries.addAll(networkTagger);
        this.networkBatch = batchEntries.build();
        this.networkBatcher = SingletonProvider.wrap(new NetworkBatcherFactory(networkBatch));
        this.networkMapper = new NetworkMapperFactory(clock);
        this.networkGateway = new NetworkGatewayFactory(clock);
        this.networkHub = new NetworkHubFactory(clock);
        this.networkHelper = new NetworkHelperFactory(settings);
        this.networkFetcher = new NetworkFetcherFactory(scheduler, renderConfig, ExecutorFactory.create());
        this.networkUploader = new NetworkUploaderFactory(clock);
        this.networkDownloader = new NetworkDownloaderFactory(clock);
        this.networkCallbacks = new NetworkCallbacksFactory(clock);
        this.networkWatcher = new NetworkWatcherFactory(clock);
        this.networkAggregator = new NetworkAggregatorFactory(nativeAdFactory, ExecutorFactory.create());
        this.networkSnapshot = new NetworkSnapshotFactory(settings);
        this.networkLogger = new NetworkLoggerFactory(clock);
        // A single addAll of networkLogger gives builder(0, 1). networkLoggerSet wraps the
        // resulting set.
        ProviderSetBuilder loggerEntries = ProviderSetFactory.builder(0, 1);
        loggerEntries.addAll(networkLogger);
        this.networkLoggers = loggerEntries.build();
        this.networkLoggerSet = SingletonProvider.wrap(new NetworkLoggerSetFactory(networkLoggers));
        this.networkReporter = new NetworkReporterFactory(clock);
        this.networkCloser = new NetworkCloserFactory(clock);
    }

    /**
     * Resolves nativeAdFactory through get() and casts the result to NativeAdSource. It then
     * checks the shared default executor with NullChecks.ensureNotNull and builds a
     * NativeAdBinding from the two. The cast throws ClassCastException if the factory yields
     * another type.
     */
    public static NativeAdBinding createNetworkLoader(AdServiceComponent component) {
        NativeAdSource source = (NativeAdSource) component.nativeAdFactory.get();
        AdExecutor executor = SharedExecutors.defaultExecutor;
        NullChecks.ensureNotNull(executor);
        return new NativeAdBinding(source, executor);
    }

    /**
     * Resolves renderConfig, checks the shared default executor, and asks
     * SchedulerModule.collectListeners for a set built from the config and executor. The returned
     * set is checked with NullChecks.ensureNotNull before it reaches the caller.
     */
    public static Set createDeviceInfo(AdServiceComponent component) {
        RenderConfig config = (RenderConfig) component.renderConfig.get();
        AdExecutor executor = SharedExecutors.defaultExecutor;
        NullChecks.ensureNotNull(executor);
        Set listeners = SchedulerModule.collectListeners(config, executor);
        NullChecks.ensureNotNull(listeners);
        return listeners;
    }

    /**
     * These static getters return the provider object held in a field, not a produced value. A
     * caller must call get() itself, and each call goes through whatever wrapping the constructor
     * applied to that field.
     */
    public static DependencyProvider getNetworkThrottle(AdServiceComponent component) {
        return component.networkThrottle;
    }

    public static DependencyProvider getNetworkReporter(AdServiceComponent component) {
        return component.networkReporter;
    }

    public static DependencyProvider getNetworkEncoder(AdServiceComponent component) {
        return component.networkEncoder;
    }

    public static DependencyProvider getNetworkCallbacks(AdServiceComponent component) {
        return component.networkCallbacks;
    }

    public static DependencyProvider getAdNetworkRegistry(AdServiceComponent component) {
        return component.adNetworkRegistry;
    }

    /**
     * Returns the time provider shared by the request, timeout, permission and controller paths.
     */
    public static DependencyProvider getTimeProvider(AdServiceComponent component) {
        return component.timeProvider;
    }

    /**
     * Returns the event logger provider, which is built over the network module and is not
     * wrapped.
     */
    public static DependencyProvider getEventLogger(AdServiceComponent component) {
        return component.eventLogger;
    }

    public static DependencyProvider getNetworkGateway(AdServiceComponent component) {
        return component.networkGateway;
    }

    /**
     * Returns messageRenderer, the same provider that networkRenderer receives.
     */
    public static DependencyProvider getMessageRenderer(AdServiceComponent component) {
        return component.messageRenderer;
    }

    /**
     * getNetwork, getClock and getSettings return the modules given to the constructor, not
     * providers.
     */
    public static NetworkModule getNetwork(AdServiceComponent component) {
        return component.network;
    }

    public static ClockModule getClock(AdServiceComponent component) {
        return component.clock;
    }

    public static SettingsModule getSettings(AdServiceComponent component) {
        return component.settings;
    }

    /**
     * Returns the wrapped set of network loggers built from networkLogger.
     */
    public static DependencyProvider getNetworkLoggerSet(AdServiceComponent component) {
        return component.networkLoggerSet;
    }

    public static DependencyProvider getMessageStore(AdServiceComponent component) {
        return component.messageStore;
    }

    /**
     * Returns the wrapper over the router and tagger set.
     */
    public static DependencyProvider getNetworkBatcher(AdServiceComponent component) {
        return component.networkBatcher;
    }

    public static DependencyProvider getNetworkProxy(AdServiceComponent component) {
        return component.networkProxy;
    }

    public static DependencyProvider getNetworkTransport(AdServiceComponent component) {
        return component.networkTransport;
    }

    public static DependencyProvider getNetworkFetcher(AdServiceComponent component) {
        return component.networkFetcher;
    }

    public static DependencyProvider getNetworkProvider(AdServiceComponent component) {
        return component.networkProvider;
    }

    public static DependencyProvider getNetworkAuthenticator(AdServiceComponent component) {
        return component.networkAuthenticator;
    }

    public static DependencyProvider getNetworkWriter(AdServiceComponent component) {
        return component.networkWriter;
    }

    public static DependencyProvider getNetworkAdapter(AdServiceComponent component) {
        return component.networkAdapter;
    }

    public static DependencyProvider getNetworkFilter(AdServiceComponent component) {
        return component.networkFilter;
    }

    public static DependencyProvider getNetworkSocket(AdServiceComponent component) {
        return component.networkSocket;
    }

    /**
     * Returns the coordinator provider itself; getSessionState resolves the same field and casts
     * its value.
     */
    public static DependencyProvider getAdCoordinator(AdServiceComponent component) {
        return component.adCoordinator;
    }

    public static DependencyProvider getRendererSelector(AdServiceComponent component) {
        return component.rendererSelector;
    }

    public static DependencyProvider getNetworkBridge(AdServiceComponent component) {
        return component.networkBridge;
    }

    public static DependencyProvider getNetworkDownloader(AdServiceComponent component) {
        return component.networkDownloader;
    }

    public static DependencyProvider getNetworkAggregator(AdServiceComponent component) {
        return component.networkAggregator;
    }

    public static DependencyProvider getNetworkMapper(AdServiceComponent component) {
        return component.networkMapper;
    }

    public static DependencyProvider getNetworkCloser(AdServiceComponent component) {
        return component.networkCloser;
    }

    public static DependencyProvider getNetworkReader(AdServiceComponent component) {
        return component.networkReader;
    }

    public static DependencyProvider getNetworkInterceptor(AdServiceComponent component) {
        return component.networkInterceptor;
    }

    public static DependencyProvider getNetworkVerifier(AdServiceComponent component) {
        return component.networkVerifier;
    }

    /**
     * Returns the device information provider that the caches, trackers, bidding and renderers
     * share.
     */
    public static DependencyProvider getDeviceInfo(AdServiceComponent component) {
        return component.deviceInfo;
    }

    public static DependencyProvider getNetworkLimiter(AdServiceComponent component) {
        return component.networkLimiter;
    }

    public static DependencyProvider getNetworkObserver(AdServiceComponent component) {
        return component.networkObserver;
    }

    public static DependencyProvider getNetworkHub(AdServiceComponent component) {
        return component.networkHub;
    }

    public static DependencyProvider getNetworkSerializer(AdServiceComponent component) {
        return component.networkSerializer;
    }

    public static DependencyProvider getNetworkChannel(AdServiceComponent component) {
        return component.networkChannel;
    }

    public static DependencyProvider getNetworkUploader(AdServiceComponent component) {
        return component.networkUploader;
    }

    public static DependencyProvider getNetworkWatcher(AdServiceComponent component) {
        return component.networkWatcher;
    }

    public static DependencyProvider getNetworkBuffer(AdServiceComponent component) {
        return component.networkBuffer;
    }

    public static DependencyProvider getNetworkCompressor(AdServiceComponent component) {
        return component.networkCompressor;
    }

    public static DependencyProvider getNetworkDecoder(AdServiceComponent component) {
        return component.networkDecoder;
    }

    public static DependencyProvider getNetworkHelper(AdServiceComponent component) {
        return component.networkHelper;
    }

    public static DependencyProvider getNetworkSnapshot(AdServiceComponent component) {
        return component.networkSnapshot;
    }

    @Override
    public final AdSession createSession(SessionConfig configDto, SessionSettings settingsDto) {
        // Each call creates a new SessionComponent from the parent module, this component, the
        // caller's config and settings, and null as the final argument. Nothing here records or
        // reuses earlier sessions.
        return new SessionComponent(module, self, configDto, settingsDto, null);
    }

    @Override
    public final BannerSession createBannerSession(SessionConfig configDto, BannerSessionSettings settingsDto) {
        // Same as createSession but for banners: each call creates a new BannerSessionComponent
        // with null as its last argument.
        return new BannerSessionComponent(module, self, configDto, settingsDto, null);
    }

    @Override
    public final PublisherSignals getPublisherSignals() {
        // Resolves rendererProvider2, built from the seven-entry renderer map, and casts its value
        // to PublisherSignals.
        return (PublisherSignals) rendererProvider2.get();
    }

    @Override
    public final SessionResults getSessionResults() {
        // Resolves networkEngine, the aggregate of the session path, and casts it to
        // SessionResults; a value of another type raises ClassCastException.
        return (SessionResults) networkEngine.get();
    }

    @Override
    public final BannerCoordinator getAdCache() {
        // Returns the resolved bannerCoordinator, cast to BannerCoordinator, not the adCache
        // field.
        return (BannerCoordinator) bannerCoordinator.get();
    }

    @Override
    public final SessionState getSessionState() {
        // Resolves adCoordinator, the coordinator shared across presenter, banner controller,
        // renderer selection and network session, and casts it to SessionState.
        return (SessionState) adCoordinator.get();
    }
}

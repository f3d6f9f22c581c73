/*
 * Wires the ad stack's object graph once, in the constructor, and then hands out pieces of it.
 * Each field holds a Provider built from the constructor's modules and from fields assigned
 * earlier, so data flows down the constructor. Low-level sources such as timeSource,
 * requestFactory and windowProvider feed mid-level factories. Those are gathered into sets and
 * string-keyed maps, which in turn feed the top-level adRenderer, bannerRegistry and renderChain.
 * The overridden methods resolve a few providers to typed objects, the static Of accessors expose
 * single fields unresolved, and the two request-component methods pass this component to child
 * components.
 */
package unnamed;

/**
 * Every field is final and public, and all but self and the two module fields are Provider values.
 * The graph is therefore fixed once the constructor returns, and nothing in this class replaces a
 * provider afterwards.
 */
public final class AdComponent extends BaseAdComponent {
    /**
     * self is set by a field initializer, which Java runs before the constructor body, so it is
     * already non-null when viewRequestComponent and nativeRequestComponent pass it to child
     * components.
     */
    public final AdComponent self = this;
    /**
     * module is kept because almost every wiring step reads a dependency from it through a static
     * Module accessor such as Module.context(module), and both request-component methods pass it
     * on.
     */
    public final Module module;
    /**
     * Stored for configModuleOf; the constructor also builds jsBridge and frameRenderer from the
     * same configModule argument.
     */
    public final ConfigModule configModule;
    /**
     * timeSource is built directly from windowModule without the memoize wrapper, yet it is one of
     * the most widely passed inputs below, reaching request, storage, consent, media and rendering
     * factories.
     */
    public final Provider timeSource;
    public final Provider contextSignals;
    public final Provider bundleProvider;
    public final Provider requestFactory;
    public final Provider adRequestFlow;
    public final Provider frameStore;
    public final Provider configSource;
    public final Provider loaderFactory;
    public final Provider signalsSupplier;
    public final Provider rendererSupplier;
    /**
     * rendererMap is keyed by TaskType values rather than strings and holds exactly two suppliers,
     * signals and renderer, built in the constructor.
     */
    public final Provider rendererMap;
    public final Provider dispatcher;
    public final Provider scheduler;
    public final Provider interceptors;
    public final Provider fetchEngine;
    public final Provider schemeHandlers;
    public final Provider pathResolver;
    public final Provider cacheBinder;
    public final Provider pipelineRunner;
    public final Provider bannerRouter;
    public final Provider networkMonitor;
    public final Provider idGenerator;
    public final Provider fileLoader;
    public final Provider pageReader;
    public final Provider pageWriter;
    public final Provider sessionController;
    public final Provider statusReporter;
    public final Provider hooks;
    public final Provider eventBridge;
    public final Provider actionHandler;
    public final Provider npaSettings;
    public final Provider measurementSettings;
    public final Provider windowProvider;
    public final Provider cookieSetter;
    public final Provider renderInBrowserSetter;
    public final Provider optOutSetting;
    public final Provider verticalOptOutSetting;
    public final Provider consentConfigSetter;
    public final Provider gestureSetter;
    public final Provider testModeSetter;
    public final Provider policyViolationsSetter;
    public final Provider settingsMap;
    public final Provider settingsHandler;
    public final Provider adEventGate;
    public final Provider clientIdProvider;
    public final Provider webViewFactory;
    public final Provider stringCache;
    public final Provider mediaRepository;
    public final Provider bundleSupplier;
    public final Provider sessionFactory;
    public final Provider jobRunner;
    public final Provider viewabilityTracker;
    public final Provider pingSender;
    public final Provider eventReporter;
    public final Provider reportFactory;
    public final Provider linkResolver;
    public final Provider storageReader;
    public final Provider storageWriter;
    public final Provider contextRegistry;
    public final Provider contextFactory;
    public final Provider sharedState;
    public final Provider urlBuilder;
    public final Provider systemInfo;
    public final Provider jsBridge;
    public final Provider bridgeLauncher;
    public final Provider headerFilters;
    public final Provider appStateGate;
    public final Provider consentProvider;
    public final Provider consentStore;
    public final Provider configLoader;
    public final Provider mediationRunner;
    public final Provider trackingPlan;
    public final Provider apiGate;
    public final Provider feedbackReporter;
    public final Provider scopeTracker;
    public final Provider permissionGuard;
    public final Provider sessionBinder;
    public final Provider layoutMeasurer;
    public final Provider iconFactory;
    public final Provider storageFactory;
    public final Provider contextJoiner;
    public final Provider adFormatStore;
    public final Provider eventBuffer;
    public final Provider displayFactory;
    public final Provider handshake;
    public final Provider handlerBinding;
    public final Provider surfaceLoader;
    public final Provider visibilityTracker;
    public final Provider inlineAdLoader;
    public final Provider overlayController;
    public final Provider scrollWatcher;
    public final Provider placementResolver;
    public final Provider imageLoader;
    public final Provider clickSource;
    public final Provider auctionRunner;
    public final Provider userAgentProvider;
    public final Provider remoteConfig;
    public final Provider parserFactory;
    public final Provider bannerFactory;
    public final Provider videoLoader;
    public final Provider assetCache;
    public final Provider nativeAdBuilder;
    public final Provider adCloser;
    public final Provider dataLayer;
    public final Provider clickTracker;
    public final Provider viewCounter;
    public final Provider adComponents;
    public final Provider requestSender;
    public final Provider resourceRegistry;
    public final Provider adController;
    public final Provider pageLoader;
    public final Provider pageController;
    public final Provider renderMappers;
    public final Provider bannerRegistry;
    public final Provider pageSizer;
    public final Provider locationProvider;
    public final Provider nativeRenderer;
    public final Provider frameRenderer;
    public final Provider recursiveRenderer;
    public final Provider recursiveRendererMap;
    public final Provider thirdPartyRenderer;
    /**
     * Despite the name, componentHandle is a one-entry map keyed RecursiveRendererNative;
     * renderChain takes it as the first of its three renderer maps.
     */
    public final Provider componentHandle;
    public final Provider rtbIdProvider;
    public final Provider thirdPartyAdapter;
    public final Provider rtbRenderer;
    public final Provider rtbAdapter;
    public final Provider viewportCalc;
    public final Provider rtbNativeRenderer;
    public final Provider thirdPartyRenderers;
    public final Provider adContextSupplier;
    public final Provider backgroundWorker;
    public final Provider contentRetriever;
    public final Provider uploadPolicy;
    public final Provider mediaFetcher;
    public final Provider resourceTracker;
    public final Provider renderingEngine;
    public final Provider eventProcessor;
    public final Provider animationController;
    public final Provider adRefresher;
    public final Provider firstPartyRenderer;
    public final Provider firstPartyRenderers;
    public final Provider rendererFactory;
    public final Provider renderChain;
    public final Provider interstitialHandler;
    public final Provider sourceProvider;
    public final Provider sessionLogSink;
    public final Provider logSinks;
    public final Provider loggerFactory;
    /**
     * absentValue is built from a literal null regardless of the constructor's arguments, so
     * adRenderer always receives that same value in its seventh slot.
     */
    public final Provider absentValue;
    public final Provider networkConfig;
    public final Provider networkRequestBuilder;
    public final Provider networkSession;
    public final Provider networkState;
    public final Provider networkFetcher;
    public final Provider networkTask;
    public final Provider networkTasks;
    public final Provider requestSource;
    public final Provider sessionTracker;
    public final Provider deviceState;
    public final Provider deviceStateListener;
    public final Provider viewabilityListener;
    public final Provider bannerListeners;
    public final Provider objectListeners;
    public final Provider storageListener;
    public final Provider audioState;
    public final Provider audioStateListener;
    public final Provider requestListeners;
    public final Provider listenerDispatcher;
    public final Provider networkDispatcher;
    public final Provider adRenderer;
    public final Provider clickListeners;
    public final Provider objectClickListeners;
    public final Provider sourceClickListener;
    public final Provider impressionListeners;
    public final Provider objectImpressionListeners;
    public final Provider sourceImpressionListener;
    public final Provider sessionImpressionListener;
    public final Provider closeListeners;
    public final Provider objectCloseListeners;
    public final Provider sourceCloseListener;
    public final Provider sessionCloseListener;
    public final Provider openListeners;
    public final Provider objectOpenListeners;
    public final Provider objectLeaveListeners;
    public final Provider objectResumeListeners;
    public final Provider objectPauseListeners;
    public final Provider sourceLoadListener;
    public final Provider sessionLoadListener;
    public final Provider viewabilityLoadListener;
    public final Provider loadListeners;
    public final Provider objectLoadListeners;
    public final Provider objectFailListeners;
    public final Provider pageListener;
    public final Provider rewardListeners;
    public final Provider objectRewardListeners;
    public final Provider rewardListenerSet;
    public final Provider rewardDispatcher;
    public final Provider objectMetadataListeners;
    public final Provider objectAppEventListeners;
    public final Provider objectVideoListeners;
    public final Provider objectSwipeListeners;
    public final Provider objectAdapterListeners;
    public final Provider storageEventListener;
    public final Provider objectPurchaseListeners;
    public final Provider objectConsentListeners;
    public final Provider listenerQueue;
    public final Provider pageSender;

    /**
     * The constructor must keep its order. Each statement passes fields assigned above it into a
     * new factory, and Java rejects reading a blank final field through this before it is
     * definitely assigned, so moving a line above its inputs breaks compilation. bundleConfig and
     * remoteConfigValue may be null and are wrapped by Instances.ofNullable rather than used
     * directly.
     */
    public AdComponent(
            Module module,
            SystemModule systemModule,
            ConfigModule configModule,
            SourceModule sourceModule,
            MediaModule mediaModule,
            DeviceModule deviceModule,
            ListenerModule listenerModule,
            ObjectSource jc,
            WindowModule windowModule,
            PreloadModule preloadModule,
            BundleConfig bundleConfig,
            RemoteConfig remoteConfigValue,
            ExtraModule extraModule
    ) {
        this.module = module;
        this.configModule = configModule;
        // timeSource comes first because requestFactory, adRequestFlow and many later factories
        // take it as an input.
        this.timeSource = new TimeSourceFactory(windowModule);
        // contextSignals is built from the module's version info and reaches callers three ways:
        // contextSignalsOf, the contextSignals() override, and as an input to adRequestFlow,
        // requestSender, contentRetriever, interstitialHandler and networkTask.
        this.contextSignals = Providers.memoize(new ContextSignalsFactory(Module.versionInfo(module)));
        this.bundleProvider = Providers.memoize(BundleProviderFactory.create());
        // requestFactory needs timeSource and bundleProvider assigned just above. It is then
        // shared by adRequestFlow, fetchEngine, viewabilityTracker and mediationRunner, so those
        // all see the same memoize-wrapped field.
        this.requestFactory = Providers.memoize(new RequestFactoryFactory(Module.clock(module), Module.backgroundExecutor(module), this.timeSource, this.bundleProvider, ListenerExecutorFactory.create()));
        // adRequestFlow has no memoize wrapper here, and its only consumer in this class is
        // adRenderer at the end of the constructor.
        this.adRequestFlow = new AdRequestFlowFactory(Module.appContext(module), Module.context(module), Module.uiExecutor(module), this.timeSource, ExecutorFactory.create(), ListenerExecutorFactory.create(), this.contextSignals, this.requestFactory);
        this.frameStore = new FrameStoreFactory(Module.context(module));
        this.configSource = Providers.memoize(ConfigSourceFactory.create());
        // loaderFactory reads frameStore and configSource, so both precede it. It is later reused
        // by dispatcher, sessionFactory, mediaFetcher and eventProcessor.
        this.loaderFactory = Providers.memoize(new LoaderFactoryFactory(Module.context(module), this.frameStore, Module.uiExecutor(module), LoaderExecutorFactory.create(), this.configSource));
        this.signalsSupplier = Providers.memoize(SignalsSupplierFactory.create());
        this.rendererSupplier = Providers.memoize(RendererSupplierFactory.create());
        // Every ProviderMaps.builder size in this constructor equals the number of put calls that
        // follow it; here 2 matches the SIGNALS and RENDERER entries.
        ProviderMapBuilder taskTypes = ProviderMaps.builder(2);
        taskTypes.put(TaskType.SIGNALS, this.signalsSupplier);
        taskTypes.put(TaskType.RENDERER, this.rendererSupplier);
        this.rendererMap = taskTypes.build();
        // dispatcher receives loaderFactory and the task-type map, and it is reached by the rest
        // of the graph only through scheduler, which joins the hook set below.
        this.dispatcher = new DispatcherFactory(this.loaderFactory, this.rendererMap);
        this.scheduler = Providers.memoize(new SchedulerFactory(ExecutorFactory.create(), this.dispatcher));
        // Every ProviderSets.builder call takes two sizes. The first equals the number of add
        // calls and the second the number of addAll calls that follow. For example, hookSet below
        // is builder(2, 2): add for pipelineRunner and statusReporter, addAll for scheduler and
        // networkMonitor. Keep both numbers in step when an entry is added or removed.
        ProviderSetBuilder interceptorSet = ProviderSets.builder(2, 0);
        interceptorSet.add(HeaderInterceptorFactory.create());
        interceptorSet.add(TimingInterceptorFactory.create());
        this.interceptors = interceptorSet.build();
        // fetchEngine joins requestFactory, the two interceptors and the scheduled executor, and
        // pipelineRunner builds on it together with cacheBinder.
        this.fetchEngine = Providers.memoize(new FetchEngineFactory(this.requestFactory, this.interceptors, Module.scheduledExecutor(module)));
        ProviderSetBuilder schemeHandlerSet = ProviderSets.builder(1, 0);
        schemeHandlerSet.add(SchemeHandlerFactory.create());
        this.schemeHandlers = schemeHandlerSet.build();
        // pathResolver reads configSource and is shared by cacheBinder and pingSender, so it must
        // sit ahead of both.
        this.pathResolver = Providers.memoize(new PathResolverFactory(this.configSource));
        this.cacheBinder = Providers.memoize(new CacheBinderFactory(this.schemeHandlers, this.pathResolver));
        this.pipelineRunner = Providers.memoize(new PipelineRunnerFactory(this.fetchEngine, ExecutorFactory.create(), this.cacheBinder));
        // bannerRouter is paired with listenerModule and a fresh executor in every listener-set
        // factory below: network monitor, report, banner, click, impression, close, open, load and
        // reward. It must therefore precede all of them.
        this.bannerRouter = Providers.memoize(new BannerRouterFactory(Module.adSettings(module), Module.appContext(module)));
        this.networkMonitor = new NetworkMonitorFactory(listenerModule, this.bannerRouter, ExecutorFactory.create());
        // idGenerator is shared by sessionController, adController and networkTask.
        this.idGenerator = Providers.memoize(IdGeneratorFactory.create());
        // fileLoader, pageReader, pageWriter, sessionController and statusReporter form a chain,
        // each taking the one before, that ends in the hook set; pageReader is also reused by
        // adController.
        this.fileLoader = new FileLoaderFactory(Module.context(module));
        this.pageReader = new PageReaderFactory(this.fileLoader, Module.pageConfig(module));
        this.pageWriter = new PageWriterFactory(this.pageReader, Module.flags(module));
        this.sessionController = new SessionControllerFactory(this.idGenerator, this.pageWriter);
        this.statusReporter = Providers.memoize(new StatusReporterFactory(this.sessionController, ExecutorFactory.create()));
        // hooks feeds eventBridge, which feeds actionHandler. Every user of actionHandler
        // therefore depends indirectly on scheduler, pipelineRunner, networkMonitor and
        // statusReporter: sharedState, resourceRegistry, both RendererAdapterFactory instances,
        // interstitialHandler and adRenderer.
        ProviderSetBuilder hookSet = ProviderSets.builder(2, 2);
        hookSet.addAll(this.scheduler);
        hookSet.add(this.pipelineRunner);
        hookSet.addAll(this.networkMonitor);
        hookSet.add(this.statusReporter);
        this.hooks = hookSet.build();
        this.eventBridge = new EventBridgeFactory(this.hooks);
        this.actionHandler = Providers.memoize(new ActionHandlerFactory(ExecutorFactory.create(), Module.ticker(module), this.eventBridge));
        this.npaSettings = new NpaSettingsFactory(Module.npaPreference(module));
        // The NPA setter gets its own one-entry map instead of a ninth entry in settingsMap;
        // settingsHandler receives the two maps as separate arguments.
        ProviderMapBuilder measurementSettingsMap = ProviderMaps.builder(1);
        measurementSettingsMap.put("setAppMeasurementNPA", this.npaSettings);
        this.measurementSettings = measurementSettingsMap.build();
        // windowProvider is memoize-wrapped and read by many factories from here on, among them
        // cookieSetter, contextRegistry, contextFactory, sharedState, permissionGuard and the
        // network and renderer factories. windowProviderOf exposes the same field.
        this.windowProvider = Providers.memoize(new WindowProviderFactory(windowModule, Module.context(module)));
        this.cookieSetter = new CookieSetterFactory(this.windowProvider);
        this.renderInBrowserSetter = new RenderInBrowserSetterFactory(Module.browserSettings(module));
        this.optOutSetting = Providers.memoize(new OptOutSettingFactory(Module.flags(module)));
        this.verticalOptOutSetting = new VerticalOptOutSettingFactory(Module.flags(module));
        this.consentConfigSetter = new ConsentConfigSetterFactory(Module.context(module));
        this.gestureSetter = new GestureSetterFactory(Module.preferences(module));
        this.testModeSetter = new TestModeSetterFactory(Module.preferences(module));
        this.policyViolationsSetter = new PolicyViolationsSetterFactory(Module.preferences(module));
        // The string keys below are the only link between a setting name and its setter in this
        // map. Of the eight entries, optOutSetting is the only one wrapped by Providers.memoize;
        // the rest are bare factories.
        ProviderMapBuilder settings = ProviderMaps.builder(8);
        settings.put("setCookie", this.cookieSetter);
        settings.put("setRenderInBrowser", this.renderInBrowserSetter);
        settings.put("contentUrlOptedOutSetting", this.optOutSetting);
        settings.put("contentVerticalOptedOutSetting", this.verticalOptOutSetting);
        settings.put("setAppMeasurementConsentConfig", this.consentConfigSetter);
        settings.put("setInspectorGesture", this.gestureSetter);
        settings.put("setTestMode", this.testModeSetter);
        settings.put("setPolicyViolations", this.policyViolationsSetter);
        this.settingsMap = settings.build();
        // settingsHandler takes both maps, and adRenderer is its only consumer here.
        this.settingsHandler = new SettingsHandlerFactory(this.measurementSettings, this.settingsMap);
        this.adEventGate = new AdEventGateFactory(Module.storageHelper(module), Module.cookieManager(module), Module.deviceInfo(module), Module.userAgent(module));
        this.clientIdProvider = Providers.memoize(ClientIdProviderFactory.create());
        // webViewFactory combines jc, the scheduled executor, adEventGate, clientIdProvider and
        // the SDK core. It is later reused by nativeRenderer and interstitialHandler.
        this.webViewFactory = Providers.memoize(new WebViewFactoryFactory(jc, Module.scheduledExecutor(module), this.adEventGate, this.clientIdProvider, Module.sdkCore(module)));
        // stringCache is shared by mediaRepository and mediationRunner.
        this.stringCache = Providers.memoize(new StringCacheFactory(Module.context(module), Module.backgroundExecutor(module)));
        this.mediaRepository = new MediaRepositoryFactory(mediaModule, this.stringCache);
        // bundleConfig may be null. Instances.ofNullable still gives sessionFactory and
        // adFormatStore a provider, but what that provider yields may be null.
        this.bundleSupplier = Instances.ofNullable(bundleConfig);
        // sessionFactory is the common input of jobRunner, sessionLogSink, sessionTracker and the
        // three session impression, close and load listeners, each of which pairs it with a fresh
        // executor.
        this.sessionFactory = Providers.memoize(new SessionFactoryFactory(this.loaderFactory, this.bundleSupplier));
        this.jobRunner = Providers.memoize(new JobRunnerFactory(this.sessionFactory, ExecutorFactory.create()));
        // viewabilityTracker and pingSender are paired with a fresh executor three times: in
        // eventReporter, viewabilityListener and viewabilityLoadListener.
        this.viewabilityTracker = Providers.memoize(new ViewabilityTrackerFactory(this.requestFactory, Module.clock(module)));
        this.pingSender = Providers.memoize(new PingSenderFactory(this.pathResolver, Module.userAgent(module), Module.backgroundExecutor(module)));
        this.eventReporter = Providers.memoize(new EventReporterFactory(this.viewabilityTracker, ExecutorFactory.create(), this.pingSender));
        this.reportFactory = new ReportFactoryFactory(listenerModule, this.bannerRouter, ExecutorFactory.create());
        this.linkResolver = new LinkResolverFactory(jc);
        // storageReader reads preferences and timeSource. storageWriter, storageListener and
        // storageEventListener each wrap it with their own executor.
        this.storageReader = Providers.memoize(new StorageReaderFactory(Module.preferences(module), this.timeSource));
        this.storageWriter = new StorageWriterFactory(this.storageReader, ExecutorFactory.create());
        // contextRegistry is not memoize-wrapped. It reaches contextJoiner and resourceRegistry
        // twice, once directly and once inside contextFactory.
        this.contextRegistry = new ContextRegistryFactory(this.windowProvider);
        this.contextFactory = Providers.memoize(new ContextFactoryFactory(this.windowProvider, this.contextRegistry));
        this.sharedState = Providers.memoize(new SharedStateFactory(this.actionHandler, this.windowProvider));
        this.urlBuilder = new UrlBuilderFactory(ExecutorFactory.create(), this.timeSource, this.contextFactory, Module.flags(module));
        this.systemInfo = new SystemInfoFactory(systemModule);
        // jsBridge is built from configModule. It feeds bridgeLauncher here, is the last input of
        // renderChain, and is exposed by jsBridgeOf.
        this.jsBridge = new JsBridgeFactory(configModule);
        this.bridgeLauncher = new BridgeLauncherFactory(this.jsBridge);
        // headerFilters is shared by appStateGate, feedbackReporter and sessionBinder.
        ProviderSetBuilder headerFilterSet = ProviderSets.builder(1, 1);
        headerFilterSet.addAll(this.bridgeLauncher);
        headerFilterSet.add(ListenerExecutorFactory.create());
        this.headerFilters = headerFilterSet.build();
        this.appStateGate = new AppStateGateFactory(ExecutorFactory.create(), this.systemInfo, this.windowProvider, this.headerFilters);
        // consentProvider and consentStore are chained and both memoize-wrapped. consentStore then
        // reaches configLoader, mediationRunner and every sourceModule-based factory:
        // sourceProvider, requestSource and the four source listeners.
        this.consentProvider = Providers.memoize(new ConsentProviderFactory(Module.scheduledExecutor(module), Module.backgroundExecutor(module), this.timeSource));
        this.consentStore = Providers.memoize(new ConsentStoreFactory(Module.scheduledExecutor(module), this.consentProvider));
        // configLoader is used twice, by mediationRunner and by nativeRenderer.
        this.configLoader = new ConfigLoaderFactory(windowModule, this.consentStore);
        this.mediationRunner = new MediationRunnerFactory(this.configLoader, Module.remoteConfigSource(module), this.consentStore, this.stringCache, this.timeSource, this.requestFactory);
        this.trackingPlan = new TrackingPlanFactory(Module.signalSet(module), this.timeSource, Module.context(module), Module.permissions(module));
        this.apiGate = new ApiGateFactory(Module.scheduledExecutor(module), this.timeSource);
        this.feedbackReporter = new FeedbackReporterFactory(ExecutorFactory.create(), Module.context(module), this.headerFilters);
        this.scopeTracker = new ScopeTrackerFactory(ExecutorFactory.create(), Module.requestConfig(module), Module.screenInfo(module), Module.appInfo(module));
        this.permissionGuard = new PermissionGuardFactory(this.windowProvider, ExecutorFactory.create());
        this.sessionBinder = new SessionBinderFactory(this.headerFilters);
        this.layoutMeasurer = new LayoutMeasurerFactory(windowModule);
        this.iconFactory = new IconFactoryFactory(ExecutorFactory.create(), this.layoutMeasurer);
        this.storageFactory = new StorageFactoryFactory(Module.context(module), ExecutorFactory.create());
        this.contextJoiner = new ContextJoinerFactory(this.contextRegistry, this.contextFactory);
        this.adFormatStore = new AdFormatStoreFactory(this.bundleSupplier);
        this.eventBuffer = new EventBufferFactory(ExecutorFactory.create(), this.timeSource, Module.uiExecutor(module), Module.backgroundExecutor(module));
        this.displayFactory = new DisplayFactoryFactory(ExecutorFactory.create(), Module.context(module));
        this.handshake = Providers.memoize(new HandshakeFactory(Module.webViewCache(module), Module.context(module), ExecutorFactory.create()));
        this.handlerBinding = new HandlerBindingFactory(this.handshake, ExecutorFactory.create());
        this.surfaceLoader = new SurfaceLoaderFactory(ExecutorFactory.create(), Module.context(module), Module.uiExecutor(module));
        this.visibilityTracker = new VisibilityTrackerFactory(ExecutorFactory.create(), Module.context(module));
        this.inlineAdLoader = new InlineAdLoaderFactory(ExecutorFactory.create());
        this.overlayController = new OverlayControllerFactory(Module.audioManager(module), ExecutorFactory.create(), Module.context(module));
        this.scrollWatcher = new ScrollWatcherFactory(ExecutorFactory.create());
        this.placementResolver = new PlacementResolverFactory(ExecutorFactory.create(), Module.browserSettings(module));
        this.imageLoader = new ImageLoaderFactory(ExecutorFactory.create(), Module.permissions(module));
        // clickSource is memoize-wrapped and shared by auctionRunner and rtbAdapter.
        this.clickSource = Providers.memoize(new ClickSourceFactory(Module.requestConfig(module)));
        this.auctionRunner = new AuctionRunnerFactory(ExecutorFactory.create(), Module.ticker(module), ListenerExecutorFactory.create(), Module.eventLogger(module), this.windowProvider, this.timeSource, this.clickSource, Module.requestConfig(module));
        this.userAgentProvider = new UserAgentProviderFactory(ExecutorFactory.create(), Module.context(module));
        // As with bundleConfig, remoteConfigValue may be null, and parserFactory is the only
        // consumer of the wrapped value.
        this.remoteConfig = Instances.ofNullable(remoteConfigValue);
        this.parserFactory = new ParserFactoryFactory(this.remoteConfig);
        this.bannerFactory = new BannerFactoryFactory(this.configSource, this.bundleProvider);
        this.videoLoader = new VideoLoaderFactory(ExecutorFactory.create(), Module.videoSettings(module), this.timeSource, ListenerExecutorFactory.create());
        this.assetCache = new AssetCacheFactory(ExecutorFactory.create(), Module.preferences(module));
        this.nativeAdBuilder = new NativeAdBuilderFactory(ExecutorFactory.create(), Module.ticker(module), ListenerExecutorFactory.create(), this.windowProvider, this.timeSource, Module.appContext(module));
        this.adCloser = new AdCloserFactory(ExecutorFactory.create(), this.timeSource);
        this.dataLayer = new DataLayerFactory(Module.context(module), Module.permissions(module), Module.ticker(module), ExecutorFactory.create());
        this.clickTracker = new ClickTrackerFactory(ExecutorFactory.create(), this.timeSource, Module.clickLogger(module));
        this.viewCounter = new ViewCounterFactory(Module.context(module));
        // adComponents has thirty-six single entries and no collections, matching builder(36, 0).
        // Two of them, signalSet and extraSignalSet, come straight from the module rather than
        // from fields. Its only reader is requestSender, which then feeds resourceRegistry.
        ProviderSetBuilder componentSet = ProviderSets.builder(36, 0);
        componentSet.add(this.urlBuilder);
        componentSet.add(this.appStateGate);
        componentSet.add(this.mediationRunner);
        componentSet.add(this.trackingPlan);
        componentSet.add(this.apiGate);
        componentSet.add(this.feedbackReporter);
        componentSet.add(this.scopeTracker);
        componentSet.add(this.permissionGuard);
        componentSet.add(this.sessionBinder);
        componentSet.add(this.iconFactory);
        componentSet.add(this.storageFactory);
        componentSet.add(this.contextJoiner);
        componentSet.add(this.adFormatStore);
        componentSet.add(this.eventBuffer);
        componentSet.add(this.displayFactory);
        componentSet.add(this.handlerBinding);
        componentSet.add(this.surfaceLoader);
        componentSet.add(Module.signalSet(module));
        componentSet.add(this.visibilityTracker);
        componentSet.add(Module.extraSignalSet(module));
        componentSet.add(this.inlineAdLoader);
        componentSet.add(this.overlayController);
        componentSet.add(this.scrollWatcher);
        componentSet.add(this.placementResolver);
        componentSet.add(this.imageLoader);
        componentSet.add(this.auctionRunner);
        componentSet.add(this.userAgentProvider);
        componentSet.add(this.parserFactory);
        componentSet.add(this.bannerFactory);
        componentSet.add(this.videoLoader);
        componentSet.add(this.assetCache);
        componentSet.add(this.nativeAdBuilder);
        componentSet.add(this.adCloser);
        componentSet.add(this.dataLayer);
        componentSet.add(this.clickTracker);
        componentSet.add(this.viewCounter);
        this.adComponents = componentSet.build();
        // requestSender is where adComponents, contextSignals and the module's device info meet.
        this.requestSender = new RequestSenderFactory(Module.context(module), ExecutorFactory.create(), this.adComponents, this.contextSignals, Module.deviceInfo(module));
        // resourceRegistry gathers ten inputs, including a new event queue, sharedState and
        // requestSender. It is read by adController and by adRenderer.
        this.resourceRegistry = new ResourceRegistryFactory(this.actionHandler, Module.uiExecutor(module), this.contextRegistry, this.frameStore, EventQueueFactory.create(), this.contextFactory, this.sharedState, Module.flags(module), this.configSource, this.requestSender);
        // adController, pageLoader and pageController form a chain. pageLoader also backs
        // pageListener, so both listeners and the controller receive the same pageLoader field.
        this.adController = new AdControllerFactory(Module.context(module), this.resourceRegistry, this.idGenerator, this.pageReader, Module.flags(module));
        this.pageLoader = Providers.memoize(new PageLoaderFactory(this.adController, Module.flags(module)));
        this.pageController = Providers.memoize(new PageControllerFactory(this.pageLoader, ExecutorFactory.create()));
        // renderMappers mixes seven providers from separate chains: five single entries and two
        // collections from reportFactory and linkResolver. Its only reader is bannerRegistry,
        // which bannerRegistry() resolves.
        ProviderSetBuilder mapperSet = ProviderSets.builder(5, 2);
        mapperSet.add(this.mediaRepository);
        mapperSet.add(this.jobRunner);
        mapperSet.add(this.eventReporter);
        mapperSet.addAll(this.reportFactory);
        mapperSet.addAll(this.linkResolver);
        mapperSet.add(this.storageWriter);
        mapperSet.add(this.pageController);
        this.renderMappers = mapperSet.build();
        this.bannerRegistry = Providers.memoize(new BannerRegistryFactory(jc, this.renderMappers));
        this.pageSizer = new PageSizerFactory(windowModule);
        this.locationProvider = Providers.memoize(LocationProviderFactory.create());
        // nativeRenderer takes nine inputs, among them webViewFactory, configLoader, pageSizer and
        // locationProvider. It is both an input of interstitialHandler and exposed by
        // nativeRendererOf.
        this.nativeRenderer = Providers.memoize(new NativeRendererFactory(this.webViewFactory, Module.uiExecutor(module), this.configLoader, Module.remoteConfigSource(module), this.windowProvider, this.pageSizer, this.locationProvider, Module.scheduledExecutor(module), Module.webViewCache(module)));
        // frameRenderer, recursiveRenderer and recursiveRendererMap are each used twice: in
        // thirdPartyRenderer just below and again in rendererFactory.
        this.frameRenderer = new FrameRendererFactory(configModule);
        this.recursiveRenderer = new RecursiveRendererFactory(windowModule);
        this.recursiveRendererMap = new RecursiveRendererMapFactory(jc);
        this.thirdPartyRenderer = new RecursiveNativeRendererFactory(Module.appContext(module), this.frameRenderer, this.recursiveRenderer, this.recursiveRendererMap);
        // The thirdPartyRenderer field is stored under the key RecursiveRendererNative. Go by
        // these put calls, not by field names, when tracing which renderer a key selects.
        ProviderMapBuilder recursiveRenderers = ProviderMaps.builder(1);
        recursiveRenderers.put("RecursiveRendererNative", this.thirdPartyRenderer);
        this.componentHandle = recursiveRenderers.build();
        // Instances.of(this) wraps the component itself. thirdPartyAdapter, viewportCalc and
        // firstPartyRenderer receive it instead of individual fields.
        this.rtbIdProvider = Instances.of(this);
        this.thirdPartyAdapter = new ThirdPartyAdapterFactory(this.windowProvider, this.rtbIdProvider, Module.mainHandler(module));
        // rtbRenderer and rtbNativeRenderer are both RendererAdapterFactory instances sharing
        // actionHandler and the adapter registry. They differ only in their last two inputs: the
        // RTB adapter registry and thirdPartyAdapter for this one, rtbAdapter and viewportCalc for
        // the other.
        this.rtbRenderer = new RendererAdapterFactory(this.actionHandler, Module.adapterRegistry(module), Module.rtbAdapterRegistry(module), this.thirdPartyAdapter);
        this.rtbAdapter = new RtbAdapterFactory(this.clickSource);
        this.viewportCalc = new ViewportCalcFactory(this.windowProvider, this.rtbIdProvider, Module.uiExecutor(module));
        this.rtbNativeRenderer = new RendererAdapterFactory(this.actionHandler, Module.adapterRegistry(module), this.rtbAdapter, this.viewportCalc);
        // The key ThirdPartyRenderer maps to rtbRenderer, and RtbRendererNative maps to
        // rtbNativeRenderer.
        ProviderMapBuilder adapterRenderers = ProviderMaps.builder(2);
        adapterRenderers.put("ThirdPartyRenderer", this.rtbRenderer);
        adapterRenderers.put("RtbRendererNative", this.rtbNativeRenderer);
        this.thirdPartyRenderers = adapterRenderers.build();
        // adContextSupplier and backgroundWorker are the only fields wrapped with
        // LazyProviders.single instead of Providers.memoize. adContextSupplier's only reader is
        // backgroundWorker, and backgroundWorker's only reader is eventProcessor.
        this.adContextSupplier = LazyProviders.single(new AdContextSupplierFactory(Module.context(module)));
        this.backgroundWorker = LazyProviders.single(new BackgroundWorkerFactory(this.adContextSupplier, Module.scheduledExecutor(module), ExecutorFactory.create()));
        // contentRetriever feeds mediaFetcher and is also exposed unresolved by
        // contentRetrieverOf.
        this.contentRetriever = Providers.memoize(new ContentRetrieverFactory(Module.context(module), Module.ticker(module), Module.networkClient(module), this.contextSignals));
        this.uploadPolicy = new UploadPolicyFactory(Module.nativeLibrary(module));
        this.mediaFetcher = Providers.memoize(new MediaFetcherFactory(RequestPolicyFactory.create(), this.windowProvider, Module.webViewCache(module), this.contentRetriever, Module.uiExecutor(module), Module.offlineStore(module), this.loaderFactory, this.uploadPolicy));
        // resourceTracker is shared by renderingEngine, eventProcessor and firstPartyRenderer.
        this.resourceTracker = Providers.memoize(ResourceTrackerFactory.create());
        this.renderingEngine = Providers.memoize(new RenderingEngineFactory(this.timeSource, Module.mainHandler(module), this.mediaFetcher, this.windowProvider, Module.deviceInfo(module), Module.userAgent(module), Module.sdkCore(module), Module.measurementSession(module), this.resourceTracker));
        // eventProcessor repeats most of renderingEngine's inputs and also takes renderingEngine
        // itself, so both receive the same mediaFetcher and resourceTracker fields. It then feeds
        // animationController and adRefresher, and adRefresher feeds firstPartyRenderer.
        this.eventProcessor = new EventProcessorFactory(this.windowProvider, this.backgroundWorker, Module.webViewCache(module), Module.uiExecutor(module), Module.offlineStore(module), this.loaderFactory, ExecutorFactory.create(), this.timeSource, this.renderingEngine, this.mediaFetcher, Module.ticker(module), Module.deviceInfo(module), Module.userAgent(module), Module.sdkCore(module), Module.measurementSession(module),
                this.resourceTracker);
        this.animationController = new AnimationControllerFactory(ExecutorFactory.create(), this.eventProcessor);
        this.adRefresher = new AdRefresherFactory(ExecutorFactory.create(), this.eventProcessor, this.animationController);
        this.firstPartyRenderer = new FirstPartyRendererFactory(this.rtbIdProvider, ExecutorFactory.create(), this.adRefresher, Module.scriptEngine(module), this.resourceTracker);
        ProviderMapBuilder firstPartyRendererMap = ProviderMaps.builder(1);
        firstPartyRendererMap.put("FirstPartyRenderer", this.firstPartyRenderer);
        this.firstPartyRenderers = firstPartyRendererMap.build();
        this.rendererFactory = Providers.memoize(new RendererFactoryFactory(Module.appContext(module), this.recursiveRenderer, this.recursiveRendererMap, this.frameRenderer, Module.nativeLibrary(module)));
        // renderChain joins the three string-keyed renderer maps with rendererFactory and
        // jsBridge, and interstitialHandler is its only consumer here.
        this.renderChain = Providers.memoize(new RenderChainFactory(this.componentHandle, this.thirdPartyRenderers, this.firstPartyRenderers, this.rendererFactory, this.jsBridge));
        // interstitialHandler draws on bannerRegistry, nativeRenderer and renderChain, so every
        // renderer chain above must exist before it. adRenderer is its only reader.
        this.interstitialHandler = new InterstitialHandlerFactory(Module.context(module), this.actionHandler, this.webViewFactory, this.bannerRegistry, this.nativeRenderer, Module.sdkCore(module), this.renderChain, ExecutorFactory.create(), Module.ticker(module), this.clientIdProvider, this.contextSignals);
        this.sourceProvider = new SourceProviderFactory(sourceModule, this.consentStore);
        this.sessionLogSink = Providers.memoize(new SessionLogSinkFactory(this.sessionFactory, ExecutorFactory.create()));
        // logSinks pairs the sourceModule-based sourceProvider with the session-based sink, and
        // loggerFactory, an input of adRenderer, is its only reader.
        ProviderSetBuilder logSinkSet = ProviderSets.builder(2, 0);
        logSinkSet.add(this.sourceProvider);
        logSinkSet.add(this.sessionLogSink);
        this.logSinks = logSinkSet.build();
        this.loggerFactory = Providers.memoize(new LoggerFactoryFactory(this.logSinks));
        this.absentValue = Instances.ofNullable(null);
        this.networkConfig = new NetworkConfigFactory(Module.context(module));
        // networkRequestBuilder is shared by networkSession and networkFetcher, so both work from
        // the same request-building inputs.
        this.networkRequestBuilder = new NetworkRequestBuilderFactory(Module.context(module), Module.mainHandler(module), ExecutorFactory.create(), RequestOptionsFactory.create(), Module.connectivity(module), Module.telephony(module), Module.locationSettings(module), ResponseOptionsFactory.create(), Module.versionInfo(module));
        this.networkSession = new NetworkSessionFactory(ExecutorFactory.create(), this.networkConfig, this.networkRequestBuilder);
        this.networkState = new NetworkStateFactory(this.windowProvider);
        this.networkFetcher = new NetworkFetcherFactory(NetworkExecutorFactory.create(), ExecutorFactory.create(), this.networkState, this.networkRequestBuilder);
        this.networkTask = new NetworkTaskFactory(Module.context(module), this.timeSource, this.networkFetcher, ExecutorFactory.create(), Module.ticker(module), this.idGenerator, this.contextSignals);
        // This is the only map built with ValueMaps rather than ProviderMaps. Its single entry,
        // keyed Network, reaches adRenderer through networkDispatcher.
        ValueMapBuilder networkTaskMap = ValueMaps.builder(1);
        networkTaskMap.put("Network", this.networkTask);
        this.networkTasks = networkTaskMap.build();
        this.requestSource = new RequestSourceFactory(sourceModule, this.consentStore);
        this.sessionTracker = Providers.memoize(new SessionTrackerFactory(this.sessionFactory, ExecutorFactory.create()));
        // deviceState is memoize-wrapped and read only by deviceStateListener, which combines it
        // with deviceModule.
        this.deviceState = Providers.memoize(new DeviceStateFactory(Module.context(module), this.timeSource, Module.uiExecutor(module), Module.flags(module), Module.screenInfo(module), Module.versionInfo(module)));
        this.deviceStateListener = Providers.memoize(new DeviceStateListenerFactory(deviceModule, this.deviceState));
        this.viewabilityListener = Providers.memoize(new ViewabilityListenerFactory(this.viewabilityTracker, ExecutorFactory.create(), this.pingSender));
        this.bannerListeners = new BannerListenersFactory(listenerModule, this.bannerRouter, ExecutorFactory.create());
        this.objectListeners = new ObjectListenersFactory(jc);
        this.storageListener = new StorageListenerFactory(this.storageReader, ExecutorFactory.create());
        this.audioState = new AudioStateFactory(Module.context(module), Module.audioManager(module));
        this.audioStateListener = Providers.memoize(new AudioStateListenerFactory(this.audioState, ExecutorFactory.create()));
        // The six single entries and two collections match builder(6, 2). These listeners reach
        // adRenderer only through listenerDispatcher and then networkDispatcher.
        ProviderSetBuilder requestListenerSet = ProviderSets.builder(6, 2);
        requestListenerSet.add(this.requestSource);
        requestListenerSet.add(this.sessionTracker);
        requestListenerSet.add(this.deviceStateListener);
        requestListenerSet.add(this.viewabilityListener);
        requestListenerSet.addAll(this.bannerListeners);
        requestListenerSet.addAll(this.objectListeners);
        requestListenerSet.add(this.storageListener);
        requestListenerSet.add(this.audioStateListener);
        this.requestListeners = requestListenerSet.build();
        this.listenerDispatcher = new ListenerDispatcherFactory(this.requestListeners);
        this.networkDispatcher = new NetworkDispatcherFactory(this.networkTasks, ExecutorFactory.create(), this.listenerDispatcher);
        // adRenderer is the top of the graph. It takes twelve inputs gathered from the whole
        // constructor and is resolved by adRenderer(). Anything it needs must be assigned above
        // this line.
        this.adRenderer = Providers.memoize(new AdRendererFactory(this.adRequestFlow, this.timeSource, this.actionHandler, this.settingsHandler, this.interstitialHandler, this.loggerFactory, this.absentValue, this.networkSession, this.resourceRegistry, ExecutorFactory.create(), this.networkDispatcher, this.clientIdProvider));
        // The listener fields from here on are built after adRenderer, so it cannot depend on
        // them. They come in families per event: a listenerModule set, a jc-based object set, a
        // sourceModule listener and sometimes a session listener. Most are exposed through the
        // static accessors; the reward and consent ones are folded into sets below.
        this.clickListeners = new ClickListenersFactory(listenerModule, this.bannerRouter, ExecutorFactory.create());
        this.objectClickListeners = new ObjectClickListenersFactory(jc);
        this.sourceClickListener = new SourceClickListenerFactory(sourceModule, this.consentStore);
        this.impressionListeners = new ImpressionListenersFactory(listenerModule, this.bannerRouter, ExecutorFactory.create());
        this.objectImpressionListeners = new ObjectImpressionListenersFactory(jc);
        this.sourceImpressionListener = new SourceImpressionListenerFactory(sourceModule, this.consentStore);
        this.sessionImpressionListener = Providers.memoize(new SessionImpressionListenerFactory(this.sessionFactory, ExecutorFactory.create()));
        this.closeListeners = new CloseListenersFactory(listenerModule, this.bannerRouter, ExecutorFactory.create());
        this.objectCloseListeners = new ObjectCloseListenersFactory(jc);
        this.sourceCloseListener = new SourceCloseListenerFactory(sourceModule, this.consentStore);
        this.sessionCloseListener = Providers.memoize(new SessionCloseListenerFactory(this.sessionFactory, ExecutorFactory.create()));
        this.openListeners = new OpenListenersFactory(listenerModule, this.bannerRouter, ExecutorFactory.create());
        this.objectOpenListeners = new ObjectOpenListenersFactory(jc);
        this.objectLeaveListeners = new ObjectLeaveListenersFactory(jc);
        this.objectResumeListeners = new ObjectResumeListenersFactory(jc);
        this.objectPauseListeners = new ObjectPauseListenersFactory(jc);
        // For load events the sourceModule listener is memoize-wrapped, unlike the click,
        // impression and close source listeners, and a viewability listener joins the family.
        this.sourceLoadListener = Providers.memoize(new SourceLoadListenerFactory(sourceModule, this.consentStore));
        this.sessionLoadListener = Providers.memoize(new SessionLoadListenerFactory(this.sessionFactory, ExecutorFactory.create()));
        this.viewabilityLoadListener = Providers.memoize(new ViewabilityLoadListenerFactory(this.viewabilityTracker, ExecutorFactory.create(), this.pingSender));
        this.loadListeners = new LoadListenersFactory(listenerModule, this.bannerRouter, ExecutorFactory.create());
        this.objectLoadListeners = new ObjectLoadListenersFactory(jc);
        this.objectFailListeners = new ObjectFailListenersFactory(jc);
        this.pageListener = Providers.memoize(new PageListenerFactory(this.pageLoader, ExecutorFactory.create()));
        this.rewardListeners = new RewardListenersFactory(listenerModule, this.bannerRouter, ExecutorFactory.create());
        this.objectRewardListeners = new ObjectRewardListenersFactory(jc);
        // Both reward entries are collections, matching builder(0, 2): one from listenerModule and
        // one from jc. rewardDispatcher wraps the result and is exposed by rewardDispatcherOf.
        ProviderSetBuilder rewardSet = ProviderSets.builder(0, 2);
        rewardSet.addAll(this.rewardListeners);
        rewardSet.addAll(this.objectRewardListeners);
        this.rewardListenerSet = rewardSet.build();
        this.rewardDispatcher = Providers.memoize(new RewardDispatcherFactory(this.rewardListenerSet));
        this.objectMetadataListeners = new ObjectMetadataListenersFactory(jc);
        this.objectAppEventListeners = new ObjectAppEventListenersFactory(jc);
        this.objectVideoListeners = new ObjectVideoListenersFactory(jc);
        this.objectSwipeListeners = new ObjectSwipeListenersFactory(jc);
        this.objectAdapterListeners = new ObjectAdapterListenersFactory(jc);
        this.storageEventListener = new StorageEventListenerFactory(this.storageReader, ExecutorFactory.create());
        this.objectPurchaseListeners = new ObjectPurchaseListenersFactory(jc);
        this.objectConsentListeners = new ObjectConsentListenersFactory(jc);
        // This set holds one collection, the jc consent listeners, and its only reader is
        // pageSender.
        ProviderSetBuilder consentSet = ProviderSets.builder(0, 1);
        consentSet.addAll(this.objectConsentListeners);
        this.listenerQueue = consentSet.build();
        this.pageSender = Providers.memoize(new PageSenderFactory(this.listenerQueue));
    }

    /**
     * Each static Of method returns one field unchanged, without calling get(), so callers receive
     * the provider and decide when to resolve it. configModuleOf is the only one that returns a
     * module rather than a Provider.
     */
    public static ConfigModule configModuleOf(AdComponent component) {
        return component.configModule;
    }

    /**
     * pageSender ends the consent chain: the jc consent listeners, then listenerQueue, then this
     * memoize-wrapped provider.
     */
    public static Provider pageSenderOf(AdComponent component) {
        return component.pageSender;
    }

    public static Provider clientIdProviderOf(AdComponent component) {
        return component.clientIdProvider;
    }

    /**
     * The returned dispatcher wraps the two reward listener collections built near the end of the
     * constructor.
     */
    public static Provider rewardDispatcherOf(AdComponent component) {
        return component.rewardDispatcher;
    }

    /**
     * The listener-set accessors from here return the listenerModule-based providers, each built
     * with bannerRouter and its own executor.
     */
    public static Provider impressionListenersOf(AdComponent component) {
        return component.impressionListeners;
    }

    public static Provider clickListenersOf(AdComponent component) {
        return component.clickListeners;
    }

    public static Provider loadListenersOf(AdComponent component) {
        return component.loadListeners;
    }

    public static Provider closeListenersOf(AdComponent component) {
        return component.closeListeners;
    }

    public static Provider openListenersOf(AdComponent component) {
        return component.openListeners;
    }

    /**
     * The four source listener accessors return providers that each combine sourceModule with
     * consentStore.
     */
    public static Provider sourceImpressionListenerOf(AdComponent component) {
        return component.sourceImpressionListener;
    }

    public static Provider sourceClickListenerOf(AdComponent component) {
        return component.sourceClickListener;
    }

    public static Provider sourceCloseListenerOf(AdComponent component) {
        return component.sourceCloseListener;
    }

    public static Provider sourceLoadListenerOf(AdComponent component) {
        return component.sourceLoadListener;
    }

    /**
     * The provider returned is the same field that renderingEngine and eventProcessor received,
     * not a second instance.
     */
    public static Provider mediaFetcherOf(AdComponent component) {
        return component.mediaFetcher;
    }

    public static Provider contextSignalsOf(AdComponent component) {
        return component.contextSignals;
    }

    public static Provider contentRetrieverOf(AdComponent component) {
        return component.contentRetriever;
    }

    public static Provider objectClickListenersOf(AdComponent component) {
        return component.objectClickListeners;
    }

    public static Provider objectFailListenersOf(AdComponent component) {
        return component.objectFailListeners;
    }

    public static Provider storageEventListenerOf(AdComponent component) {
        return component.storageEventListener;
    }

    public static Provider objectMetadataListenersOf(AdComponent component) {
        return component.objectMetadataListeners;
    }

    /**
     * The three session listener accessors return providers built from sessionFactory, the same
     * field jobRunner and sessionTracker use.
     */
    public static Provider sessionImpressionListenerOf(AdComponent component) {
        return component.sessionImpressionListener;
    }

    public static Provider sessionCloseListenerOf(AdComponent component) {
        return component.sessionCloseListener;
    }

    public static Provider sessionLoadListenerOf(AdComponent component) {
        return component.sessionLoadListener;
    }

    /**
     * The returned windowProvider is the one shared by the settings, context, network and renderer
     * factories.
     */
    public static Provider windowProviderOf(AdComponent component) {
        return component.windowProvider;
    }

    public static Provider viewabilityLoadListenerOf(AdComponent component) {
        return component.viewabilityLoadListener;
    }

    public static Provider objectCloseListenersOf(AdComponent component) {
        return component.objectCloseListeners;
    }

    public static Provider objectVideoListenersOf(AdComponent component) {
        return component.objectVideoListeners;
    }

    public static Provider objectOpenListenersOf(AdComponent component) {
        return component.objectOpenListeners;
    }

    public static Provider objectImpressionListenersOf(AdComponent component) {
        return component.objectImpressionListeners;
    }

    public static Provider objectLoadListenersOf(AdComponent component) {
        return component.objectLoadListeners;
    }

    public static Provider objectAdapterListenersOf(AdComponent component) {
        return component.objectAdapterListeners;
    }

    public static Provider objectLeaveListenersOf(AdComponent component) {
        return component.objectLeaveListeners;
    }

    public static Provider objectPauseListenersOf(AdComponent component) {
        return component.objectPauseListeners;
    }

    /**
     * jsBridge has no memoize wrapper in this class, so callers get the factory built from
     * configModule as is.
     */
    public static Provider jsBridgeOf(AdComponent component) {
        return component.jsBridge;
    }

    public static Provider pageListenerOf(AdComponent component) {
        return component.pageListener;
    }

    public static Provider objectPurchaseListenersOf(AdComponent component) {
        return component.objectPurchaseListeners;
    }

    public static Provider objectResumeListenersOf(AdComponent component) {
        return component.objectResumeListeners;
    }

    public static Provider objectSwipeListenersOf(AdComponent component) {
        return component.objectSwipeListeners;
    }

    public static Provider configSourceOf(AdComponent component) {
        return component.configSource;
    }

    /**
     * timeSource is returned without a memoize wrapper, unlike most widely shared inputs here.
     */
    public static Provider timeSourceOf(AdComponent component) {
        return component.timeSource;
    }

    public static Provider objectAppEventListenersOf(AdComponent component) {
        return component.objectAppEventListeners;
    }

    /**
     * nativeRenderer is the same field interstitialHandler received.
     */
    public static Provider nativeRendererOf(AdComponent component) {
        return component.nativeRenderer;
    }

    /**
     * Resolves the adRenderer field and casts the result. A factory yielding another type would
     * surface here as a ClassCastException, not while the graph is wired.
     */
    @Override
    public final AdRenderer adRenderer() {
        return (AdRenderer) this.adRenderer.get();
    }

    /**
     * Follows the same pattern as adRenderer(). The registry it returns was built from jc and the
     * seven-entry renderMappers set.
     */
    @Override
    public final BannerRegistry bannerRegistry() {
        return (BannerRegistry) this.bannerRegistry.get();
    }

    /**
     * Creates a new child component on every call. It passes the shared module and self so the
     * child can reach this component's providers, plus the three per-request modules; the last
     * argument is always null here.
     */
    @Override
    public final ViewRequestComponent viewRequestComponent(
            RequestModule requestModule,
            EventModule eventModule,
            ViewModule viewModule
    ) {
        return new ViewRequestComponentImpl(this.module, this.self, requestModule, eventModule, viewModule, null);
    }

    /**
     * Mirrors viewRequestComponent with a NativeModule in place of the ViewModule and the same
     * null final argument.
     */
    @Override
    public final NativeRequestComponent nativeRequestComponent(
            RequestModule requestModule,
            EventModule eventModule,
            NativeModule nativeModule
    ) {
        return new NativeRequestComponentImpl(this.module, this.self, requestModule, eventModule, nativeModule, null);
    }

    /**
     * Resolves the same field that contextSignalsOf returns unresolved, so typed and provider
     * callers share one contextSignals field.
     */
    @Override
    public final ContextSignals contextSignals() {
        return (ContextSignals) this.contextSignals.get();
    }
}

/*
 * Wires the application-level object graph for ad loading out of Provider objects. The constructor
 * turns its parameters and the accessors of the config Module into a long chain of factories,
 * where each factory receives earlier Provider fields rather than their values. Device and app
 * signals are gathered into one set that flows through the signal collector, request signals and
 * signal storage. Renderers are keyed by name for lookup, and request, start, load, visibility and
 * close listeners are grouped into sets behind registries. Everything converges on the ad load
 * task returned by get(), while static getters hand single providers to other classes and
 * createSession passes this component to a per-session component.
 */
package unnamed;

/**
 * Every field is public and final and is assigned once in the constructor, so the graph cannot
 * change after construction. The static getters below read these fields directly and return the
 * Provider objects themselves, not resolved values.
 */
public final class AppComponent2 extends BaseAppComponent {
    /**
     * A field initializer runs before the constructor body, so self already holds this component
     * before any provider is built; createSession is the only reader.
     */
    public final AppComponent2 self = this;
    /**
     * Most shared inputs, such as the clock, flags, executors and application context, come from
     * static Module accessors applied to this value, and it is also handed on to each session
     * component.
     */
    public final Module config;
    /**
     * Stored so that getContext can build a RequestContext from it at any time; several factories
     * in the constructor also take it directly rather than through contextProvider.
     */
    public final ContextModule context;
    /**
     * Kept because every Scheduler* listener factory, the ad request factory, the listener
     * registry and the scheduler extras are built from it, and getExecutor delegates to it.
     */
    public final ObjectSource scheduler;
    public final Provider contextProvider;
    public final Provider adConfigurationProvider;
    public final Provider sessionHolder;
    public final Provider stateSupplier;
    public final Provider dispatcher;
    public final Provider dataRouter;
    public final Provider cacheStore;
    public final Provider sessionFactory;
    public final Provider tokenSupplier;
    public final Provider rendererRegistry;
    public final Provider signalsSupplier;
    public final Provider rendererSupplier;
    public final Provider rendererMap;
    public final Provider stageRunner;
    public final Provider rendererSelector;
    public final Provider requestChecks;
    public final Provider adLoader;
    public final Provider queueListeners;
    public final Provider queueState;
    public final Provider queueManager;
    public final Provider requestRunner;
    public final Provider trackerHolder;
    public final Provider featureSource;
    public final Provider timerSupplier;
    public final Provider storage;
    public final Provider storageManager;
    public final Provider storageAccess;
    public final Provider eventRouter;
    public final Provider eventDispatcher;
    public final Provider interceptorList;
    public final Provider interceptorHolder;
    public final Provider analyticsProvider;
    public final Provider npaSetting;
    public final Provider settingsMap;
    public final Provider consentSource;
    public final Provider cookieSetting;
    public final Provider renderBrowserSetting;
    public final Provider contentUrlSetting;
    public final Provider contentVerticalSetting;
    public final Provider consentConfigSetting;
    public final Provider inspectorGestureSetting;
    public final Provider testModeSetting;
    public final Provider policyViolationsSetting;
    public final Provider settingsRouter;
    public final Provider settingsHandler;
    public final Provider idSupplier;
    public final Provider adRequestHolder;
    public final Provider adRequestProvider;
    public final Provider adRequestRouter;
    public final Provider requestRouting;
    public final Provider policySourceProvider;
    public final Provider policyCheck;
    public final Provider policyListener;
    public final Provider dispatchQueue;
    public final Provider queueStatus;
    public final Provider dispatchListener;
    public final Provider featureListener;
    public final Provider schedulerListener;
    public final Provider loaderHolder;
    public final Provider loaderProvider;
    public final Provider pageHolder;
    public final Provider pageProvider;
    public final Provider pageSupplier;
    public final Provider adLoadConfig;
    public final Provider adLoadOptions;
    public final Provider requestParams;
    public final Provider webViewSignal;
    public final Provider appSettingsSignal;
    public final Provider contextSignal;
    public final Provider configurationSet;
    public final Provider configurationSignal;
    public final Provider adapterSignal;
    public final Provider consentSignal;
    public final Provider requestConfigSignal;
    public final Provider contextParams;
    public final Provider contextParamsSignal;
    public final Provider applicationSignal;
    public final Provider pageSignal;
    public final Provider policySignal;
    public final Provider versionSignal;
    public final Provider packageSignal;
    public final Provider cookieStore;
    public final Provider cookieSignal;
    public final Provider clockSignal;
    public final Provider resourcesSignal;
    public final Provider localeSignal;
    public final Provider audioSignal;
    public final Provider timeZoneSignal;
    public final Provider browserSignal;
    public final Provider locationSignal;
    public final Provider adapterList;
    public final Provider networkSignal;
    public final Provider deviceSignal;
    public final Provider sourceSetProvider;
    public final Provider sourceSetSignal;
    public final Provider tokenSignal;
    public final Provider memorySignal;
    public final Provider preferencesSignal;
    public final Provider packageInfoSignal;
    public final Provider requestContextSignal;
    public final Provider locationInfoSignal;
    public final Provider batterySignal;
    public final Provider applicationInfoSignal;
    public final Provider signalSources;
    public final Provider signalCollector;
    public final Provider requestSignals;
    public final Provider signalStorage;
    public final Provider signalStorageManager;
    public final Provider signalStorageListener;
    public final Provider requestListeners;
    public final Provider listenerRegistry;
    public final Provider contextOptions;
    public final Provider prefetchHelper;
    public final Provider supplierPool;
    public final Provider componentInstance;
    public final Provider nativeAdLoader;
    public final Provider nativeRendererAdapter;
    public final Provider interstitialAdLoader;
    public final Provider interstitialRendererAdapter;
    public final Provider thirdPartyRenderer;
    public final Provider rtbAdLoader;
    public final Provider rtbAdapter;
    public final Provider rtbRendererRewarded;
    public final Provider crashReporter;
    public final Provider eventLogger;
    public final Provider responseParser;
    public final Provider firstPartyRenderer;
    public final Provider contextExtras;
    public final Provider schedulerExtras;
    public final Provider recursiveRenderer;
    public final Provider rendererTable;
    public final Provider rendererLookup;
    public final Provider adLoadPipeline;
    public final Provider sessionListener;
    public final Provider policyLoadListener;
    public final Provider loadListeners;
    public final Provider loadListenerRegistry;
    public final Provider nullInstance;
    public final Provider networkConfig;
    public final Provider networkClient;
    public final Provider networkRequest;
    public final Provider networkConsent;
    public final Provider networkFetcher;
    public final Provider networkAdSource;
    public final Provider adSourceMap;
    public final Provider sessionStartListener;
    public final Provider policyStartListener;
    public final Provider optionsLoader;
    public final Provider optionsListener;
    public final Provider dispatchStartListener;
    public final Provider featureStartListener;
    public final Provider schedulerStartListener;
    public final Provider loaderStartListener;
    public final Provider audioState;
    public final Provider audioStartListener;
    public final Provider startListeners;
    public final Provider startListenerRegistry;
    public final Provider adSourceLoader;
    public final Provider adLoadTask;
    public final Provider featureClickListener;
    public final Provider schedulerClickListener;
    public final Provider sessionClickListener;
    public final Provider featureImpressionListener;
    public final Provider schedulerImpressionListener;
    public final Provider impressionTracker;
    public final Provider impressionTrackerListener;
    public final Provider sessionImpressionListener;
    public final Provider policyImpressionListener;
    public final Provider featureAdEventListener;
    public final Provider schedulerAdEventListener;
    public final Provider schedulerAdMetadataListener;
    public final Provider sessionAdEventListener;
    public final Provider policyAdEventListener;
    public final Provider featureAppEventListener;
    public final Provider schedulerAppEventListener;
    public final Provider schedulerVideoListener;
    public final Provider schedulerRewardListener;
    public final Provider sessionLoadedListener;
    public final Provider policyLoadedListener;
    public final Provider dispatchLoadedListener;
    public final Provider featureLoadedListener;
    public final Provider schedulerLoadedListener;
    public final Provider schedulerFailedListener;
    public final Provider signalStorageLoadedListener;
    public final Provider featureVisibilityListener;
    public final Provider schedulerVisibilityListener;
    public final Provider visibilityListeners;
    public final Provider visibilityListenerRegistry;
    public final Provider schedulerPauseListener;
    public final Provider schedulerResumeListener;
    public final Provider schedulerOpenListener;
    public final Provider schedulerCloseListener;
    public final Provider closeListeners;
    public final Provider closeListenerRegistry;
    public final Provider schedulerDisposeListener;
    public final Provider schedulerRenderListener;

    /**
     * A field must be assigned before any later factory names it. Because the fields are final and
     * read as this.field, the compiler rejects a reordering that reads one too early. Of the
     * parameters, only config, context and scheduler are kept as fields. The rest reach only the
     * factories they are passed to here; options, for example, is used solely by optionsListener.
     */
    public AppComponent2(Module config, SessionSource sessionSource, RequestRoutingModule requestRoutingModule, Options options, SettingsSource settingsSource, ObjectSource scheduler, ContextModule context, TimerSource timerSource, PolicySource policySource, SourceSet sourceSet, AdapterConfig adapterConfig) {
        this.config = config;
        this.context = context;
        this.scheduler = scheduler;
        // adConfigurationProvider is built on contextProvider, and both are passed to many later
        // factories. getContext reaches the same ContextFactory class through a static call
        // instead of this field.
        this.contextProvider = new ContextFactory(context);
        this.adConfigurationProvider = new AdConfigurationFactory(this.contextProvider);
        // Built only from the device info in config. It is shared by the data router, signal
        // collector, crash reporter, ad load pipeline and network ad source. getSettings resolves
        // it and getSessionHolder returns it, so all of these work from the same provider.
        this.sessionHolder = Providers.singleton(new SessionSettingsFactory(Module.deviceInfo(config)));
        // The dispatcher and the token signal both receive this same wrapped provider, so the
        // request path and the signal set read one state source.
        this.stateSupplier = Providers.singleton(StateFactory.create());
        // Combines the request queue and version info from config with the context, state and ad
        // configuration providers. adLoader, dataRouter, dispatchQueue and webViewSignal all take
        // this one provider as input.
        this.dispatcher = Providers.singleton(new DispatcherFactory(Module.requestQueue(config), Module.versionInfo(config), this.contextProvider, this.stateSupplier, this.adConfigurationProvider));
        // The data router becomes the first argument of the ad load task near the end of the
        // constructor, which ties device and app metadata into each load.
        this.dataRouter = new DataRouterFactory(Module.packageInfo(config), Module.applicationContext(config), Module.clock(config), this.contextProvider, BackgroundExecutorFactory.create(), this.adConfigurationProvider, this.sessionHolder, this.dispatcher);
        this.cacheStore = new CacheStoreFactory(Module.applicationContext(config));
        this.sessionFactory = new ContextSessionFactory(this.contextProvider);
        // The token supplier is shared by rendererRegistry, queueState, tokenSignal and
        // requestSignals, and getTokenSupplier exposes it. A change to how tokens are produced
        // therefore reaches rendering, queueing and signals at once.
        this.tokenSupplier = Providers.singleton(TokenFactory.create());
        // Besides the stage runner, policyCheck and responseParser also take this registry, so
        // policy checks and response parsing see the same registry as rendering.
        this.rendererRegistry = Providers.singleton(new RendererRegistryFactory(Module.applicationContext(config), this.cacheStore, Module.clock(config), this.sessionFactory, this.tokenSupplier));
        this.signalsSupplier = Providers.singleton(SignalsStageFactory.create());
        this.rendererSupplier = Providers.singleton(RendererStageFactory.create());
        // The stage map has two entries keyed by AdStage.SIGNALS and AdStage.RENDERER. Every map
        // and set builder in this constructor is sized to match the puts or adds that follow it,
        // so raise the size whenever you add an entry.
        MapProviderFactoryBuilder stageBuilder = MapProviderFactories.builder(2);
        stageBuilder.put(AdStage.SIGNALS, this.signalsSupplier);
        stageBuilder.put(AdStage.RENDERER, this.rendererSupplier);
        this.rendererMap = stageBuilder.build();
        // The stage runner combines the registry with the two-stage map. rendererSelector wraps it
        // with a background executor and is later added to the interceptor list as a collection
        // contribution.
        this.stageRunner = new StageRunnerFactory(this.rendererRegistry, this.rendererMap);
        this.rendererSelector = Providers.singleton(new RendererSelectorFactory(BackgroundExecutorFactory.create(), this.stageRunner));
        // Set builders take two sizes. In each use here, the first equals the number of
        // addProvider calls that follow and the second the number of addCollectionProvider calls.
        // For example, builder(2, 2) for the interceptor list pairs two single providers with two
        // collection providers.
        SetFactoryBuilder checksBuilder = SetFactories.builder(2, 0);
        checksBuilder.addProvider(AdSizeCheckFactory.create());
        checksBuilder.addProvider(AdUnitCheckFactory.create());
        this.requestChecks = checksBuilder.build();
        // adLoader receives the dispatcher, the two-entry check set and the main executor from
        // config. requestRunner then wraps it together with the queue manager.
        this.adLoader = Providers.singleton(new AdLoaderFactory(this.dispatcher, this.requestChecks, Module.mainExecutor(config)));
        SetFactoryBuilder queueListenersBuilder = SetFactories.builder(1, 0);
        queueListenersBuilder.addProvider(QueueListenerFactory.create());
        this.queueListeners = queueListenersBuilder.build();
        // queueState is built on the token supplier and shared by queueManager and queueStatus.
        // Through queueStatus it also reaches all three dispatch listeners, so the queue and those
        // listeners work from the same state provider.
        this.queueState = Providers.singleton(new QueueStateFactory(this.tokenSupplier));
        this.queueManager = Providers.singleton(new QueueManagerFactory(this.queueListeners, this.queueState));
        this.requestRunner = Providers.singleton(new RequestRunnerFactory(this.adLoader, BackgroundExecutorFactory.create(), this.queueManager));
        // The tracker holder pairs the tracker map with package info. featureSource and every
        // Feature* listener factory take it together with settingsSource and a
        // BackgroundExecutorFactory.create() result.
        this.trackerHolder = Providers.singleton(new TrackerHolderFactory(Module.trackerMap(config), Module.packageInfo(config)));
        this.featureSource = new FeatureSourceFactory(settingsSource, this.trackerHolder, BackgroundExecutorFactory.create());
        this.timerSupplier = Providers.singleton(TimerFactory.create());
        // Storage is layered: storage uses the application context, storageManager adds the config
        // storage, storageAccess adds flags, and eventRouter adds the timer. storageManager is
        // reused by signalStorage further down.
        this.storage = new StorageFactory(Module.applicationContext(config));
        this.storageManager = new StorageManagerFactory(this.storage, Module.storage(config));
        this.storageAccess = new StorageAccessFactory(this.storageManager, Module.flags(config));
        this.eventRouter = new EventRouterFactory(this.timerSupplier, this.storageAccess);
        // The event dispatcher feeds only the interceptor list. It runs the event router on a
        // background executor.
        this.eventDispatcher = Providers.singleton(new EventSource2(this.eventRouter, BackgroundExecutorFactory.create()));
        // Two entries, the renderer selector and the feature source, are added as collections and
        // the other two as single elements. analyticsProvider sees this list only through
        // interceptorHolder.
        SetFactoryBuilder interceptorsBuilder = SetFactories.builder(2, 2);
        interceptorsBuilder.addCollectionProvider(this.rendererSelector);
        interceptorsBuilder.addProvider(this.requestRunner);
        interceptorsBuilder.addCollectionProvider(this.featureSource);
        interceptorsBuilder.addProvider(this.eventDispatcher);
        this.interceptorList = interceptorsBuilder.build();
        this.interceptorHolder = new InterceptorHolderFactory(this.interceptorList);
        // The analytics provider is consumed by pageSupplier, requestSignals, the native,
        // interstitial and rewarded RTB renderers, adLoadPipeline and adLoadTask. A change to its
        // interceptors therefore affects all of those paths.
        this.analyticsProvider = Providers.singleton(new AnalyticsFactory(BackgroundExecutorFactory.create(), Module.backgroundExecutor(config), this.interceptorHolder));
        // The NPA setting lives in its own one-entry map under "setAppMeasurementNPA", apart from
        // the eight-entry map below. SettingsHandlerFactory receives both maps, this one first.
        this.npaSetting = new NpaSettingFactory(Module.npaSource(config));
        MapProviderFactoryBuilder npaSettingsBuilder = MapProviderFactories.builder(1);
        npaSettingsBuilder.put("setAppMeasurementNPA", this.npaSetting);
        this.settingsMap = npaSettingsBuilder.build();
        // Built from both the context module and the application context. It is passed to the
        // cookie setting, the page providers, several signals, the supplier pool, the native,
        // interstitial and RTB loaders, the response parser, the first-party renderer and network
        // consent. getConsentSource exposes it as well.
        this.consentSource = Providers.singleton(new ConsentSourceFactory(context, Module.applicationContext(config)));
        this.cookieSetting = new CookieSettingFactory(this.consentSource);
        this.renderBrowserSetting = new RenderInBrowserSettingFactory(Module.browserSettings(config));
        // Of the eight settings that go into the map, only this one is wrapped in
        // Providers.singleton. contentVerticalSetting reads the same flags without that wrapper.
        this.contentUrlSetting = Providers.singleton(new ContentUrlSettingFactory(Module.flags(config)));
        this.contentVerticalSetting = new ContentVerticalSettingFactory(Module.flags(config));
        this.consentConfigSetting = new ConsentConfigSettingFactory(Module.applicationContext(config));
        // The inspector gesture, test mode and policy violation settings all read the preferences
        // provider from config.
        this.inspectorGestureSetting = new InspectorGestureSettingFactory(Module.preferences(config));
        this.testModeSetting = new TestModeSettingFactory(Module.preferences(config));
        this.policyViolationsSetting = new PolicyViolationsSettingFactory(Module.preferences(config));
        // The string keys are the names under which settings are looked up in this map. Adding a
        // setting needs a factory above, a put here and the size raised from 8.
        MapProviderFactoryBuilder settingsBuilder = MapProviderFactories.builder(8);
        settingsBuilder.put("setCookie", this.cookieSetting);
        settingsBuilder.put("setRenderInBrowser", this.renderBrowserSetting);
        settingsBuilder.put("contentUrlOptedOutSetting", this.contentUrlSetting);
        settingsBuilder.put("contentVerticalOptedOutSetting", this.contentVerticalSetting);
        settingsBuilder.put("setAppMeasurementConsentConfig", this.consentConfigSetting);
        settingsBuilder.put("setInspectorGesture", this.inspectorGestureSetting);
        settingsBuilder.put("setTestMode", this.testModeSetting);
        settingsBuilder.put("setPolicyViolations", this.policyViolationsSetting);
        this.settingsRouter = settingsBuilder.build();
        this.settingsHandler = new SettingsHandlerFactory(this.settingsMap, this.settingsRouter);
        // Combines build info, the request id source, the SDK version and the user agent from
        // config. adRequestProvider is its only consumer.
        this.idSupplier = new RequestIdFactory(Module.buildInfo(config), Module.requestIdSource(config), Module.sdkVersion(config), Module.userAgent(config));
        // The holder is shared by adRequestProvider, adLoadPipeline and adLoadTask, and
        // getAdRequestHolder returns it, so all of them see the same request slot.
        this.adRequestHolder = Providers.singleton(AdRequestHolderFactory.create());
        this.adRequestProvider = Providers.singleton(new AdRequestFactory(scheduler, Module.mainExecutor(config), this.idSupplier, this.adRequestHolder, Module.adUnitConfig(config)));
        // The request router is read by requestRouting, which joins the request listener set, and
        // by webViewSignal.
        this.adRequestRouter = Providers.singleton(new AdRequestRouterFactory(Module.applicationContext(config), Module.versionInfo(config)));
        this.requestRouting = new RequestRoutingFactory(requestRoutingModule, this.adRequestRouter);
        // policySource and sourceSet go through createNullable, while this component itself goes
        // through create. policyCheck and policySignal both read policySource through this
        // provider.
        this.policySourceProvider = InstanceProvider.createNullable(policySource);
        // policyCheck is built on the renderer registry and the policy source. It is shared by all
        // six Policy* listener factories, each wrapped in Providers.singleton with its own
        // background executor result.
        this.policyCheck = Providers.singleton(new PolicyCheckFactory(this.rendererRegistry, this.policySourceProvider));
        this.policyListener = Providers.singleton(new PolicyListenerFactory(this.policyCheck, BackgroundExecutorFactory.create()));
        // dispatchQueue and queueStatus are passed together to the request, start and loaded
        // dispatch listeners.
        this.dispatchQueue = Providers.singleton(new DispatchQueueFactory(this.dispatcher, Module.requestQueue(config)));
        this.queueStatus = Providers.singleton(new QueueStatusFactory(this.queueState, Module.userAgent(config), Module.versionInfo(config)));
        this.dispatchListener = Providers.singleton(new DispatchListenerFactory(this.dispatchQueue, BackgroundExecutorFactory.create(), this.queueStatus));
        this.featureListener = new FeatureListenerFactory(settingsSource, this.trackerHolder, BackgroundExecutorFactory.create());
        // Every Scheduler* listener factory in this constructor takes only the scheduler, so all
        // scheduler-side listeners depend on that one object.
        this.schedulerListener = new SchedulerListenerFactory(scheduler);
        // Combines preferences with contextProvider. loaderProvider in the request set,
        // loaderStartListener in the start set and createLoaderTask all read this holder.
        this.loaderHolder = Providers.singleton(new LoaderHolderFactory(Module.preferences(config), this.contextProvider));
        this.loaderProvider = new LoaderListenerFactory(this.loaderHolder, BackgroundExecutorFactory.create());
        // pageHolder is not singleton-wrapped. pageProvider is built on consent plus pageHolder,
        // and pageSupplier on analytics plus consent. All three feed requestSignals, and
        // pageSignal takes the first two.
        this.pageHolder = new PageHolderFactory(this.consentSource);
        this.pageProvider = Providers.singleton(new PageProviderFactory(this.consentSource, this.pageHolder));
        this.pageSupplier = Providers.singleton(new PageSupplierFactory(this.analyticsProvider, this.consentSource));
        // adLoadConfig feeds adLoadOptions. adLoadOptions is shared by requestParams,
        // webViewSignal and every Session* listener factory, each of which pairs it with
        // sessionSource.
        this.adLoadConfig = Providers.singleton(new AdLoadConfigFactory(Module.mainExecutor(config), Module.versionInfo(config), this.contextProvider));
        this.adLoadOptions = Providers.singleton(new AdLoadOptionsFactory(Module.mainExecutor(config), this.adLoadConfig));
        // Combines the context module with adLoadOptions. webViewSignal and supplierPool both read
        // it.
        this.requestParams = new RequestParamsFactory(context, this.adLoadOptions);
        // Of all the signals, this one draws on the most request-side providers: request params,
        // the web view factory, load options, the request router, the context and the dispatcher.
        this.webViewSignal = new WebViewSignalFactory(this.requestParams, Module.webViewFactory(config), this.adLoadOptions, this.adRequestRouter, this.contextProvider, this.dispatcher);
        this.appSettingsSignal = new AppSettingsSignalFactory(Module.appSettings(config), this.contextProvider, Module.applicationContext(config), Module.locationSource(config));
        this.contextSignal = new ContextSignalFactory(Module.mainExecutor(config), this.contextProvider);
        // The set holds only the ad configuration provider. configurationSignal and
        // requestConfigSignal both read this one-entry set.
        SetFactoryBuilder configurationBuilder = SetFactories.builder(1, 0);
        configurationBuilder.addProvider(this.adConfigurationProvider);
        this.configurationSet = configurationBuilder.build();
        this.configurationSignal = new ConfigurationSignalFactory(BackgroundExecutorFactory.create(), Module.applicationContext(config), this.configurationSet);
        this.adapterSignal = new AdapterSignalFactory(BackgroundExecutorFactory.create(), Module.adapterRegistry(config), Module.gmsVersion(config), Module.displayMetrics(config));
        this.consentSignal = new ConsentSignalFactory(this.consentSource, BackgroundExecutorFactory.create());
        this.requestConfigSignal = new RequestConfigSignalFactory(this.configurationSet);
        this.contextParams = new ContextParamsFactory(context);
        this.contextParamsSignal = new ContextParamsSignalFactory(BackgroundExecutorFactory.create(), this.contextParams);
        this.applicationSignal = new ApplicationSignalFactory(Module.applicationContext(config), BackgroundExecutorFactory.create());
        this.pageSignal = new PageSignalFactory(this.pageHolder, this.pageProvider);
        this.policySignal = new PolicySignalFactory(this.policySourceProvider);
        this.versionSignal = new VersionSignalFactory(BackgroundExecutorFactory.create(), this.contextProvider, Module.clock(config), Module.versionInfo(config));
        this.packageSignal = new PackageSignalFactory(BackgroundExecutorFactory.create(), Module.applicationContext(config));
        this.cookieStore = Providers.singleton(new CookieStoreFactory(Module.cookieManager(config), Module.applicationContext(config), BackgroundExecutorFactory.create()));
        this.cookieSignal = new CookieSignalFactory(this.cookieStore, BackgroundExecutorFactory.create());
        this.clockSignal = new ClockSignalFactory(BackgroundExecutorFactory.create(), Module.applicationContext(config), Module.clock(config));
        this.resourcesSignal = new ResourcesSignalFactory(BackgroundExecutorFactory.create(), Module.applicationContext(config));
        this.localeSignal = new LocaleSignalFactory(BackgroundExecutorFactory.create());
        this.audioSignal = new AudioSignalFactory(Module.audioManager(config), BackgroundExecutorFactory.create(), Module.applicationContext(config));
        this.timeZoneSignal = new TimeZoneSignalFactory(BackgroundExecutorFactory.create());
        this.browserSignal = new BrowserSignalFactory(BackgroundExecutorFactory.create(), Module.browserSettings(config));
        this.locationSignal = new LocationSignalFactory(BackgroundExecutorFactory.create(), Module.locationSource(config));
        // The adapter list is built from the adapter registry and shared by networkSignal and
        // rtbAdapter.
        this.adapterList = Providers.singleton(new AdapterListFactory(Module.adapterRegistry(config)));
        this.networkSignal = new NetworkSignalFactory(BackgroundExecutorFactory.create(), Module.backgroundExecutor(config), this.adConfigurationProvider, Module.networkState(config), this.consentSource, this.contextProvider, this.adapterList, Module.adapterRegistry(config));
        this.deviceSignal = new DeviceSignalFactory(BackgroundExecutorFactory.create(), Module.applicationContext(config));
        // Only sourceSetSignal reads this provider.
        this.sourceSetProvider = InstanceProvider.createNullable(sourceSet);
        this.sourceSetSignal = new SourceSetSignalFactory(this.sourceSetProvider);
        this.tokenSignal = new TokenSignalFactory(this.tokenSupplier, this.stateSupplier);
        this.memorySignal = new MemorySignalFactory(BackgroundExecutorFactory.create(), Module.memoryInfo(config), this.contextProvider, this.adConfigurationProvider);
        this.preferencesSignal = new PreferencesSignalFactory(BackgroundExecutorFactory.create(), Module.preferences(config));
        this.packageInfoSignal = new PackageInfoSignalFactory(BackgroundExecutorFactory.create(), Module.backgroundExecutor(config), this.adConfigurationProvider, this.consentSource, this.contextProvider, Module.packageInfo(config));
        this.requestContextSignal = new RequestContextSignalFactory(BackgroundExecutorFactory.create(), this.contextProvider);
        this.locationInfoSignal = new LocationInfoSignalFactory(Module.applicationContext(config), Module.locationSource(config), Module.backgroundExecutor(config), BackgroundExecutorFactory.create());
        this.batterySignal = new BatterySignalFactory(BackgroundExecutorFactory.create(), this.contextProvider, Module.batteryInfo(config));
        this.applicationInfoSignal = new ApplicationInfoSignalFactory(Module.applicationContext(config));
        // All signal sources that feed the signal collector.
        SetFactoryBuilder signalsBuilder = SetFactories.builder(34, 0);
        // The 34 addProvider calls match the builder's first size, and there are no collection
        // entries. Two entries, appSettings and screenInfo, come straight from config rather than
        // from factories built here. The appSettings provider is both an input of
        // appSettingsSignal and an entry of its own.
        signalsBuilder.addProvider(this.webViewSignal);
        signalsBuilder.addProvider(this.appSettingsSignal);
        signalsBuilder.addProvider(this.contextSignal);
        signalsBuilder.addProvider(this.configurationSignal);
        signalsBuilder.addProvider(this.adapterSignal);
        signalsBuilder.addProvider(this.consentSignal);
        signalsBuilder.addProvider(this.requestConfigSignal);
        signalsBuilder.addProvider(this.contextParamsSignal);
        signalsBuilder.addProvider(this.applicationSignal);
        signalsBuilder.addProvider(this.pageSignal);
        signalsBuilder.addProvider(this.policySignal);
        signalsBuilder.addProvider(this.versionSignal);
        signalsBuilder.addProvider(this.packageSignal);
        signalsBuilder.addProvider(this.cookieSignal);
        signalsBuilder.addProvider(this.clockSignal);
        signalsBuilder.addProvider(Module.appSettings(config));
        signalsBuilder.addProvider(this.resourcesSignal);
        signalsBuilder.addProvider(Module.screenInfo(config));
        signalsBuilder.addProvider(this.localeSignal);
        signalsBuilder.addProvider(this.audioSignal);
        signalsBuilder.addProvider(this.timeZoneSignal);
        signalsBuilder.addProvider(this.browserSignal);
        signalsBuilder.addProvider(this.locationSignal);
        signalsBuilder.addProvider(this.networkSignal);
        signalsBuilder.addProvider(this.deviceSignal);
        signalsBuilder.addProvider(this.sourceSetSignal);
        signalsBuilder.addProvider(this.tokenSignal);
        signalsBuilder.addProvider(this.memorySignal);
        signalsBuilder.addProvider(this.preferencesSignal);
        signalsBuilder.addProvider(this.packageInfoSignal);
        signalsBuilder.addProvider(this.requestContextSignal);
        signalsBuilder.addProvider(this.locationInfoSignal);
        signalsBuilder.addProvider(this.batterySignal);
        signalsBuilder.addProvider(this.applicationInfoSignal);
        this.signalSources = signalsBuilder.build();
        // Signals flow in stages: the collector takes the full set, sessionHolder and the SDK
        // version; requestSignals adds analytics, page providers, cache, timing, flags and tokens;
        // signalStorage adds timer and storage manager. requestSignals also goes straight into
        // adLoadTask.
        this.signalCollector = new SignalCollectorFactory(Module.applicationContext(config), BackgroundExecutorFactory.create(), this.signalSources, this.sessionHolder, Module.sdkVersion(config));
        this.requestSignals = new RequestSignalsFactory(this.analyticsProvider, Module.clock(config), this.pageHolder, this.cacheStore, RequestTimingFactory.create(), this.pageProvider, this.pageSupplier, Module.flags(config), this.tokenSupplier, this.signalCollector);
        this.signalStorage = new SignalStorageFactory(Module.applicationContext(config), this.requestSignals, this.timerSupplier, this.storageManager, Module.flags(config));
        // The storage manager is shared by signalStorageListener in the request set and by
        // signalStorageLoadedListener, which getSignalStorageLoadedListener exposes.
        this.signalStorageManager = Providers.singleton(new SignalStorageManagerFactory(this.signalStorage, Module.flags(config)));
        this.signalStorageListener = Providers.singleton(new SignalStorageListenerFactory(this.signalStorageManager, BackgroundExecutorFactory.create()));
        // Five single listeners and two collection contributions, the feature and scheduler
        // listeners, make up the request set. listenerRegistry pairs the set with the scheduler,
        // and getRegistry returns its value.
        SetFactoryBuilder requestListenersBuilder = SetFactories.builder(5, 2);
        requestListenersBuilder.addProvider(this.requestRouting);
        requestListenersBuilder.addProvider(this.policyListener);
        requestListenersBuilder.addProvider(this.dispatchListener);
        requestListenersBuilder.addCollectionProvider(this.featureListener);
        requestListenersBuilder.addCollectionProvider(this.schedulerListener);
        requestListenersBuilder.addProvider(this.loaderProvider);
        requestListenersBuilder.addProvider(this.signalStorageListener);
        this.requestListeners = requestListenersBuilder.build();
        this.listenerRegistry = Providers.singleton(new ListenerRegistryFactory(scheduler, this.requestListeners));
        this.contextOptions = new ContextOptionsFactory(context);
        this.prefetchHelper = Providers.singleton(PrefetchHelperFactory.create());
        // The pool combines the ad request provider, clock, request params, web view factory,
        // consent, context options, prefetch helper, main executor and cookie manager.
        // adLoadPipeline consumes it, and getSupplierPool and getPrefetchHelper expose the pool
        // and helper.
        this.supplierPool = Providers.singleton(new SupplierPoolFactory(this.adRequestProvider, Module.clock(config), this.requestParams, Module.webViewFactory(config), this.consentSource, this.contextOptions, this.prefetchHelper, Module.mainExecutor(config), Module.cookieManager(config)));
        // This wraps the component while the constructor is still running. Fields assigned after
        // this point, such as adLoadTask, are still unset here, so values taken from this provider
        // are only complete once construction has returned. The native, interstitial and RTB
        // loaders and the first-party renderer receive it.
        this.componentInstance = InstanceProvider.create(this);
        this.nativeAdLoader = new NativeAdLoaderFactory(this.consentSource, Module.adLoadSettings(config), this.componentInstance);
        // The native and interstitial adapters come from the same RendererAdapterFactory class and
        // differ only in their renderer source and ad loader. thirdPartyRenderer takes both, plus
        // contextProvider.
        this.nativeRendererAdapter = new RendererAdapterFactory(this.analyticsProvider, Module.rendererExecutor(config), Module.nativeRendererSource(config), this.nativeAdLoader);
        this.interstitialAdLoader = new InterstitialAdLoaderFactory(this.consentSource, Module.adLoadSettings(config), this.componentInstance);
        this.interstitialRendererAdapter = new RendererAdapterFactory(this.analyticsProvider, Module.rendererExecutor(config), Module.interstitialRendererSource(config), this.interstitialAdLoader);
        this.thirdPartyRenderer = new ThirdPartyRendererFactory(this.nativeRendererAdapter, this.interstitialRendererAdapter, this.contextProvider);
        // The RTB path joins a loader built on consent and the component with an adapter built on
        // the adapter list. rtbRendererRewarded adds analytics and the renderer executor.
        this.rtbAdLoader = new RtbAdLoaderFactory(this.consentSource, this.componentInstance);
        this.rtbAdapter = new RtbAdapterFactory(this.adapterList);
        this.rtbRendererRewarded = new RtbRewardedRendererFactory(this.analyticsProvider, Module.rendererExecutor(config), this.rtbAdLoader, this.rtbAdapter);
        // Besides getCrashReporter, the response parser is the only consumer of the crash
        // reporter.
        this.crashReporter = Providers.singleton(new CrashReporterFactory(Module.applicationContext(config), Module.backgroundExecutor(config), Module.crashSource(config), this.sessionHolder));
        this.eventLogger = new EventLoggerFactory(Module.eventLoggerSource(config));
        // The parser draws on parser options, consent, cookies, the crash reporter, the clock, the
        // adapter initializer, the renderer registry and the event logger. firstPartyRenderer is
        // its only consumer.
        this.responseParser = Providers.singleton(new ResponseParserFactory(ParserOptionsFactories.create(), this.consentSource, Module.cookieManager(config), this.crashReporter, Module.clock(config), Module.adapterInitializer(config), this.rendererRegistry, this.eventLogger));
        this.firstPartyRenderer = new FirstPartyRendererFactory(this.consentSource, Module.clock(config), this.contextProvider, Module.adLoadSettings(config), this.componentInstance, this.responseParser, FirstPartyOptionsFactory.create());
        this.contextExtras = new ContextExtrasFactory(context);
        this.schedulerExtras = new SchedulerExtrasFactory(scheduler);
        // The recursive renderer takes package info plus extras derived separately from the
        // context module and from the scheduler.
        this.recursiveRenderer = new RecursiveRendererFactory(Module.packageInfo(config), this.contextExtras, this.schedulerExtras);
        // The four keys are the names rendererLookup resolves renderers by. Adding a renderer
        // needs a put here and the size raised from 4. adLoadPipeline reaches the table only
        // through the singleton-wrapped lookup.
        MapProviderFactoryBuilder renderersBuilder = MapProviderFactories.builder(4);
        renderersBuilder.put("ThirdPartyRenderer", this.thirdPartyRenderer);
        renderersBuilder.put("RtbRendererRewarded", this.rtbRendererRewarded);
        renderersBuilder.put("FirstPartyRenderer", this.firstPartyRenderer);
        renderersBuilder.put("RecursiveRenderer", this.recursiveRenderer);
        this.rendererTable = renderersBuilder.build();
        this.rendererLookup = Providers.singleton(new RendererLookupFactory(this.rendererTable));
        // The pipeline joins request creation, listeners, the supplier pool, ad unit config,
        // renderer lookup, both executor kinds, the request holder and the session holder. It is
        // not singleton-wrapped, and adLoadTask is its only consumer.
        this.adLoadPipeline = new AdLoadPipelineFactory(Module.applicationContext(config), this.analyticsProvider, this.adRequestProvider, this.listenerRegistry, this.supplierPool, Module.adUnitConfig(config), this.rendererLookup, BackgroundExecutorFactory.create(), Module.backgroundExecutor(config), this.adRequestHolder, this.sessionHolder);
        this.sessionListener = new SessionListenerFactory(sessionSource, this.adLoadOptions);
        this.policyLoadListener = Providers.singleton(new PolicyLoadListenerFactory(this.policyCheck, BackgroundExecutorFactory.create()));
        // The load set pairs the session listener with the policy load listener, and the wrapped
        // registry over it goes to adLoadTask.
        SetFactoryBuilder loadListenersBuilder = SetFactories.builder(2, 0);
        loadListenersBuilder.addProvider(this.sessionListener);
        loadListenersBuilder.addProvider(this.policyLoadListener);
        this.loadListeners = loadListenersBuilder.build();
        this.loadListenerRegistry = Providers.singleton(new LoadListenerRegistryFactory(this.loadListeners));
        // Holds an explicit null and is passed to adLoadTask as its seventh argument.
        this.nullInstance = InstanceProvider.createNullable(null);
        // Two network chains share networkClient. networkConfig and the client form
        // networkRequest, which goes to adLoadTask. networkConsent and the client form
        // networkFetcher, which feeds networkAdSource.
        this.networkConfig = new NetworkConfigFactory(Module.applicationContext(config));
        this.networkClient = new NetworkClientFactory(Module.applicationContext(config), Module.adLoadSettings(config), BackgroundExecutorFactory.create(), HttpOptionsFactories.create(), Module.connectivity(config), Module.telephony(config), Module.urlEncoder(config), RetryPolicyFactories.create(), Module.deviceInfo(config));
        this.networkRequest = new NetworkRequestFactory(BackgroundExecutorFactory.create(), this.networkConfig, this.networkClient);
        this.networkConsent = new NetworkConsentFactory(this.consentSource);
        this.networkFetcher = new NetworkFetcherFactory(LightweightExecutorFactory.create(), BackgroundExecutorFactory.create(), this.networkConsent, this.networkClient);
        this.networkAdSource = new NetworkAdSourceFactory(Module.applicationContext(config), this.contextProvider, this.networkFetcher, BackgroundExecutorFactory.create(), Module.backgroundExecutor(config), this.timerSupplier, this.sessionHolder);
        // Unlike the other maps, this one is built with MapFactories. Its single entry is keyed
        // "Network", and adSourceLoader takes the map together with the start listener registry.
        MapFactoryBuilder adSourcesBuilder = MapFactories.builder(1);
        adSourcesBuilder.put("Network", this.networkAdSource);
        this.adSourceMap = adSourcesBuilder.build();
        this.sessionStartListener = new SessionStartListenerFactory(sessionSource, this.adLoadOptions);
        this.policyStartListener = Providers.singleton(new PolicyStartListenerFactory(this.policyCheck, BackgroundExecutorFactory.create()));
        // The options loader reads context, clock, flags, the GMS version and device info.
        // optionsListener pairs it with the options constructor parameter.
        this.optionsLoader = Providers.singleton(new OptionsLoaderFactory(Module.applicationContext(config), this.contextProvider, Module.clock(config), Module.flags(config), Module.gmsVersion(config), Module.deviceInfo(config)));
        this.optionsListener = Providers.singleton(new OptionsListenerFactory(options, this.optionsLoader));
        this.dispatchStartListener = Providers.singleton(new DispatchStartListenerFactory(this.dispatchQueue, BackgroundExecutorFactory.create(), this.queueStatus));
        this.featureStartListener = new FeatureStartListenerFactory(settingsSource, this.trackerHolder, BackgroundExecutorFactory.create());
        this.schedulerStartListener = new SchedulerStartListenerFactory(scheduler);
        this.loaderStartListener = new LoaderStartListenerFactory(this.loaderHolder, BackgroundExecutorFactory.create());
        // The audio state joins the application context with the audio manager, and the
        // singleton-wrapped audioStartListener runs it on a background executor.
        this.audioState = new AudioStateFactory(Module.applicationContext(config), Module.audioManager(config));
        this.audioStartListener = Providers.singleton(new AudioStartListenerFactory(this.audioState, BackgroundExecutorFactory.create()));
        // Six single listeners and two collection contributions make up the start set. Unlike the
        // load, visibility, close and request registries, startListenerRegistry is not
        // singleton-wrapped, and only adSourceLoader uses it.
        SetFactoryBuilder startListenersBuilder = SetFactories.builder(6, 2);
        startListenersBuilder.addProvider(this.sessionStartListener);
        startListenersBuilder.addProvider(this.policyStartListener);
        startListenersBuilder.addProvider(this.optionsListener);
        startListenersBuilder.addProvider(this.dispatchStartListener);
        startListenersBuilder.addCollectionProvider(this.featureStartListener);
        startListenersBuilder.addCollectionProvider(this.schedulerStartListener);
        startListenersBuilder.addProvider(this.loaderStartListener);
        startListenersBuilder.addProvider(this.audioStartListener);
        this.startListeners = startListenersBuilder.build();
        this.startListenerRegistry = new StartListenerRegistryFactory(this.startListeners);
        this.adSourceLoader = new AdSourceLoaderFactory(this.adSourceMap, BackgroundExecutorFactory.create(), this.startListenerRegistry);
        // The graph converges here on twelve inputs: data router, context, analytics, settings
        // handler, pipeline, load listener registry, the null provider, network request, request
        // signals, an executor, the ad source loader and the request holder. get() returns this
        // provider's value.
        this.adLoadTask = Providers.singleton(new AdLoadTaskFactory(this.dataRouter, this.contextProvider, this.analyticsProvider, this.settingsHandler, this.adLoadPipeline, this.loadListenerRegistry, this.nullInstance, this.networkRequest, this.requestSignals, BackgroundExecutorFactory.create(), this.adSourceLoader, this.adRequestHolder));
        // From here on, most listener factories are not gathered into sets but exposed through the
        // static getters. Only the visibility and close listeners are grouped below.
        this.featureClickListener = new FeatureClickListenerFactory(settingsSource, this.trackerHolder, BackgroundExecutorFactory.create());
        this.schedulerClickListener = new SchedulerClickListenerFactory(scheduler);
        this.sessionClickListener = new SessionClickListenerFactory(sessionSource, this.adLoadOptions);
        this.featureImpressionListener = new FeatureImpressionListenerFactory(settingsSource, this.trackerHolder, BackgroundExecutorFactory.create());
        this.schedulerImpressionListener = new SchedulerImpressionListenerFactory(scheduler);
        // The impression tracker is wrapped in Providers.singleton, and its listener factory takes
        // that wrapped provider, so every listener obtained from it reads one tracker provider.
        this.impressionTracker = Providers.singleton(ImpressionTrackerFactory.create());
        this.impressionTrackerListener = new ImpressionTrackerListenerFactory(this.impressionTracker);
        this.sessionImpressionListener = new SessionImpressionListenerFactory(sessionSource, this.adLoadOptions);
        this.policyImpressionListener = Providers.singleton(new PolicyImpressionListenerFactory(this.policyCheck, BackgroundExecutorFactory.create()));
        this.featureAdEventListener = new FeatureAdEventListenerFactory(settingsSource, this.trackerHolder, BackgroundExecutorFactory.create());
        this.schedulerAdEventListener = new SchedulerAdEventListenerFactory(scheduler);
        this.schedulerAdMetadataListener = new SchedulerAdMetadataListenerFactory(scheduler);
        this.sessionAdEventListener = new SessionAdEventListenerFactory(sessionSource, this.adLoadOptions);
        this.policyAdEventListener = Providers.singleton(new PolicyAdEventListenerFactory(this.policyCheck, BackgroundExecutorFactory.create()));
        this.featureAppEventListener = new FeatureAppEventListenerFactory(settingsSource, this.trackerHolder, BackgroundExecutorFactory.create());
        this.schedulerAppEventListener = new SchedulerAppEventListenerFactory(scheduler);
        this.schedulerVideoListener = new SchedulerVideoListenerFactory(scheduler);
        this.schedulerRewardListener = new SchedulerRewardListenerFactory(scheduler);
        this.sessionLoadedListener = Providers.singleton(new SessionLoadedListenerFactory(sessionSource, this.adLoadOptions));
        this.policyLoadedListener = Providers.singleton(new PolicyLoadedListenerFactory(this.policyCheck, BackgroundExecutorFactory.create()));
        this.dispatchLoadedListener = Providers.singleton(new DispatchLoadedListenerFactory(this.dispatchQueue, BackgroundExecutorFactory.create(), this.queueStatus));
        this.featureLoadedListener = new FeatureLoadedListenerFactory(settingsSource, this.trackerHolder, BackgroundExecutorFactory.create());
        this.schedulerLoadedListener = new SchedulerLoadedListenerFactory(scheduler);
        this.schedulerFailedListener = new SchedulerFailedListenerFactory(scheduler);
        // Shares signalStorageManager with the signalStorageListener in the request set.
        this.signalStorageLoadedListener = Providers.singleton(new SignalStorageLoadedListenerFactory(this.signalStorageManager, BackgroundExecutorFactory.create()));
        this.featureVisibilityListener = new FeatureVisibilityListenerFactory(settingsSource, this.trackerHolder, BackgroundExecutorFactory.create());
        this.schedulerVisibilityListener = new SchedulerVisibilityListenerFactory(scheduler);
        // The visibility set holds only collection contributions, hence builder(0, 2), and its
        // registry is singleton-wrapped.
        SetFactoryBuilder visibilityListenersBuilder = SetFactories.builder(0, 2);
        visibilityListenersBuilder.addCollectionProvider(this.featureVisibilityListener);
        visibilityListenersBuilder.addCollectionProvider(this.schedulerVisibilityListener);
        this.visibilityListeners = visibilityListenersBuilder.build();
        this.visibilityListenerRegistry = Providers.singleton(new VisibilityListenerRegistryFactory(this.visibilityListeners));
        this.schedulerPauseListener = new SchedulerPauseListenerFactory(scheduler);
        this.schedulerResumeListener = new SchedulerResumeListenerFactory(scheduler);
        this.schedulerOpenListener = new SchedulerOpenListenerFactory(scheduler);
        this.schedulerCloseListener = new SchedulerCloseListenerFactory(scheduler);
        // The close set holds a single collection contribution from the scheduler.
        // getCloseListenerRegistry exposes the wrapped registry.
        SetFactoryBuilder closeListenersBuilder = SetFactories.builder(0, 1);
        closeListenersBuilder.addCollectionProvider(this.schedulerCloseListener);
        this.closeListeners = closeListenersBuilder.build();
        this.closeListenerRegistry = Providers.singleton(new CloseListenerRegistryFactory(this.closeListeners));
        // The dispose and render listeners, like the pause, resume and open ones, take only the
        // scheduler and are reached only through their getters.
        this.schedulerDisposeListener = new SchedulerDisposeListenerFactory(scheduler);
        this.schedulerRenderListener = new SchedulerRenderListenerFactory(scheduler);
    }

    /**
     * Resolves the same loaderHolder provider that the request and start loader listeners use, so
     * the task shares that holder with them. Its executor is the static SharedExecutors.background
     * rather than a BackgroundExecutorFactory result, and checkNotNull is applied to it before
     * LoaderTask is built.
     */
    public static LoaderTask createLoaderTask(AppComponent2 component) {
        LoaderHolder loaderHolder = (LoaderHolder) component.loaderHolder.get();
        TaskExecutor executor = SharedExecutors.background;
        Checks.checkNotNull(executor);
        return new LoaderTask(loaderHolder, executor);
    }

    /**
     * Returns the provider, not a registry, so callers resolve it when they need the close
     * listeners.
     */
    public static Provider getCloseListenerRegistry(AppComponent2 component) {
        return component.closeListenerRegistry;
    }

    /**
     * Hands out the same holder that adRequestProvider, adLoadPipeline and adLoadTask share.
     */
    public static Provider getAdRequestHolder(AppComponent2 component) {
        return component.adRequestHolder;
    }

    /**
     * The registry behind this provider covers only the feature and scheduler visibility
     * listeners.
     */
    public static Provider getVisibilityListenerRegistry(AppComponent2 component) {
        return component.visibilityListenerRegistry;
    }

    /**
     * The Feature* getters each return a provider built from settingsSource, the tracker holder
     * and a background executor; none of them is singleton-wrapped.
     */
    public static Provider getFeatureImpressionListener(AppComponent2 component) {
        return component.featureImpressionListener;
    }

    public static Provider getFeatureClickListener(AppComponent2 component) {
        return component.featureClickListener;
    }

    public static Provider getFeatureLoadedListener(AppComponent2 component) {
        return component.featureLoadedListener;
    }

    public static Provider getFeatureAppEventListener(AppComponent2 component) {
        return component.featureAppEventListener;
    }

    public static Provider getFeatureAdEventListener(AppComponent2 component) {
        return component.featureAdEventListener;
    }

    /**
     * The Session* getters return providers that pair sessionSource with adLoadOptions; only the
     * loaded listener is singleton-wrapped.
     */
    public static Provider getSessionAdEventListener(AppComponent2 component) {
        return component.sessionAdEventListener;
    }

    public static Provider getSessionClickListener(AppComponent2 component) {
        return component.sessionClickListener;
    }

    public static Provider getSessionImpressionListener(AppComponent2 component) {
        return component.sessionImpressionListener;
    }

    public static Provider getSessionLoadedListener(AppComponent2 component) {
        return component.sessionLoadedListener;
    }

    /**
     * The same provider that getSettings resolves.
     */
    public static Provider getSessionHolder(AppComponent2 component) {
        return component.sessionHolder;
    }

    /**
     * The crash reporter is also an input of the response parser, so both uses share one provider.
     */
    public static Provider getCrashReporter(AppComponent2 component) {
        return component.crashReporter;
    }

    /**
     * Wraps the singleton impression tracker.
     */
    public static Provider getImpressionTrackerListener(AppComponent2 component) {
        return component.impressionTrackerListener;
    }

    /**
     * The Scheduler* getters return providers built only from the scheduler field.
     */
    public static Provider getSchedulerClickListener(AppComponent2 component) {
        return component.schedulerClickListener;
    }

    public static Provider getSchedulerFailedListener(AppComponent2 component) {
        return component.schedulerFailedListener;
    }

    public static Provider getSchedulerPauseListener(AppComponent2 component) {
        return component.schedulerPauseListener;
    }

    public static Provider getSchedulerRenderListener(AppComponent2 component) {
        return component.schedulerRenderListener;
    }

    /**
     * The Policy* getters return singleton-wrapped providers that all share policyCheck.
     */
    public static Provider getPolicyAdEventListener(AppComponent2 component) {
        return component.policyAdEventListener;
    }

    public static Provider getPolicyImpressionListener(AppComponent2 component) {
        return component.policyImpressionListener;
    }

    public static Provider getPolicyLoadedListener(AppComponent2 component) {
        return component.policyLoadedListener;
    }

    /**
     * Consent is wired into many factories above, so this provider is the same one they read.
     */
    public static Provider getConsentSource(AppComponent2 component) {
        return component.consentSource;
    }

    /**
     * Shares dispatchQueue and queueStatus with the request and start dispatch listeners.
     */
    public static Provider getDispatchLoadedListener(AppComponent2 component) {
        return component.dispatchLoadedListener;
    }

    public static Provider getSchedulerAppEventListener(AppComponent2 component) {
        return component.schedulerAppEventListener;
    }

    public static Provider getSchedulerOpenListener(AppComponent2 component) {
        return component.schedulerOpenListener;
    }

    public static Provider getSchedulerAdEventListener(AppComponent2 component) {
        return component.schedulerAdEventListener;
    }

    public static Provider getSchedulerImpressionListener(AppComponent2 component) {
        return component.schedulerImpressionListener;
    }

    public static Provider getSchedulerLoadedListener(AppComponent2 component) {
        return component.schedulerLoadedListener;
    }

    public static Provider getSchedulerAdMetadataListener(AppComponent2 component) {
        return component.schedulerAdMetadataListener;
    }

    public static Provider getSchedulerRewardListener(AppComponent2 component) {
        return component.schedulerRewardListener;
    }

    /**
     * Shares the signal storage manager with the request set's storage listener.
     */
    public static Provider getSignalStorageLoadedListener(AppComponent2 component) {
        return component.signalStorageLoadedListener;
    }

    public static Provider getSchedulerDisposeListener(AppComponent2 component) {
        return component.schedulerDisposeListener;
    }

    public static Provider getSchedulerVideoListener(AppComponent2 component) {
        return component.schedulerVideoListener;
    }

    /**
     * The same token supplier used by the renderer registry, queue state, token signal and request
     * signals.
     */
    public static Provider getTokenSupplier(AppComponent2 component) {
        return component.tokenSupplier;
    }

    public static Provider getSessionFactory(AppComponent2 component) {
        return component.sessionFactory;
    }

    /**
     * Built on contextProvider, which getContextProvider returns.
     */
    public static Provider getAdConfigurationProvider(AppComponent2 component) {
        return component.adConfigurationProvider;
    }

    public static Provider getContextProvider(AppComponent2 component) {
        return component.contextProvider;
    }

    public static Provider getSchedulerResumeListener(AppComponent2 component) {
        return component.schedulerResumeListener;
    }

    public static Provider getPrefetchHelper(AppComponent2 component) {
        return component.prefetchHelper;
    }

    /**
     * The pool, and the prefetch helper returned above it, both feed into adLoadPipeline.
     */
    public static Provider getSupplierPool(AppComponent2 component) {
        return component.supplierPool;
    }

    /**
     * Returns the stored object itself, unlike the other getters, which return providers.
     */
    public static ObjectSource getScheduler(AppComponent2 component) {
        return component.scheduler;
    }

    /**
     * Resolves the singleton-wrapped listener registry, which combines the scheduler with the
     * request listener set.
     */
    @Override
    public final ListenerRegistry getRegistry() {
        return (ListenerRegistry) listenerRegistry.get();
    }

    /**
     * Each call builds a new AppComponent from config, this component via self, the given session
     * module and options, and a null final argument.
     */
    @Override
    public final SessionComponent createSession(SessionModule sessionModule, SessionOptions sessionOptions) {
        return new AppComponent(config, self, sessionModule, sessionOptions, null);
    }

    /**
     * Resolves the ad load task, where the whole graph built in the constructor converges.
     */
    @Override
    public final AdLoadTask get() {
        return (AdLoadTask) adLoadTask.get();
    }

    /**
     * Asks the scheduler for its executor on every call instead of caching it.
     */
    @Override
    public final SchedulerExecutor getExecutor() {
        return scheduler.executor();
    }

    /**
     * Calls ContextFactory.provide on the stored context module each time, without going through
     * the contextProvider field built from the same class.
     */
    @Override
    public final RequestContext getContext() {
        return ContextFactory.provide(context);
    }

    /**
     * Resolves sessionHolder, which was built from the device info in config.
     */
    @Override
    public final SessionSettings getSettings() {
        return (SessionSettings) sessionHolder.get();
    }
}

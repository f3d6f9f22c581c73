/*
 * Builds and holds the app-level object graph. The constructor turns the given modules, context
 * and object source into a long chain of Provider fields, and each factory receives providers
 * created earlier in the same constructor. Some providers are gathered into keyed maps (service
 * types, setting names, opener names) and into sets that later factories take whole, so each group
 * must be complete before its consumer is built. The root object, job handler, source object,
 * context info and app info come out through the overridden methods. Many static accessors hand
 * single providers to outside code, and createSubcomponent passes this locator, through self, into
 * every SubcomponentImpl it creates.
 */
package unnamed;

/**
 * The class and all its fields are final, and each field is assigned exactly once in the
 * constructor, so every provider reference read later is the one wired here.
 */
public final class ServiceLocator extends BaseServiceLocator {
    /**
     * Refers to this same instance. createSubcomponent passes it to every SubcomponentImpl it
     * builds.
     */
    public final ServiceLocator self = this;
    /**
     * Kept after construction only for createSubcomponent. Inside the constructor the module is
     * read through the static Module accessors.
     */
    public final Module appModule;
    /**
     * Read only by getContextInfo. The constructor uses its context parameter directly.
     */
    public final Context appContext;
    /**
     * The raw ObjectSource, not wrapped in a Provider. getSourceObject calls provideObject on it
     * each time, and the constructor passes the same object to many factories through its
     * parameter.
     */
    public final ObjectSource dispatcher;
    /**
     * Not wrapped by CachedProviders.of. It is built straight from the raw context and given to a
     * large number of the factories below.
     */
    public final Provider contextProvider;
    /**
     * Also read by getAppInfo and getAppInfoProvider. It is given to requestBuilder,
     * dispatchHelper, nullableProvider, uiProvider and networkReader.
     */
    public final Provider appInfoProvider;
    public final Provider clockProvider;
    public final Provider configProvider;
    public final Provider requestBuilder;
    public final Provider storageProvider;
    public final Provider idGenerator;
    public final Provider networkProvider;
    public final Provider signalsProvider;
    public final Provider rendererProvider;
    /**
     * Keyed by ServiceType constants, with two entries: signals and renderer.
     */
    public final Provider serviceMap;
    public final Provider serviceRouter;
    public final Provider sessionProvider;
    /**
     * A two-entry set holding a request interceptor and a response interceptor. It is consumed by
     * eventProvider.
     */
    public final Provider interceptorList;
    public final Provider eventProvider;
    public final Provider rulesList;
    public final Provider rulesetProvider;
    public final Provider validatorProvider;
    public final Provider dispatchProvider;
    public final Provider loaderProvider;
    public final Provider scheduler;
    public final Provider cacheLoader;
    public final Provider threadSafeStore;
    public final Provider storeWrapper;
    public final Provider storeFactory;
    public final Provider dataSource;
    public final Provider handlerProvider;
    /**
     * A set that combines the session, dispatch, scheduler and handler providers, and is consumed
     * by pipelineRunner.
     */
    public final Provider pipeline;
    public final Provider pipelineRunner;
    public final Provider reportProvider;
    public final Provider npaFlag;
    public final Provider nativeSettings;
    public final Provider hostProvider;
    public final Provider cookieSetter;
    public final Provider browserRenderSetter;
    public final Provider optOutSetter;
    public final Provider verticalOptOutSetter;
    public final Provider consentConfigSetter;
    public final Provider gestureSetter;
    public final Provider testModeSetter;
    public final Provider violationSetter;
    /**
     * Maps eight setting-name strings to their setter providers. In this class the string key is
     * the only link between a name and its setter.
     */
    public final Provider settersMap;
    public final Provider settingsHandler;
    public final Provider adapterProvider;
    public final Provider localeProvider;
    public final Provider loggerProvider;
    public final Provider urlProvider;
    public final Provider urlRouter;
    /**
     * May wrap a null FallbackModule, because it is built with ofNullable.
     */
    public final Provider fallbackProvider;
    public final Provider webviewProvider;
    public final Provider adProvider;
    public final Provider impressionProvider;
    public final Provider clickProvider;
    public final Provider viewabilityProvider;
    public final Provider eventLogger;
    public final Provider hostStorage;
    public final Provider scriptLoader;
    public final Provider formProvider;
    public final Provider bridgeProvider;
    public final Provider bridgeHandler;
    public final Provider paymentProvider;
    public final Provider userProvider;
    public final Provider userDataProvider;
    public final Provider contextFactory;
    public final Provider pageProvider;
    public final Provider reporter;
    public final Provider eventReporter;
    /**
     * A single-entry plugin set shared by bannerProvider and pluginFactory.
     */
    public final Provider pluginList;
    public final Provider bannerProvider;
    public final Provider adSourceProvider;
    public final Provider chromeProvider;
    public final Provider pluginFactory;
    public final Provider pathProvider;
    public final Provider timerProvider;
    public final Provider mediaProvider;
    public final Provider bundleProvider;
    public final Provider optionsProvider;
    public final Provider trackerProvider;
    public final Provider consentProvider;
    public final Provider cacheProvider;
    public final Provider sessionHandler;
    public final Provider layoutProvider;
    public final Provider tokenProvider;
    public final Provider sizeProvider;
    public final Provider frameProvider;
    public final Provider fontProvider;
    public final Provider colorProvider;
    public final Provider themeProvider;
    public final Provider errorProvider;
    public final Provider responseHandler;
    public final Provider loadProvider;
    public final Provider environmentProvider;
    public final Provider environmentReader;
    public final Provider configReader;
    public final Provider requestProvider;
    public final Provider responseProvider;
    public final Provider parserProvider;
    public final Provider decoderProvider;
    public final Provider encoderProvider;
    public final Provider compressorProvider;
    public final Provider cryptoProvider;
    /**
     * A set of 34 providers that dispatchHelper takes whole.
     */
    public final Provider handlerList;
    public final Provider dispatchHelper;
    public final Provider sessionManager;
    public final Provider listenerProvider;
    public final Provider observerProvider;
    public final Provider observerRunner;
    /**
     * Consumed by jobProvider. Two of its members come in through addAll rather than add.
     */
    public final Provider listenerList;
    public final Provider jobProvider;
    public final Provider factoryProvider;
    public final Provider clockHelper;
    public final Provider gateProvider;
    /**
     * Wraps this locator itself, so rendererOpener can reach any of its fields.
     */
    public final Provider selfProvider;
    public final Provider nullableProvider;
    public final Provider deviceProvider;
    public final Provider fetchProvider;
    public final Provider rendererOpener;
    public final Provider openersMap;
    public final Provider openerProvider;
    public final Provider uiProvider;
    public final Provider urlHelper;
    public final Provider intentProvider;
    public final Provider intentList;
    public final Provider intentHandler;
    /**
     * Always wraps null. It fills one argument slot of the root factory.
     */
    public final Provider nullableProvider2;
    public final Provider wakeLockProvider;
    public final Provider wifiProvider;
    public final Provider batteryProvider;
    public final Provider memoryProvider;
    public final Provider memoryReader;
    public final Provider networkReader;
    /**
     * A KeyedProviderMap, not a ProviderMap, with the single key "Network".
     */
    public final Provider networkMap;
    public final Provider ipProvider;
    public final Provider dnsProvider;
    public final Provider locationProvider;
    public final Provider locationReader;
    public final Provider cookieProvider;
    public final Provider permissionProvider;
    public final Provider lifecycleProvider;
    public final Provider screenProvider;
    public final Provider orientationProvider;
    public final Provider orientationReader;
    /**
     * The signal sources that signalCollector takes as a whole set.
     */
    public final Provider signalList;
    public final Provider signalCollector;
    public final Provider signalSink;
    /**
     * The top of the graph. get() reads its value, and it is wired only after every provider it
     * takes exists.
     */
    public final Provider rootProvider;
    public final Provider dataProvider;
    public final Provider dataHelper;
    public final Provider dataSink;
    public final Provider statsProvider;
    public final Provider statsHelper;
    public final Provider statsSink;
    public final Provider batchProvider;
    public final Provider queueProvider;
    public final Provider queueHelper;
    public final Provider queueSink;
    public final Provider retryProvider;
    public final Provider retryHandler;
    public final Provider throttleHelper;
    public final Provider throttleProvider;
    public final Provider throttleReader;
    public final Provider batchHelper;
    public final Provider cacheReader;
    public final Provider cacheWriter;
    public final Provider cacheSource;
    public final Provider batchSink;
    public final Provider cacheHelper;
    public final Provider exportHelper;
    public final Provider exportProvider;
    public final Provider exportReader;
    public final Provider importProvider;
    public final Provider importHelper;
    public final Provider importList;
    public final Provider importBuilder;
    public final Provider logHelper;
    public final Provider logProvider;
    public final Provider logReader;
    public final Provider logWriter;
    public final Provider logList;
    public final Provider logBuilder;
    public final Provider metricsHelper;
    public final Provider metricsProvider;

    // Each provider is built from the ones assigned before it, so the order matters.
    public ServiceLocator(Module module, RequestModule requestModule, UrlModule urlModule, LocationModule locationModule, ScheduleModule scheduleModule, ObjectSource objectSource, Context context, OptionsModule optionsModule, FallbackModule fallbackModule, EnvironmentModule environmentModule, ParentModule parentModule) {
        // Only module, context and objectSource are stored. The remaining module parameters are
        // not kept in fields.
        appModule = module;
        appContext = context;
        dispatcher = objectSource;
        // Assigned first because the config, request, user, reporter and many executor-backed
        // factories below all take it.
        contextProvider = new ContextProviderFactory(context);
        // Like most shared providers here, the factory is wrapped by CachedProviders.of, and its
        // source comes from the static Module.appInfoSource accessor rather than a field.
        appInfoProvider = CachedProviders.of(new AppInfoProviderFactory(Module.appInfoSource(module)));
        clockProvider = CachedProviders.of(ClockProviderFactory.create());
        // Takes contextProvider and clockProvider, so both must already be assigned.
        // PluginProviderFactory.create() is called inline here, as it is in several later
        // factories, rather than being stored.
        configProvider = CachedProviders.of(new ConfigProviderFactory(Module.configSource(module), Module.settingsSource(module), contextProvider, clockProvider, PluginProviderFactory.create()));
        // Left unwrapped. It reads appInfoProvider and configProvider and is later passed to
        // rootProvider.
        requestBuilder = new RequestBuilderFactory(Module.adapterSource(module), Module.applicationSource(module), Module.internetAccessSource(module), contextProvider, ExecutorProviderFactory.create(), PluginProviderFactory.create(), appInfoProvider, configProvider);
        storageProvider = new StorageProviderFactory(Module.applicationSource(module));
        idGenerator = CachedProviders.of(IdGeneratorFactory.create());
        // Combines storageProvider and idGenerator. The result is reused by serviceRouter,
        // webviewProvider and fetchProvider.
        networkProvider = CachedProviders.of(new NetworkProviderFactory(Module.applicationSource(module), storageProvider, Module.internetAccessSource(module), NetworkDefaultsFactory.create(), idGenerator));
        signalsProvider = CachedProviders.of(SignalsProviderFactory.create());
        rendererProvider = CachedProviders.of(RendererProviderFactory.create());
        // The capacity of 2 equals the number of put calls that follow. The same holds for every
        // ProviderMap and KeyedProviderMap builder in this constructor.
        ProviderMapBuilder serviceMapBuilder = ProviderMap.builder(2);
        serviceMapBuilder.put(ServiceType.SIGNALS, signalsProvider);
        serviceMapBuilder.put(ServiceType.RENDERER, rendererProvider);
        serviceMap = serviceMapBuilder.build();
        // Needs the finished serviceMap, so build() must run before this line.
        serviceRouter = new ServiceRouterFactory(networkProvider, serviceMap);
        sessionProvider = CachedProviders.of(new SessionProviderFactory(ExecutorProviderFactory.create(), serviceRouter));
        // ProviderSet.builder takes two counts. In every set here the first equals the number of
        // add calls and the second the number of addAll calls. For example, pipeline is (2, 2):
        // add for dispatch and handler, addAll for session and scheduler. Keep both counts in step
        // when entries change.
        ProviderSetBuilder interceptorBuilder = ProviderSet.builder(2, 0);
        interceptorBuilder.add(RequestInterceptorFactory.create());
        interceptorBuilder.add(ResponseInterceptorFactory.create());
        interceptorList = interceptorBuilder.build();
        // Needs the built interceptor set and configProvider. It is the first link of the chain
        // event, then validator, then dispatch.
        eventProvider = CachedProviders.of(new EventProviderFactory(configProvider, interceptorList, Module.reportSource(module)));
        ProviderSetBuilder rulesBuilder = ProviderSet.builder(1, 0);
        rulesBuilder.add(RuleFactory.create());
        rulesList = rulesBuilder.build();
        // Shares idGenerator with networkProvider. clickProvider also takes it further down.
        rulesetProvider = CachedProviders.of(new RulesetProviderFactory(idGenerator));
        // Combines the one-rule set with the ruleset provider.
        validatorProvider = CachedProviders.of(new ValidatorProviderFactory(rulesList, rulesetProvider));
        dispatchProvider = CachedProviders.of(new DispatchProviderFactory(eventProvider, ExecutorProviderFactory.create(), validatorProvider));
        loaderProvider = CachedProviders.of(new LoaderProviderFactory(Module.loaderSource(module), Module.adapterSource(module)));
        // Left unwrapped. The same three inputs (scheduleModule, loaderProvider and an executor)
        // are later reused for eventLogger, permissionProvider, dataProvider, statsProvider,
        // queueProvider, retryHandler, batchSink and importProvider.
        scheduler = new SchedulerFactory(scheduleModule, loaderProvider, ExecutorProviderFactory.create());
        cacheLoader = CachedProviders.of(CacheLoaderFactory.create());
        // Starts a store chain in which each step wraps the one before: threadSafeStore, then
        // storeWrapper, then storeFactory, then dataSource, with cacheLoader joining at
        // dataSource.
        threadSafeStore = new ThreadSafeStoreFactory(Module.applicationSource(module));
        storeWrapper = new StoreWrapperFactory(threadSafeStore, Module.storeSource(module));
        storeFactory = new StoreCreatorFactory(storeWrapper, Module.contextSource(module));
        dataSource = new DataSourceFactory(cacheLoader, storeFactory);
        handlerProvider = CachedProviders.of(new HandlerProviderFactory(dataSource, ExecutorProviderFactory.create()));
        // sessionProvider and scheduler are contributed through addAll, and dispatchProvider and
        // handlerProvider through add, which gives the counts 2 and 2.
        ProviderSetBuilder pipelineBuilder = ProviderSet.builder(2, 2);
        pipelineBuilder.addAll(sessionProvider);
        pipelineBuilder.add(dispatchProvider);
        pipelineBuilder.addAll(scheduler);
        pipelineBuilder.add(handlerProvider);
        pipeline = pipelineBuilder.build();
        // The runner takes the whole pipeline set. reportProvider depends on the runner, so it can
        // only be built after this line.
        pipelineRunner = new PipelineRunnerFactory(pipeline);
        reportProvider = CachedProviders.of(new ReportProviderFactory(ExecutorProviderFactory.create(), Module.metricsSource(module), pipelineRunner));
        // Goes into a one-entry map under a string key. settingsHandler receives that map
        // separately from the eight regular setters.
        npaFlag = new NpaFlagFactory(Module.npaSource(module));
        ProviderMapBuilder nativeSettingsBuilder = ProviderMap.builder(1);
        nativeSettingsBuilder.put("setAppMeasurementNPA", npaFlag);
        nativeSettings = nativeSettingsBuilder.build();
        // Built from the raw context and the application source. The cookie setter, bridge,
        // payment, chrome, memory, fetch, gate, opener, response and parser factories all take it.
        hostProvider = CachedProviders.of(new HostProviderFactory(context, Module.applicationSource(module)));
        cookieSetter = new CookieSetterFactory(hostProvider);
        browserRenderSetter = new BrowserRenderSetterFactory(Module.browserSource(module));
        optOutSetter = CachedProviders.of(new OptOutSetterFactory(Module.contextSource(module)));
        verticalOptOutSetter = new VerticalOptOutSetterFactory(Module.contextSource(module));
        consentConfigSetter = new ConsentConfigSetterFactory(Module.applicationSource(module));
        gestureSetter = new GestureSetterFactory(Module.debugSource(module));
        testModeSetter = new TestModeSetterFactory(Module.debugSource(module));
        violationSetter = new ViolationSetterFactory(Module.debugSource(module));
        // Capacity 8 equals the eight put calls. Three setters read the debug source, and two read
        // the context source.
        ProviderMapBuilder settersBuilder = ProviderMap.builder(8);
        settersBuilder.put("setCookie", cookieSetter);
        settersBuilder.put("setRenderInBrowser", browserRenderSetter);
        settersBuilder.put("contentUrlOptedOutSetting", optOutSetter);
        settersBuilder.put("contentVerticalOptedOutSetting", verticalOptOutSetter);
        settersBuilder.put("setAppMeasurementConsentConfig", consentConfigSetter);
        settersBuilder.put("setInspectorGesture", gestureSetter);
        settersBuilder.put("setTestMode", testModeSetter);
        settersBuilder.put("setPolicyViolations", violationSetter);
        settersMap = settersBuilder.build();
        // Receives both the one-entry NPA map and the eight-entry setters map.
        settingsHandler = new SettingsHandlerFactory(nativeSettings, settersMap);
        adapterProvider = new AdapterProviderFactory(Module.adapterConfigSource(module), Module.adapterDataSource(module), Module.dispatchConfigSource(module), Module.clickConfigSource(module));
        localeProvider = CachedProviders.of(LocaleProviderFactory.create());
        // Takes objectSource directly, together with adapterProvider and localeProvider.
        // gateProvider and uiProvider use it later.
        loggerProvider = CachedProviders.of(new LoggerProviderFactory(objectSource, Module.reportSource(module), adapterProvider, localeProvider, Module.loggerConfigSource(module)));
        urlProvider = CachedProviders.of(new UrlProviderFactory(Module.applicationSource(module), Module.settingsSource(module)));
        urlRouter = new UrlRouterFactory(urlModule, urlProvider);
        // fallbackModule may be null, which is why ofNullable is used here. selfProvider below
        // uses of(this).
        fallbackProvider = InstanceProvider.ofNullable(fallbackModule);
        // Reused by adProvider, intentProvider, dnsProvider, batchProvider, retryProvider and
        // cacheWriter, each paired with its own executor.
        webviewProvider = CachedProviders.of(new WebviewProviderFactory(networkProvider, fallbackProvider));
        adProvider = CachedProviders.of(new AdProviderFactory(webviewProvider, ExecutorProviderFactory.create()));
        impressionProvider = CachedProviders.of(new ImpressionProviderFactory(configProvider, Module.configSource(module)));
        clickProvider = CachedProviders.of(new ClickProviderFactory(rulesetProvider, Module.clickConfigSource(module), Module.settingsSource(module)));
        // Pairs the impression and click providers. The same pair is given again to cookieProvider
        // and cacheSource.
        viewabilityProvider = CachedProviders.of(new ViewabilityProviderFactory(impressionProvider, ExecutorProviderFactory.create(), clickProvider));
        eventLogger = new EventLoggerFactory(scheduleModule, loaderProvider, ExecutorProviderFactory.create());
        hostStorage = new HostStorageFactory(objectSource);
        scriptLoader = CachedProviders.of(new ScriptLoaderFactory(Module.debugSource(module), contextProvider));
        formProvider = new FormProviderFactory(scriptLoader, ExecutorProviderFactory.create());
        // bridgeProvider is unwrapped. bridgeHandler takes both it and hostProvider, and
        // bundleProvider and sessionManager take both bridge providers.
        bridgeProvider = new BridgeProviderFactory(hostProvider);
        bridgeHandler = CachedProviders.of(new BridgeHandlerFactory(hostProvider, bridgeProvider));
        paymentProvider = CachedProviders.of(new PaymentProviderFactory(reportProvider, hostProvider));
        // Starts the chain user, then user data, then contextFactory, then pageProvider.
        // userDataProvider is also shared by urlHelper, ipProvider and the sink and cache reader
        // factories.
        userProvider = CachedProviders.of(new UserProviderFactory(Module.reportSource(module), Module.settingsSource(module), contextProvider));
        userDataProvider = CachedProviders.of(new UserDataProviderFactory(Module.reportSource(module), userProvider));
        contextFactory = new ContextCreatorFactory(context, userDataProvider);
        pageProvider = new PageProviderFactory(contextFactory, Module.lifecycleSource(module), userDataProvider, urlProvider, contextProvider, configProvider);
        reporter = new ReporterFactory(Module.reporterSource(module), contextProvider, Module.applicationSource(module), Module.themeSource(module));
        eventReporter = new EventReporterFactory(Module.reportSource(module), contextProvider);
        // A set of one plugin provider, with counts (1, 0).
        ProviderSetBuilder pluginBuilder = ProviderSet.builder(1, 0);
        pluginBuilder.add(PluginProviderFactory.create());
        pluginList = pluginBuilder.build();
        bannerProvider = new BannerProviderFactory(ExecutorProviderFactory.create(), Module.applicationSource(module), pluginList);
        adSourceProvider = new AdSourceProviderFactory(ExecutorProviderFactory.create(), Module.errorSource(module), Module.mediaSource(module), Module.adSourceSettings(module));
        chromeProvider = new ChromeProviderFactory(hostProvider, ExecutorProviderFactory.create());
        pluginFactory = new PluginCreatorFactory(pluginList);
        pathProvider = new PathProviderFactory(context);
        timerProvider = new TimerProviderFactory(ExecutorProviderFactory.create(), pathProvider);
        mediaProvider = new MediaProviderFactory(Module.applicationSource(module), ExecutorProviderFactory.create());
        bundleProvider = new BundleProviderFactory(bridgeProvider, bridgeHandler);
        optionsProvider = new OptionsProviderFactory(fallbackProvider);
        trackerProvider = new TrackerProviderFactory(ExecutorProviderFactory.create(), contextProvider, Module.internetAccessSource(module), Module.settingsSource(module));
        consentProvider = new ConsentProviderFactory(ExecutorProviderFactory.create(), Module.applicationSource(module));
        cacheProvider = CachedProviders.of(new CacheProviderFactory(Module.htmlSource(module), Module.applicationSource(module), ExecutorProviderFactory.create()));
        sessionHandler = new SessionHandlerFactory(cacheProvider, ExecutorProviderFactory.create());
        layoutProvider = new LayoutProviderFactory(ExecutorProviderFactory.create(), Module.applicationSource(module), Module.internetAccessSource(module));
        tokenProvider = new TokenProviderFactory(ExecutorProviderFactory.create(), Module.applicationSource(module));
        sizeProvider = new SizeProviderFactory(ExecutorProviderFactory.create());
        frameProvider = new FrameProviderFactory(Module.frameSource(module), ExecutorProviderFactory.create(), Module.applicationSource(module));
        fontProvider = new FontProviderFactory(ExecutorProviderFactory.create());
        colorProvider = new ColorProviderFactory(ExecutorProviderFactory.create(), Module.browserSource(module));
        themeProvider = new ThemeProviderFactory(ExecutorProviderFactory.create(), Module.themeSource(module));
        errorProvider = CachedProviders.of(new ErrorProviderFactory(Module.errorSource(module)));
        responseHandler = new ResponseHandlerFactory(ExecutorProviderFactory.create(), Module.metricsSource(module), PluginProviderFactory.create(), Module.responseConfigSource(module), hostProvider, contextProvider, errorProvider, Module.errorSource(module));
        loadProvider = new LoadProviderFactory(ExecutorProviderFactory.create(), Module.applicationSource(module));
        // environmentModule may be null as well, so it is wrapped with ofNullable before
        // environmentReader reads it.
        environmentProvider = InstanceProvider.ofNullable(environmentModule);
        environmentReader = new EnvironmentReaderFactory(environmentProvider);
        configReader = new ConfigReaderFactory(idGenerator, clockProvider);
        requestProvider = new RequestProviderFactory(ExecutorProviderFactory.create(), Module.requestSource(module), contextProvider, PluginProviderFactory.create());
        responseProvider = new ResponseProviderFactory(ExecutorProviderFactory.create(), Module.debugSource(module));
        parserProvider = new ParserProviderFactory(ExecutorProviderFactory.create(), Module.metricsSource(module), PluginProviderFactory.create(), hostProvider, contextProvider, Module.adapterSource(module));
        decoderProvider = new DecoderProviderFactory(ExecutorProviderFactory.create(), contextProvider);
        encoderProvider = new EncoderProviderFactory(Module.applicationSource(module), Module.themeSource(module), Module.metricsSource(module), ExecutorProviderFactory.create());
        compressorProvider = new CompressorProviderFactory(ExecutorProviderFactory.create(), contextProvider, Module.compressionSource(module));
        cryptoProvider = new CryptoProviderFactory(Module.applicationSource(module));
        // 34 add calls and no addAll. Two of the entries, reporterSource and handlerSource, come
        // straight from the module and are not built in this constructor.
        ProviderSetBuilder handlerBuilder = ProviderSet.builder(34, 0);
        handlerBuilder.add(pageProvider);
        handlerBuilder.add(reporter);
        handlerBuilder.add(eventReporter);
        handlerBuilder.add(bannerProvider);
        handlerBuilder.add(adSourceProvider);
        handlerBuilder.add(chromeProvider);
        handlerBuilder.add(pluginFactory);
        handlerBuilder.add(timerProvider);
        handlerBuilder.add(mediaProvider);
        handlerBuilder.add(bundleProvider);
        handlerBuilder.add(optionsProvider);
        handlerBuilder.add(trackerProvider);
        handlerBuilder.add(consentProvider);
        handlerBuilder.add(sessionHandler);
        handlerBuilder.add(layoutProvider);
        handlerBuilder.add(Module.reporterSource(module));
        handlerBuilder.add(tokenProvider);
        handlerBuilder.add(Module.handlerSource(module));
        handlerBuilder.add(sizeProvider);
        handlerBuilder.add(frameProvider);
        handlerBuilder.add(fontProvider);
        handlerBuilder.add(colorProvider);
        handlerBuilder.add(themeProvider);
        handlerBuilder.add(responseHandler);
        handlerBuilder.add(loadProvider);
        handlerBuilder.add(environmentReader);
        handlerBuilder.add(configReader);
        handlerBuilder.add(requestProvider);
        handlerBuilder.add(responseProvider);
        handlerBuilder.add(parserProvider);
        handlerBuilder.add(decoderProvider);
        handlerBuilder.add(encoderProvider);
        handlerBuilder.add(compressorProvider);
        handlerBuilder.add(cryptoProvider);
        handlerList = handlerBuilder.build();
        // Takes the finished 34-entry handler set, so it must follow build().
        dispatchHelper = new DispatchHelperFactory(Module.applicationSource(module), ExecutorProviderFactory.create(), handlerList, appInfoProvider, Module.dispatchConfigSource(module));
        // Takes ten inputs, ending with dispatchHelper. listenerProvider and rootProvider both
        // take it.
        sessionManager = new SessionManagerFactory(reportProvider, Module.internetAccessSource(module), bridgeProvider, storageProvider, SessionDefaultsFactory.create(), bridgeHandler, paymentProvider, Module.contextSource(module), idGenerator, dispatchHelper);
        listenerProvider = new ListenerProviderFactory(Module.applicationSource(module), sessionManager, cacheLoader, storeWrapper, Module.contextSource(module));
        // Chain listener, then observer, then observerRunner. observerProvider also feeds
        // exportProvider.
        observerProvider = CachedProviders.of(new ObserverProviderFactory(listenerProvider, Module.contextSource(module)));
        observerRunner = CachedProviders.of(new ObserverRunnerFactory(observerProvider, ExecutorProviderFactory.create()));
        // Five add calls, and two addAll calls for eventLogger and hostStorage.
        ProviderSetBuilder listenerBuilder = ProviderSet.builder(5, 2);
        listenerBuilder.add(urlRouter);
        listenerBuilder.add(adProvider);
        listenerBuilder.add(viewabilityProvider);
        listenerBuilder.addAll(eventLogger);
        listenerBuilder.addAll(hostStorage);
        listenerBuilder.add(formProvider);
        listenerBuilder.add(observerRunner);
        listenerList = listenerBuilder.build();
        // Built from objectSource and the listener set. getJobHandler casts its value to
        // JobHandler.
        jobProvider = CachedProviders.of(new JobProviderFactory(objectSource, listenerList));
        factoryProvider = new FactorySourceFactory(context);
        clockHelper = CachedProviders.of(ClockHelperFactory.create());
        // Gathers logger, context factory, host, factory source and clock helper, plus four module
        // sources.
        gateProvider = CachedProviders.of(new GateProviderFactory(loggerProvider, Module.internetAccessSource(module), contextFactory, Module.lifecycleSource(module), hostProvider, factoryProvider, clockHelper, Module.reportSource(module), Module.htmlSource(module)));
        // Holds this locator while the constructor is still running. rendererOpener receives it
        // through this provider.
        selfProvider = InstanceProvider.of(this);
        nullableProvider = CachedProviders.of(new NullableProviderFactory(Module.applicationSource(module), Module.metricsSource(module), Module.tokenSource(module), appInfoProvider));
        deviceProvider = new DeviceProviderFactory(Module.deviceSource(module));
        fetchProvider = CachedProviders.of(new FetchProviderFactory(WebviewConfigs.create(), hostProvider, Module.htmlSource(module), nullableProvider, Module.internetAccessSource(module), Module.messageSource(module), networkProvider, deviceProvider));
        rendererOpener = new RendererOpenerFactory(selfProvider, hostProvider, Module.openerSource(module), fetchProvider);
        // A single opener keyed by name, consumed by openerProvider and then by uiProvider.
        ProviderMapBuilder openersBuilder = ProviderMap.builder(1);
        openersBuilder.put("FirstPartyRendererAppOpen", rendererOpener);
        openersMap = openersBuilder.build();
        openerProvider = CachedProviders.of(new OpenerProviderFactory(openersMap));
        // Takes eleven inputs, including the job, gate and opener providers built just above.
        uiProvider = new UiProviderFactory(Module.applicationSource(module), reportProvider, loggerProvider, jobProvider, gateProvider, Module.loggerConfigSource(module), openerProvider, ExecutorProviderFactory.create(), Module.metricsSource(module), localeProvider, appInfoProvider);
        urlHelper = new UrlHelperFactory(requestModule, userDataProvider);
        intentProvider = CachedProviders.of(new IntentProviderFactory(webviewProvider, ExecutorProviderFactory.create()));
        // Counts (2, 0). urlHelper and intentProvider are the only members.
        ProviderSetBuilder intentBuilder = ProviderSet.builder(2, 0);
        intentBuilder.add(urlHelper);
        intentBuilder.add(intentProvider);
        intentList = intentBuilder.build();
        intentHandler = CachedProviders.of(new IntentHandlerFactory(intentList));
        // Wraps a literal null, which then fills one argument of the root factory.
        nullableProvider2 = InstanceProvider.ofNullable(null);
        wakeLockProvider = new WakeLockProviderFactory(Module.applicationSource(module));
        // Takes nine inputs. batteryProvider and memoryReader both take the result.
        wifiProvider = new WifiProviderFactory(Module.applicationSource(module), Module.openerSource(module), ExecutorProviderFactory.create(), WifiDefaults.create(), Module.wifiSource(module), Module.wifiConfigSource(module), Module.wifiStateSource(module), WifiOptionsFactory.create(), Module.appInfoSource(module));
        batteryProvider = new BatteryProviderFactory(ExecutorProviderFactory.create(), wakeLockProvider, wifiProvider);
        memoryProvider = new MemoryProviderFactory(hostProvider);
        memoryReader = new MemoryReaderFactory(MemoryDefaultsFactory.create(), ExecutorProviderFactory.create(), memoryProvider, wifiProvider);
        networkReader = new NetworkReaderFactory(Module.applicationSource(module), contextProvider, memoryReader, ExecutorProviderFactory.create(), Module.metricsSource(module), cacheLoader, appInfoProvider);
        // The "Network" entry is networkReader, which signalSink receives through this map.
        KeyedProviderMapBuilder networkMapBuilder = KeyedProviderMap.builder(1);
        networkMapBuilder.put("Network", networkReader);
        networkMap = networkMapBuilder.build();
        ipProvider = new IpProviderFactory(requestModule, userDataProvider);
        dnsProvider = CachedProviders.of(new DnsProviderFactory(webviewProvider, ExecutorProviderFactory.create()));
        locationProvider = CachedProviders.of(new LocationProviderFactory(Module.applicationSource(module), contextProvider, Module.internetAccessSource(module), Module.contextSource(module), Module.mediaSource(module), Module.appInfoSource(module)));
        locationReader = CachedProviders.of(new LocationReaderFactory(locationModule, locationProvider));
        cookieProvider = CachedProviders.of(new CookieProviderFactory(impressionProvider, ExecutorProviderFactory.create(), clickProvider));
        permissionProvider = new PermissionProviderFactory(scheduleModule, loaderProvider, ExecutorProviderFactory.create());
        lifecycleProvider = new LifecycleProviderFactory(objectSource);
        screenProvider = new ScreenProviderFactory(scriptLoader, ExecutorProviderFactory.create());
        orientationProvider = new OrientationProviderFactory(Module.applicationSource(module), Module.frameSource(module));
        orientationReader = CachedProviders.of(new OrientationReaderFactory(orientationProvider, ExecutorProviderFactory.create()));
        // Six add calls, and two addAll calls for permissionProvider and lifecycleProvider.
        ProviderSetBuilder signalBuilder = ProviderSet.builder(6, 2);
        signalBuilder.add(ipProvider);
        signalBuilder.add(dnsProvider);
        signalBuilder.add(locationReader);
        signalBuilder.add(cookieProvider);
        signalBuilder.addAll(permissionProvider);
        signalBuilder.addAll(lifecycleProvider);
        signalBuilder.add(screenProvider);
        signalBuilder.add(orientationReader);
        signalList = signalBuilder.build();
        signalCollector = new SignalCollectorFactory(signalList);
        // Joins networkMap and signalCollector. rootProvider is its only consumer.
        signalSink = new SignalSinkFactory(networkMap, ExecutorProviderFactory.create(), signalCollector);
        // Consumes twelve inputs, including requestBuilder, settingsHandler, uiProvider,
        // intentHandler, sessionManager and signalSink, so it comes after all of them.
        rootProvider = CachedProviders.of(new RootProviderFactory(requestBuilder, contextProvider, reportProvider, settingsHandler, uiProvider, intentHandler, nullableProvider2, batteryProvider, sessionManager, ExecutorProviderFactory.create(), signalSink, localeProvider));
        // No later factory in this constructor takes any of the providers from here down, except
        // the import and log sets. They are reached through the public fields and the static
        // accessors.
        dataProvider = new DataProviderFactory(scheduleModule, loaderProvider, ExecutorProviderFactory.create());
        dataHelper = new DataHelperFactory(objectSource);
        dataSink = new DataSinkFactory(requestModule, userDataProvider);
        statsProvider = new StatsProviderFactory(scheduleModule, loaderProvider, ExecutorProviderFactory.create());
        statsHelper = new StatsHelperFactory(objectSource);
        statsSink = new StatsSinkFactory(requestModule, userDataProvider);
        batchProvider = CachedProviders.of(new BatchProviderFactory(webviewProvider, ExecutorProviderFactory.create()));
        queueProvider = new QueueProviderFactory(scheduleModule, loaderProvider, ExecutorProviderFactory.create());
        queueHelper = new QueueHelperFactory(objectSource);
        queueSink = new QueueSinkFactory(requestModule, userDataProvider);
        retryProvider = CachedProviders.of(new RetryProviderFactory(webviewProvider, ExecutorProviderFactory.create()));
        retryHandler = new RetryHandlerFactory(scheduleModule, loaderProvider, ExecutorProviderFactory.create());
        throttleHelper = new ThrottleHelperFactory(objectSource);
        throttleProvider = new ThrottleProviderFactory(objectSource);
        throttleReader = new ThrottleReaderFactory(objectSource);
        batchHelper = new BatchHelperFactory(objectSource);
        cacheReader = CachedProviders.of(new CacheReaderFactory(requestModule, userDataProvider));
        cacheWriter = CachedProviders.of(new CacheWriterFactory(webviewProvider, ExecutorProviderFactory.create()));
        cacheSource = CachedProviders.of(new CacheSourceFactory(impressionProvider, ExecutorProviderFactory.create(), clickProvider));
        batchSink = new BatchSinkFactory(scheduleModule, loaderProvider, ExecutorProviderFactory.create());
        cacheHelper = new CacheHelperFactory(objectSource);
        exportHelper = new ExportHelperFactory(objectSource);
        exportProvider = CachedProviders.of(new ExportProviderFactory(observerProvider, ExecutorProviderFactory.create()));
        exportReader = new ExportReaderFactory(objectSource);
        importProvider = new ImportProviderFactory(scheduleModule, loaderProvider, ExecutorProviderFactory.create());
        importHelper = new ImportHelperFactory(objectSource);
        // Counts (0, 2). Both members are contributed through addAll.
        ProviderSetBuilder importBuilderSet = ProviderSet.builder(0, 2);
        importBuilderSet.addAll(importProvider);
        importBuilderSet.addAll(importHelper);
        importList = importBuilderSet.build();
        importBuilder = CachedProviders.of(new ImportBuilderFactory(importList));
        logHelper = new LogHelperFactory(objectSource);
        logProvider = new LogProviderFactory(objectSource);
        logReader = new LogReaderFactory(objectSource);
        logWriter = new LogWriterFactory(objectSource);
        // Counts (0, 1). logWriter is contributed through addAll, and logBuilder takes the set.
        ProviderSetBuilder logListBuilder = ProviderSet.builder(0, 1);
        logListBuilder.addAll(logWriter);
        logList = logListBuilder.build();
        logBuilder = CachedProviders.of(new LogBuilderFactory(logList));
        metricsHelper = new MetricsHelperFactory(objectSource);
        metricsProvider = new MetricsProviderFactory(objectSource);
    }

    /**
     * Each call pulls a Script from scriptLoader and reads the static SharedExecutors.executor.
     * The executor is passed through Checks.notNull, and then a fresh ScriptTask is returned.
     */
    public static ScriptTask newScriptTask(ServiceLocator locator) {
        Script script = (Script) locator.scriptLoader.get();
        TaskExecutor executor = SharedExecutors.executor;
        Checks.notNull(executor);
        return new ScriptTask(script, executor);
    }

    /**
     * Each static accessor like this one returns the Provider field itself rather than its value,
     * so callers run get() whenever they need an instance.
     */
    public static Provider getDataProvider(ServiceLocator locator) {
        return locator.dataProvider;
    }

    public static Provider getBatchSink(ServiceLocator locator) {
        return locator.batchSink;
    }

    public static Provider getQueueProvider(ServiceLocator locator) {
        return locator.queueProvider;
    }

    public static Provider getRetryHandler(ServiceLocator locator) {
        return locator.retryHandler;
    }

    public static Provider getStatsSink(ServiceLocator locator) {
        return locator.statsSink;
    }

    public static Provider getDataSink(ServiceLocator locator) {
        return locator.dataSink;
    }

    public static Provider getQueueSink(ServiceLocator locator) {
        return locator.queueSink;
    }

    public static Provider getCacheReader(ServiceLocator locator) {
        return locator.cacheReader;
    }

    /**
     * The same provider that getAppInfo reads and casts.
     */
    public static Provider getAppInfoProvider(ServiceLocator locator) {
        return locator.appInfoProvider;
    }

    public static Provider getNullableProvider(ServiceLocator locator) {
        return locator.nullableProvider;
    }

    public static Provider getDataHelper(ServiceLocator locator) {
        return locator.dataHelper;
    }

    public static Provider getExportHelper(ServiceLocator locator) {
        return locator.exportHelper;
    }

    public static Provider getLogHelper(ServiceLocator locator) {
        return locator.logHelper;
    }

    public static Provider getMetricsProvider(ServiceLocator locator) {
        return locator.metricsProvider;
    }

    public static Provider getBatchProvider(ServiceLocator locator) {
        return locator.batchProvider;
    }

    public static Provider getRetryProvider(ServiceLocator locator) {
        return locator.retryProvider;
    }

    public static Provider getCacheWriter(ServiceLocator locator) {
        return locator.cacheWriter;
    }

    /**
     * The host provider that many factories in the constructor also received.
     */
    public static Provider getHostProvider(ServiceLocator locator) {
        return locator.hostProvider;
    }

    public static Provider getCacheSource(ServiceLocator locator) {
        return locator.cacheSource;
    }

    public static Provider getQueueHelper(ServiceLocator locator) {
        return locator.queueHelper;
    }

    public static Provider getLogReader(ServiceLocator locator) {
        return locator.logReader;
    }

    public static Provider getThrottleHelper(ServiceLocator locator) {
        return locator.throttleHelper;
    }

    public static Provider getStatsHelper(ServiceLocator locator) {
        return locator.statsHelper;
    }

    public static Provider getCacheHelper(ServiceLocator locator) {
        return locator.cacheHelper;
    }

    public static Provider getExportReader(ServiceLocator locator) {
        return locator.exportReader;
    }

    public static Provider getThrottleProvider(ServiceLocator locator) {
        return locator.throttleProvider;
    }

    public static Provider getBatchHelper(ServiceLocator locator) {
        return locator.batchHelper;
    }

    public static Provider getExportProvider(ServiceLocator locator) {
        return locator.exportProvider;
    }

    public static Provider getMetricsHelper(ServiceLocator locator) {
        return locator.metricsHelper;
    }

    public static Provider getThrottleReader(ServiceLocator locator) {
        return locator.throttleReader;
    }

    /**
     * The id generator shared by networkProvider, rulesetProvider, sessionManager and
     * configReader.
     */
    public static Provider getIdGenerator(ServiceLocator locator) {
        return locator.idGenerator;
    }

    public static Provider getLogProvider(ServiceLocator locator) {
        return locator.logProvider;
    }

    public static Provider getGateProvider(ServiceLocator locator) {
        return locator.gateProvider;
    }

    /**
     * Returns the raw ObjectSource, not a Provider, unlike the accessors around it.
     */
    public static ObjectSource getDispatcher(ServiceLocator locator) {
        return locator.dispatcher;
    }

    /**
     * Exposes the builder made over the one-entry log set.
     */
    public static Provider getLogBuilder(ServiceLocator locator) {
        return locator.logBuilder;
    }

    public static Provider getLocaleProvider(ServiceLocator locator) {
        return locator.localeProvider;
    }

    /**
     * Exposes the builder made over the two-member import set.
     */
    public static Provider getImportBuilder(ServiceLocator locator) {
        return locator.importBuilder;
    }

    public static Provider getStatsProvider(ServiceLocator locator) {
        return locator.statsProvider;
    }

    @Override
    public final Subcomponent createSubcomponent(SubcomponentModule subcomponentModule, SubcomponentConfig config) {
        return new SubcomponentImpl(appModule, self, subcomponentModule, config, null);
    }

    @Override
    public final Root get() {
        return (Root) rootProvider.get();
    }

    @Override
    public final JobHandler getJobHandler() {
        return (JobHandler) jobProvider.get();
    }

    @Override
    public final SourceObject getSourceObject() {
        return dispatcher.provideObject();
    }

    @Override
    public final ContextInfo getContextInfo() {
        return ContextProviderFactory.provideContextInfo(appContext);
    }

    @Override
    public final AppInfo getAppInfo() {
        return (AppInfo) appInfoProvider.get();
    }
}

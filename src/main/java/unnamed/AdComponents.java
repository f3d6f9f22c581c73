/*
 * Builds one fixed graph of provider objects for loading, auctioning, rendering and reporting ads,
 * all wired together inside the constructor from the platform Module, several feature modules and
 * the client settings source. Each field is created from factories that take earlier fields, so
 * the order of statements in the constructor is the dependency order, and a provider has to be
 * assigned before any line that passes it on. Related providers are gathered into sets through
 * ProviderSets builders and into string-keyed or enum-keyed maps through ProviderMaps builders,
 * and those collections feed the higher-level factories. Outside code reaches the graph through
 * its public final fields, through the static accessors that return one field each, and through
 * the four overridden getters, which call get() on a top-level provider and cast the result.
 * createSession passes this graph, through self, into each new SessionComponentsImpl.
 */
package unnamed;

/**
 * The constructor builds the whole provider graph eagerly, and the overridden getters only reach
 * objects by calling get() on fields stored here, so there is no lazy field initialisation to keep
 * in order after construction.
 */
public final class AdComponents extends AdComponentGraph {
    /**
     * Same reference as this; createSession hands it to every SessionComponentsImpl it creates, so
     * each session sees the parent graph.
     */
    public final AdComponents self = this;
    /**
     * Source of most platform inputs through the static Module.xxxProvider(appContext) calls used
     * throughout the constructor; it is also forwarded unchanged to each session in createSession.
     */
    public final Module appContext;
    /**
     * Holds the constructor's clientSettings argument, an ObjectSource. It is a different object
     * from the clientSettings Provider field, which is built from ClientSettingsFactory; configOf
     * returns this one and clientSettingsOf returns the other.
     */
    public final ObjectSource config;

    /**
     * Java requires each of these final fields to be assigned exactly once in the constructor.
     * Some hold a factory directly and others hold whatever Providers.memoize returns around a
     * factory, and every consumer receives the object that the field holds, so all consumers of
     * one field share one wrapper.
     */
    public final Provider
        loaderChain,
        adRendererPool,
        httpClientProvider,
        clockProvider,
        adRequestFactory,
        clockSource,
        adLoader,
        deviceConfig,
        consentSource,
        adSelector,
        bidProcessor,
        requestBuilder,
        deviceProvider,
        bidderSource,
        auctionRunner,
        eventTracker,
        impressionTracker,
        userAgentSource,
        settingsProvider,
        mediaSettings,
        signalsProvider,
        adRequestOptions,
        rendererSource,
        tokenGenerator,
        signalSuppliers,
        adFetcher,
        adPipeline,
        rendererProviders,
        policyProvider,
        policies,
        adProviderSource,
        statsProviderRef,
        reportingSource,
        storeSource,
        auctionSource,
        auctionFactory,
        responseParser,
        auctionInputs,
        auctionInputsProvider,
        mediationAdapter,
        deviceInfo,
        deviceInfoSource,
        networkMonitor,
        consentManager,
        creativeSource,
        creativeLoader,
        creativeCache,
        renderCoordinator,
        adCacheWriter,
        cacheWriter,
        ngSources,
        scheduler,
        providerFactory,
        eventSource,
        bannerSource,
        deviceSource,
        viewSource,
        nativeSource,
        bidSource,
        signalSource,
        rewardSource,
        cookieSource,
        pageLoaderProvider,
        gdprSource,
        privacySource,
        ccpaSource,
        adEventSource,
        gpsSource,
        sessionSource,
        clientSource,
        screenSource,
        sessionIdSource,
        inventorySource,
        adUnitSource,
        wlSource,
        userSource,
        appSource,
        mediaSource,
        requestSource,
        contentSource,
        videoSource,
        nativeAdSource,
        contextSource,
        mraidSource,
        allRenderers,
        webViewProvider,
        rendererCollector,
        adHandler,
        adProcessor,
        adProcessorProvider,
        impressionHandler,
        reportingRegistry,
        reportingService,
        mraidController,
        appMeasurementNpa,
        appMeasurementSetters,
        cookieSetter,
        renderInBrowserSetter,
        contentUrlOptedOutSetter,
        contentVerticalOptedOutSetter,
        appMeasurementConsentSetter,
        inspectorGestureSetter,
        testModeSetter,
        policyViolationsSetter,
        webViewSetters,
        jsBridge,
        sdkSource,
        clientSettings,
        consentSettings,
        renderSource,
        sdkClock,
        adTaskScheduler,
        selfProvider,
        adRenderer,
        assetSource,
        rtbRenderer,
        thirdPartyRendererSource,
        thirdPartyRenderer,
        adCreatorSource,
        mediationSource,
        interstitialFactory,
        firstPartyRenderer,
        customRendererSource,
        customRenderer,
        customTabsRenderer,
        recursiveRenderer,
        interstitialSource,
        webViewRenderer,
        adDisplay,
        rendererComposite,
        rendererMap,
        rendererRegistry,
        rendererRouter,
        videoAdSource,
        adSourceProvider,
        signalProviderList,
        signalRegistry,
        nullProvider,
        mediaProvider,
        mediaRegistry,
        mediaHandler,
        mediaPresenter,
        mediaLoader,
        networkSource,
        networks,
        bidRequestSource,
        mediaRequestSource,
        bidRequestFactory,
        mediaFetcher,
        bidRequestLoader,
        mediaResponseSource,
        sourceSupplier,
        signalCache,
        sdkInfo,
        sdkInfoProvider,
        eventSinks,
        eventSinkSource,
        eventDispatcher,
        adResponseSource,
        setFactory,
        adProviderSource2,
        adEventSourceProvider,
        outerProvider,
        sdkLoader,
        tempSource,
        timerSource,
        adSession,
        adFactory,
        nativeProvider,
        hostSource,
        sourceProvider,
        sourceCache,
        tokenSource2,
        tokenHandler,
        prefetchSource,
        bannerCache,
        bannerProvider,
        bannerSource3,
        bannerHandler,
        bidProvider,
        bidHandler,
        loaderSource,
        loaderProvider,
        ctxSource,
        tokenSource3,
        tokenCache,
        cacheFetchers,
        cacheProvider,
        cacheSource,
        cacheHandler,
        cacheSink,
        cacheProvider2,
        cacheList,
        cacheProviderSet,
        prefetcher,
        prefetchSource2;

    /**
     * Several parameters share names with fields (clientSettings, eventSource, sdkInfo, sdkClock),
     * so inside this constructor a bare name means the parameter and only this.x means the field.
     * For example, DeviceSourceFactory(eventSource) receives the EventSourceModule argument, not
     * the EventSourceFactory stored in this.eventSource a few statements earlier.
     */
    public AdComponents(Module appContext,
                                        AppLoggerModule appLogger,
                                        SdkClockModule sdkClock,
                                        EventSinkModule eventSink,
                                        SdkInfoModule sdkInfo,
                                        ObjectSource clientSettings,
                                        EventSourceModule eventSource,
                                        RendererModule eventSource2,
                                        AuxiliaryModule eventSource3,
                                        SignalModule eventSource4,
                                        UserModule eventSource5,
                                        ComponentsModule eventSource6
    ) {
        // These two are assigned first and take no other fields, so their position in the
        // constructor does not matter to the later factories.
        this.appContext = appContext;
        this.config = clientSettings;

        // The memoized chain is kept both in the field and in a local alias, and that same object
        // goes to RequestBuilderFactory now and, through this.loaderChain, to
        // RenderCoordinatorFactory further down.
        Provider loaderChainRef = this.loaderChain = Providers.memoize(
                new LoaderChainFactory(
                        Module.contextProvider(appContext),
                        Module.timeProvider(appContext)
                )
        );

        // sdkClock here is the SdkClockModule parameter, not the sdkClock field that is assigned
        // much later from SdkClockFactory.
        this.requestBuilder = new RequestBuilderFactory(sdkClock, loaderChainRef);

        // This local context provider is used only for HttpClientFactory; every other consumer
        // calls Module.contextProvider(appContext) again at its own site.
        Provider ctxRef = Module.contextProvider(appContext);
        this.httpClientProvider = new HttpClientFactory(ctxRef);
        // A single memoized clock that is shared by adRequestFactory, deviceProvider, appSource
        // and adHandler, because each of them receives this same field.
        this.clockProvider = Providers.memoize(ClockFactory.create());

        // Combines context, the HTTP client provider, SDK version, a request-id factory and the
        // shared clock. It must stay below the assignments of httpClientProvider and
        // clockProvider, and it is reused by adRequestOptions and interstitialFactory.
        this.adRequestFactory = Providers.memoize(
                new AdRequestFactoryBuilder(
                        Module.contextProvider(appContext),
                        this.httpClientProvider,
                        Module.sdkVersionProvider(appContext),
                        RequestIdFactory.create(),
                        this.clockProvider
                )
        );
        // The SignalModule argument is wrapped with InstanceProviders.ofNullable, the same call
        // that is used with a literal null for nullProvider, so downstream factories take a
        // Provider rather than the module itself. It feeds adLoader and signalSource.
        this.clockSource = InstanceProviders.ofNullable(eventSource4);
        // No parameter is named adRequestFactory or clockSource, so these bare names resolve to
        // the fields assigned just above. The resulting loader is shared by adRendererPool,
        // adSourceProvider, mediaRequestSource, adFactory, tokenSource2 and bannerHandler.
        this.adLoader = Providers.memoize(
                new AdLoaderFactory(adRequestFactory, clockSource)
        );

        // The local executor factory is used only by the renderer pool; later sites each make
        // their own ExecutorFactory.create() call.
        ExecutorFactory ioDispatcher = ExecutorFactory.create();
        this.adRendererPool = Providers.memoize(
                new AdRendererPoolFactory(adLoader, ioDispatcher)
        );

        // eventSource is the EventSourceModule parameter. deviceConfig is stored bare, without
        // memoize, and it is one of the most widely passed providers in the graph, reaching
        // selectors, creatives, caches, media and renderers.
        this.deviceConfig = new DeviceConfigFactory(eventSource);
        this.consentSource = Providers.memoize(
                ConsentSourceFactory.create()
        );

        // The selector merges ad config, time, deviceConfig, consentSource and a network signal,
        // so those providers must already be assigned. The same adSelector later also reaches
        // adFetcher, renderCoordinator and mraidController.
        this.adSelector = Providers.memoize(
                new AdSelectorFactory(
                        Module.adConfigProvider(appContext),
                        Module.timeProvider(appContext),
                        this.deviceConfig,
                        this.consentSource,
                        NetworkSignalFactory.create()
                )
        );

        // bidProcessor is passed to auctionRunner, bidRequestLoader and bidProvider, and each of
        // those three also takes its own ExecutorFactory.create() result and the shared
        // bidderSource.
        this.bidProcessor = Providers.memoize(
                new BidProcessorFactory(
                        adSelector,
                        Module.adConfigProvider(appContext)
                )
        );

        this.deviceProvider = Providers.memoize(
                new DeviceProviderFactory(this.clockProvider)
        );

        // bidderSource depends on deviceProvider, which is why deviceProvider is assigned directly
        // above it.
        this.bidderSource = Providers.memoize(
                new BidderSourceFactory(
                        this.deviceProvider,
                        Module.preferencesProvider(appContext),
                        Module.timeProvider(appContext)
                )
        );

        this.auctionRunner = Providers.memoize(
                new AuctionRunnerFactory(
                        this.bidProcessor,
                        ExecutorFactory.create(),
                        this.bidderSource
                )
        );

        // One memoized tracker serves impressionTracker, adProviderSource, mediaResponseSource,
        // setFactory, outerProvider, nativeProvider, tokenHandler, bidHandler and tokenSource3,
        // and each of them pairs it with the sdkInfo parameter and its own executor.
        this.eventTracker = Providers.memoize(
                new EventTrackerFactory(
                        Module.adapterProvider(appContext),
                        Module.packageInfoProvider(appContext)
                )
        );

        // sdkInfo is the SdkInfoModule parameter, not the sdkInfo field built later from
        // SdkInfoFactory. This provider is stored unwrapped and is later contributed to
        // reportingRegistry with addCollection rather than add.
        this.impressionTracker = new ImpressionTrackerFactory(
                sdkInfo,
                this.eventTracker,
                ExecutorFactory.create()
        );

        // Built from the clientSettings parameter, an ObjectSource, and contributed to
        // reportingRegistry as a collection.
        this.userAgentSource = new UserAgentSourceFactory(clientSettings);

        // settingsProvider is also read directly by newSettingsTask and by signalCache, so its
        // construction cannot move below either of them.
        this.settingsProvider = Providers.memoize(
                new SettingsProviderFactory(
                        Module.webViewConfigProvider(appContext),
                        this.deviceConfig
                )
        );

        this.mediaSettings = new MediaSettingsFactory(this.settingsProvider, ExecutorFactory.create());

        this.signalsProvider = Providers.memoize(
                SignalsProviderFactory.create()
        );

        this.rendererSource = Providers.memoize(
                RendererSourceFactory.create()
        );

        // A two-entry map keyed by ComponentType; the builder size of 2 equals the number of put
        // calls, and it has to be raised if another entry is added.
        ProviderMapBuilder signalMapBuilder = ProviderMaps.builder(2);
        signalMapBuilder.put(ComponentType.SIGNALS, this.signalsProvider);
        signalMapBuilder.put(ComponentType.RENDERER, this.rendererSource);
        this.rendererProviders = signalMapBuilder.build();

        // Pairs the request factory with the enum-keyed map, so both have to be built first.
        this.adRequestOptions = new AdRequestOptionsFactory(
                this.adRequestFactory,
                this.rendererProviders
        );

        this.tokenGenerator = Providers.memoize(
                new TokenGeneratorFactory(
                        ExecutorFactory.create(),
                        this.adRequestOptions
                )
        );

        // Each ProviderSets builder in this constructor is created with the count of add calls
        // first and the count of addCollection calls second; here that is two adds and no
        // collections.
        ProviderSetBuilder srcBuilder = ProviderSets.builder(2, 0);
        srcBuilder.add(PrimarySignalSupplierFactory.create());
        srcBuilder.add(SecondarySignalSupplierFactory.create());
        this.signalSuppliers = srcBuilder.build();

        // Takes the shared adSelector, the two-entry signal supplier set and the flags provider
        // from the Module.
        this.adFetcher = Providers.memoize(
                new AdFetcherFactory(
                        adSelector,
                        this.signalSuppliers,
                        Module.flagsProvider(appContext)
                )
        );

        // The one-element policy set has to exist before policyProvider, which receives the set
        // together with deviceProvider.
        ProviderSetBuilder lpBuilder = ProviderSets.builder(1, 0);
        lpBuilder.add(PolicyFactory.create());
        this.policies = lpBuilder.build();

        this.policyProvider = Providers.memoize(
                new PolicyProviderFactory(
                        this.policies,
                        this.deviceProvider
                )
        );

        // The pipeline chains adFetcher and policyProvider with its own executor; it is later
        // contributed to auctionInputs with a plain add.
        this.adPipeline = Providers.memoize(
                new AdPipelineFactory(
                        adFetcher,
                        ExecutorFactory.create(),
                        this.policyProvider
                )
        );

        // Same trio of inputs as impressionTracker: the sdkInfo parameter, the shared eventTracker
        // and an executor. It is contributed to auctionInputs as a collection.
        this.adProviderSource = new AdProviderSourceFactory(
                sdkInfo,
                this.eventTracker,
                ExecutorFactory.create()
        );

        // Shared statistics provider that goes to auctionFactory, adProcessor and networkSource.
        this.statsProviderRef = Providers.memoize(
                StatsProviderFactory.create()
        );

        // These four steps form one chain: reportingSource feeds storeSource, storeSource feeds
        // auctionSource, and auctionSource feeds auctionFactory, which then feeds responseParser.
        // storeSource is also reused by adProcessor.
        this.reportingSource = new ReportingSourceFactory(
                Module.contextProvider(appContext)
        );

        this.storeSource = new StoreSourceFactory(
                reportingSource,
                Module.storageProvider(appContext)
        );

        this.auctionSource = new AuctionSourceFactory(
                storeSource,
                Module.executorProvider(appContext)
        );

        this.auctionFactory = new AuctionFactoryBuilder(statsProviderRef, auctionSource);

        this.responseParser = Providers.memoize(
                new ResponseParserFactory(
                        auctionFactory,
                        ExecutorFactory.create()
                )
        );

        // Worked case of the count convention: tokenGenerator and adProviderSource go in through
        // addCollection, which makes two, and adPipeline and responseParser go in through add,
        // which makes two, matching builder(2, 2).
        ProviderSetBuilder auctionBuilder = ProviderSets.builder(2, 2);
        auctionBuilder.addCollection(tokenGenerator);
        auctionBuilder.add(adPipeline);
        auctionBuilder.addCollection(adProviderSource);
        auctionBuilder.add(responseParser);
        this.auctionInputs = auctionBuilder.build();

        // Wraps the four-part auction input set for mediationAdapter, which is assigned next.
        this.auctionInputsProvider = new AuctionInputsProviderFactory(this.auctionInputs);

        // mediationAdapter is one of the most shared providers: consentManager, adHandler,
        // rtbRenderer, thirdPartyRenderer, customTabsRenderer, rendererRouter and adResponseSource
        // all receive this same field.
        this.mediationAdapter = Providers.memoize(
                new MediationAdapterFactory(
                        ExecutorFactory.create(),
                        Module.sessionProvider(appContext),
                        this.auctionInputsProvider
                )
        );

        // Built from the EventSourceModule parameter and the context. The memoized deviceInfo is
        // passed to many factories from here on, and deviceInfoOf exposes it.
        this.deviceInfo = Providers.memoize(
                new DeviceInfoFactory(
                        eventSource,
                        Module.contextProvider(appContext)
                )
        );

        // deviceInfoSource wraps deviceInfo and is itself reused by networkMonitor, bidSource and
        // adHandler.
        this.deviceInfoSource = new DeviceInfoSourceFactory(this.deviceInfo);

        this.networkMonitor = Providers.memoize(
                new NetworkMonitorFactory(
                        this.deviceInfo,
                        this.deviceInfoSource
                )
        );

        this.consentManager = Providers.memoize(
                new ConsentManagerFactory(
                        this.mediationAdapter,
                        this.deviceInfo
                )
        );

        // creativeSource has to precede creativeLoader, which takes it together with the flags
        // provider.
        this.creativeSource = Providers.memoize(
                new CreativeSourceFactory(
                        Module.flagsProvider(appContext),
                        Module.timeProvider(appContext),
                        this.deviceConfig
                )
        );

        // The shared creative loader feeds creativeCache and renderCoordinator, and it also feeds
        // six factories that pair it with the appLogger parameter: videoAdSource,
        // bidRequestSource, adEventSourceProvider, adSession, sourceCache and bannerSource3.
        this.creativeLoader = Providers.memoize(
                new CreativeLoaderFactory(
                        Module.flagsProvider(appContext),
                        creativeSource
                )
        );

        // Typed as a local so the same object can be passed straight to renderCoordinator and
        // adTaskScheduler; the creativeCache field holds this very instance.
        CreativeCacheFactory creativeCacheSetter = new CreativeCacheFactory(
                eventSource,
                this.creativeLoader
        );

        this.creativeCache = creativeCacheSetter;

        // Takes six already-built inputs, including the loaderChain field, which is the object
        // that was aliased as loaderChainRef at the top of the constructor.
        this.renderCoordinator = new RenderCoordinatorFactory(
                creativeCacheSetter,
                Module.handlerProvider(appContext),
                this.creativeLoader,
                this.loaderChain,
                this.deviceConfig,
                this.adSelector
        );

        this.adCacheWriter = new AdCacheWriterFactory(
                Module.appInfoSignalProvider(appContext),
                this.deviceConfig,
                Module.contextProvider(appContext),
                Module.displayMetricsProvider(appContext)
        );

        this.cacheWriter = new CacheWriterFactory(
                Module.flagsProvider(appContext),
                this.deviceConfig
        );

        // ngSources is assigned without this., which still targets the field because no parameter
        // has that name. The one-element set is shared by scheduler and bannerSource.
        ProviderSetBuilder ngListBuilder = ProviderSets.builder(1, 0);
        ngListBuilder.add(NetworkSignalFactory.create());
        ngSources = ngListBuilder.build();

        this.scheduler = new SchedulerFactory(
                ExecutorFactory.create(),
                Module.contextProvider(appContext),
                this.ngSources
        );

        this.providerFactory = new ProviderFactoryBuilder(
                ExecutorFactory.create(),
                Module.activityTrackerProvider(appContext),
                Module.threadPoolProvider(appContext),
                Module.schedulerProvider(appContext)
        );

        // This is the field this.eventSource; the bare eventSource passed to DeviceSourceFactory
        // just below is the EventSourceModule parameter, not this object.
        this.eventSource = new EventSourceFactory(
                this.deviceInfo,
                ExecutorFactory.create()
        );

        this.bannerSource = new BannerSourceFactory(
                ngSources
        );

        // Receives the EventSourceModule parameter. deviceSource is used only by viewSource, which
        // is assigned next.
        this.deviceSource = new DeviceSourceFactory(eventSource);

        this.viewSource = new ViewSourceFactory(
                ExecutorFactory.create(),
                this.deviceSource
        );

        this.nativeSource = new NativeSourceFactory(
                Module.contextProvider(appContext),
                ExecutorFactory.create()
        );

        this.bidSource = new BidSourceFactory(
                this.deviceInfoSource,
                this.networkMonitor
        );

        // Uses the clockSource wrapper around the SignalModule argument, so it follows that
        // module's presence or absence in the same way adLoader does.
        this.signalSource = new SignalSourceFactory(
                this.clockSource
        );

        this.rewardSource = new RewardSourceFactory(
                ExecutorFactory.create(),
                this.deviceConfig,
                Module.sdkVersionProvider(appContext),
                Module.timeProvider(appContext)
        );

        this.cookieSource = new CookieSourceFactory(
                ExecutorFactory.create(),
                Module.contextProvider(appContext)
        );

        // pageLoaderProvider is memoized because gdprSource receives it right away and keeps the
        // shared instance.
        this.pageLoaderProvider = Providers.memoize(
                new PageLoaderFactory(
                        Module.networkStateProvider(appContext),
                        Module.contextProvider(appContext),
                        ExecutorFactory.create()
                )
        );

        this.gdprSource = new GdprSourceFactory(
                this.pageLoaderProvider,
                ExecutorFactory.create()
        );

        this.privacySource = new PrivacySourceFactory(
                ExecutorFactory.create(),
                Module.contextProvider(appContext),
                Module.sdkVersionProvider(appContext)
        );

        this.ccpaSource = new CcpaSourceFactory(
                ExecutorFactory.create(),
                Module.contextProvider(appContext)
        );

        this.adEventSource = new AdEventSourceFactory(
                ExecutorFactory.create()
        );

        this.gpsSource = new GpsSourceFactory(
                Module.locationProvider(appContext),
                ExecutorFactory.create(),
                Module.contextProvider(appContext)
        );

        this.sessionSource = new SessionSourceFactory(
                ExecutorFactory.create()
        );

        this.clientSource = new ClientSourceFactory(
                ExecutorFactory.create(),
                Module.consentStorageProvider(appContext)
        );

        this.screenSource = new ScreenSourceFactory(
                ExecutorFactory.create(),
                Module.displayMetricsProvider(appContext)
        );

        // sessionIdSource is shared by inventorySource and assetSource, so both receive the same
        // memoized wrapper.
        this.sessionIdSource = Providers.memoize(
                new SessionIdSourceFactory(
                        Module.activityTrackerProvider(appContext)
                )
        );

        // Takes eight inputs, mixing Module providers with deviceInfo, deviceConfig and
        // sessionIdSource, which all have to be assigned above this statement.
        this.inventorySource = new InventorySourceFactory(
                ExecutorFactory.create(),
                Module.sessionProvider(appContext),
                NetworkSignalFactory.create(),
                Module.adIdProvider(appContext),
                this.deviceInfo,
                this.deviceConfig,
                this.sessionIdSource,
                Module.activityTrackerProvider(appContext)
        );

        this.adUnitSource = new AdUnitSourceFactory(
                ExecutorFactory.create(),
                Module.contextProvider(appContext)
        );

        // The UserModule argument is wrapped the same way as the SignalModule argument and is
        // consumed only by userSource.
        this.wlSource = InstanceProviders.ofNullable(eventSource5);

        this.userSource = new UserSourceFactory(wlSource);

        // Reuses the clock and consent providers that were created near the top of the
        // constructor.
        this.appSource = new AppSourceFactory(this.clockProvider, this.consentSource);

        this.mediaSource = new MediaSourceFactory(
                ExecutorFactory.create(),
                Module.audioManagerProvider(appContext),
                this.deviceConfig,
                NetworkSignalFactory.create()
        );

        this.requestSource = new RequestSourceFactory(
                ExecutorFactory.create(),
                Module.webViewConfigProvider(appContext)
        );

        this.contentSource = new ContentSourceFactory(
                ExecutorFactory.create(),
                Module.sessionProvider(appContext),
                NetworkSignalFactory.create(),
                this.deviceInfo,
                this.deviceConfig,
                Module.packageInfoProvider(appContext)
        );

        this.videoSource = new VideoSourceFactory(
                ExecutorFactory.create(),
                this.deviceConfig
        );

        this.nativeAdSource = new NativeAdSourceFactory(
                Module.contextProvider(appContext),
                Module.displayMetricsProvider(appContext),
                Module.sessionProvider(appContext),
                ExecutorFactory.create()
        );

        this.contextSource = new ContextSourceFactory(
                ExecutorFactory.create(),
                this.deviceConfig,
                Module.batteryInfoProvider(appContext)
        );

        this.mraidSource = new MraidSourceFactory(
                Module.contextProvider(appContext)
        );

        // A 34-entry set made of 32 fields built above plus two providers taken straight from the
        // Module; the first builder argument, 34, matches the number of add calls and the second,
        // 0, the number of addCollection calls.
        ProviderSetBuilder allirendererBuilder = ProviderSets.builder(34, 0);
        allirendererBuilder.add(this.renderCoordinator);
        allirendererBuilder.add(this.adCacheWriter);
        allirendererBuilder.add(this.cacheWriter);
        allirendererBuilder.add(this.scheduler);
        allirendererBuilder.add(this.providerFactory);
        allirendererBuilder.add(this.eventSource);
        allirendererBuilder.add(this.bannerSource);
        allirendererBuilder.add(this.viewSource);
        allirendererBuilder.add(this.nativeSource);
        allirendererBuilder.add(this.bidSource);
        allirendererBuilder.add(this.signalSource);
        allirendererBuilder.add(this.rewardSource);
        allirendererBuilder.add(this.cookieSource);
        allirendererBuilder.add(this.gdprSource);
        allirendererBuilder.add(this.privacySource);
        allirendererBuilder.add(Module.appInfoSignalProvider(appContext));
        allirendererBuilder.add(this.ccpaSource);
        allirendererBuilder.add(Module.deviceSignalProvider(appContext));
        allirendererBuilder.add(this.adEventSource);
        allirendererBuilder.add(this.gpsSource);
        allirendererBuilder.add(this.sessionSource);
        allirendererBuilder.add(this.clientSource);
        allirendererBuilder.add(this.screenSource);
        allirendererBuilder.add(this.inventorySource);
        allirendererBuilder.add(this.adUnitSource);
        allirendererBuilder.add(this.userSource);
        allirendererBuilder.add(this.appSource);
        allirendererBuilder.add(this.mediaSource);
        allirendererBuilder.add(this.requestSource);
        allirendererBuilder.add(this.contentSource);
        allirendererBuilder.add(this.videoSource);
        allirendererBuilder.add(this.nativeAdSource);
        allirendererBuilder.add(this.contextSource);
        allirendererBuilder.add(this.mraidSource);
        this.allRenderers = allirendererBuilder.build();

        // The memoized web view host is shared by rendererCollector, mraidController,
        // adCreatorSource, rendererRouter and networkSource, and getWebViewProvider returns what
        // it yields.
        this.webViewProvider = Providers.memoize(
                new WebViewHostFactory(
                        Module.inspectorProvider(appContext)
                )
        );

        // Gathers the 34-entry contributor set with context, an executor, the web view host and
        // the signal timeout; adHandler is its only consumer here.
        this.rendererCollector = new RendererCollectorFactory(
                Module.contextProvider(appContext),
                ExecutorFactory.create(),
                this.allRenderers,
                this.webViewProvider,
                Module.signalTimeoutProvider(appContext)
        );

        // Ten inputs, all assigned earlier; adHandler is then used by adProcessor and
        // adResponseSource.
        this.adHandler = new AdHandlerFactory(
                this.mediationAdapter,
                Module.sdkVersionProvider(appContext),
                this.deviceInfoSource,
                this.httpClientProvider,
                DispatcherFactory.create(),
                this.networkMonitor,
                this.consentManager,
                Module.executorProvider(appContext),
                this.clockProvider,
                this.rendererCollector
        );

        // These three steps form a chain: adProcessor is wrapped by adProcessorProvider, which
        // feeds impressionHandler here and ctxSource near the end of the constructor.
        this.adProcessor = new AdProcessorFactory(
                Module.contextProvider(appContext),
                this.adHandler,
                this.statsProviderRef,
                this.storeSource,
                Module.executorProvider(appContext)
        );

        this.adProcessorProvider = Providers.memoize(
                new AdProcessorProviderFactory(
                        adProcessor,
                        Module.executorProvider(appContext)
                )
        );

        this.impressionHandler = Providers.memoize(
                new ImpressionHandlerFactory(
                        this.adProcessorProvider,
                        ExecutorFactory.create()
                )
        );

        // Five add calls (requestBuilder, adRendererPool, auctionRunner, mediaSettings,
        // impressionHandler) and two addCollection calls (impressionTracker, userAgentSource),
        // matching builder(5, 2).
        ProviderSetBuilder trackerEventBuilder = ProviderSets.builder(5, 2);
        trackerEventBuilder.add(this.requestBuilder);
        trackerEventBuilder.add(this.adRendererPool);
        trackerEventBuilder.add(this.auctionRunner);
        trackerEventBuilder.addCollection(this.impressionTracker);
        trackerEventBuilder.addCollection(this.userAgentSource);
        trackerEventBuilder.add(this.mediaSettings);
        trackerEventBuilder.add(this.impressionHandler);
        this.reportingRegistry = trackerEventBuilder.build();

        // Combines the clientSettings parameter with the reporting set; getCacheSettings casts
        // what this yields to CacheSettings, and rendererRouter also receives it.
        this.reportingService = Providers.memoize(
                new CacheSettingsFactory(clientSettings, reportingRegistry)
        );

        // Takes eight inputs, among them webViewProvider and adSelector, and is consumed only by
        // adResponseSource.
        this.mraidController = new MraidControllerFactory(
                Module.packageInfoProvider(appContext),
                Module.contextProvider(appContext),
                Module.sdkVersionProvider(appContext),
                this.deviceConfig,
                ExecutorFactory.create(),
                NetworkSignalFactory.create(),
                this.webViewProvider,
                this.adSelector
        );

        this.appMeasurementNpa = new AppMeasurementNpaSetterFactory(Module.measurementProvider(appContext));

        // A single-entry map keyed by a plain string; jsBridge receives it separately from the
        // eight-entry setter map built below.
        ProviderMapBuilder settersMapBuilder = ProviderMaps.builder(1);
        settersMapBuilder.put("setAppMeasurementNPA", this.appMeasurementNpa);
        this.appMeasurementSetters = settersMapBuilder.build();

        // Each setter factory reads one Module provider or deviceInfo. Only
        // contentUrlOptedOutSetter is wrapped in memoize; the other setters are stored bare.
        this.cookieSetter = new CookieSetterFactory(this.deviceInfo);
        this.renderInBrowserSetter = new RenderInBrowserSetterFactory(Module.consentStorageProvider(appContext));
        this.contentUrlOptedOutSetter = Providers.memoize(
                new ContentUrlOptedOutSetterFactory(Module.executorProvider(appContext))
        );
        this.contentVerticalOptedOutSetter = new ContentVerticalOptedOutSetterFactory(Module.executorProvider(appContext));
        this.appMeasurementConsentSetter = new AppMeasurementConsentSetterFactory(Module.contextProvider(appContext));
        this.inspectorGestureSetter = new InspectorGestureSetterFactory(Module.webViewConfigProvider(appContext));
        this.testModeSetter = new TestModeSetterFactory(Module.webViewConfigProvider(appContext));
        this.policyViolationsSetter = new PolicyViolationsSetterFactory(Module.webViewConfigProvider(appContext));

        // Eight string keys, matching builder(8). These keys are ordinary string literals, so the
        // compiler cannot check their spelling against whatever looks them up.
        ProviderMapBuilder webViewSettersMapBuilder = ProviderMaps.builder(8);
        webViewSettersMapBuilder.put("setCookie", this.cookieSetter);
        webViewSettersMapBuilder.put("setRenderInBrowser", this.renderInBrowserSetter);
        webViewSettersMapBuilder.put("contentUrlOptedOutSetting", this.contentUrlOptedOutSetter);
        webViewSettersMapBuilder.put("contentVerticalOptedOutSetting", this.contentVerticalOptedOutSetter);
        webViewSettersMapBuilder.put("setAppMeasurementConsentConfig", this.appMeasurementConsentSetter);
        webViewSettersMapBuilder.put("setInspectorGesture", this.inspectorGestureSetter);
        webViewSettersMapBuilder.put("setTestMode", this.testModeSetter);
        webViewSettersMapBuilder.put("setPolicyViolations", this.policyViolationsSetter);
        this.webViewSetters = webViewSettersMapBuilder.build();

        // jsBridge needs both string-keyed setter maps, so it has to come after them;
        // adResponseSource takes it later.
        this.jsBridge = new JsBridgeFactory(this.appMeasurementSetters, this.webViewSetters);

        this.sdkSource = new SdkSourceFactory(
                Module.cacheDirProvider(appContext),
                Module.urlFetcherProvider(appContext),
                Module.signalTimeoutProvider(appContext),
                Module.preferencesProvider(appContext)
        );

        // This is the clientSettings field, a memoized ClientSettingsFactory result, distinct from
        // the ObjectSource parameter of the same name.
        this.clientSettings = Providers.memoize(ClientSettingsFactory.create());

        // The first argument is the clientSettings parameter and the fourth is
        // this.clientSettings, the field, so the factory receives both the raw settings source and
        // the memoized provider.
        this.consentSettings = Providers.memoize(
                new ConsentSettingsFactory(
                        clientSettings,
                        Module.flagsProvider(appContext),
                        this.sdkSource,
                        this.clientSettings,
                        Module.loggerProvider(appContext)
                )
        );

        // eventSource here is again the EventSourceModule parameter. sdkClock on the next
        // statement is the field, distinct from the SdkClockModule parameter used by
        // requestBuilder.
        this.renderSource = new RenderSourceFactory(eventSource);
        this.sdkClock = Providers.memoize(SdkClockFactory.create());

        // Reuses the creativeCacheSetter local, which is the same object as creativeCache,
        // together with consent, device, render and clock providers.
        this.adTaskScheduler = Providers.memoize(
                new AdTaskSchedulerFactory(
                        this.consentSettings,
                        Module.sdkVersionProvider(appContext),
                        creativeCacheSetter,
                        Module.handlerProvider(appContext),
                        this.deviceInfo,
                        this.renderSource,
                        this.sdkClock,
                        Module.flagsProvider(appContext),
                        Module.networkStateProvider(appContext)
                )
        );

        // Wraps this while the constructor is still running, so any field assigned after this
        // statement is still null if someone reads it through selfProvider before construction
        // returns. The renderer factories below only store it.
        this.selfProvider = InstanceProviders.of(this);
        this.adRenderer = new AdRendererFactory(
                this.deviceInfo,
                this.selfProvider
        );

        // assetSource reads the shared sessionIdSource and feeds rtbRenderer.
        this.assetSource = new AssetSourceFactory(
                this.sessionIdSource
        );

        this.rtbRenderer = new RtbRendererFactory(
                this.mediationAdapter,
                Module.renderingConfigProvider(appContext),
                this.adRenderer,
                this.assetSource
        );

        // Like adRenderer, firstPartyRenderer, customRenderer and recursiveRenderer, this factory
        // takes selfProvider so that it can later reach the finished graph.
        this.thirdPartyRendererSource = new ThirdPartyRendererSourceFactory(
                this.deviceInfo,
                Module.sdkVersionProvider(appContext),
                this.selfProvider,
                ExecutorFactory.create()
        );

        this.thirdPartyRenderer = new ThirdPartyRendererFactory(
                this.mediationAdapter,
                Module.renderingConfigProvider(appContext),
                Module.mediationConfigProvider(appContext),
                this.thirdPartyRendererSource
        );

        this.adCreatorSource = Providers.memoize(
                new AdCreatorSourceFactory(
                        Module.contextProvider(appContext),
                        Module.sessionProvider(appContext),
                        Module.webViewFactoryProvider(appContext),
                        this.webViewProvider
                )
        );

        this.mediationSource = new MediationSourceFactory(
                Module.customTabsProvider(appContext)
        );

        // The interstitial factory reuses adRequestFactory and adCreatorSource and is consumed by
        // firstPartyRenderer.
        this.interstitialFactory = Providers.memoize(
                new InterstitialFactoryBuilder(
                        InterstitialConfigFactory.create(),
                        this.deviceInfo,
                        Module.networkStateProvider(appContext),
                        this.adCreatorSource,
                        Module.sdkVersionProvider(appContext),
                        Module.creativeTrackerProvider(appContext),
                        this.adRequestFactory,
                        this.mediationSource
                )
        );

        this.firstPartyRenderer = new FirstPartyRendererFactory(
                this.deviceInfo,
                Module.sdkVersionProvider(appContext),
                this.deviceConfig,
                Module.requestConfigProvider(appContext),
                this.selfProvider,
                this.interstitialFactory,
                OverlayFactory.create()
        );

        // eventSource2 is the RendererModule parameter; webViewRenderer below receives the same
        // module.
        this.customRendererSource = new CustomRendererSourceFactory(
                eventSource2
        );

        this.customRenderer = new CustomRendererFactory(
                this.deviceInfo,
                this.selfProvider
        );

        this.customTabsRenderer = new CustomTabsRendererFactory(
                this.mediationAdapter,
                Module.renderingConfigProvider(appContext),
                this.customRendererSource,
                this.customRenderer
        );

        this.recursiveRenderer = new RecursiveRendererFactory(
                this.deviceInfo,
                Module.requestConfigProvider(appContext),
                this.selfProvider,
                Module.consentStorageProvider(appContext)
        );

        this.interstitialSource = new InterstitialSourceFactory(eventSource);
        this.webViewRenderer = new WebViewRendererFactory(eventSource2);

        // adDisplay takes the clientSettings ObjectSource parameter and feeds rendererComposite
        // together with interstitialSource and webViewRenderer.
        this.adDisplay = new AdDisplayFactory(clientSettings);

        this.rendererComposite = new RendererCompositeFactory(
                Module.packageInfoProvider(appContext),
                this.interstitialSource,
                this.webViewRenderer,
                this.adDisplay
        );

        // Lookups by key get the object bound here, not one whose field name matches:
        // "CustomRenderer" yields customTabsRenderer, "CustomTabsRenderer" yields
        // recursiveRenderer and "RecursiveRenderer" yields rendererComposite. Six puts match
        // builder(6).
        ProviderMapBuilder rendererBuilder = ProviderMaps.builder(6);
        rendererBuilder.put("RtbRendererInterstitial", this.rtbRenderer);
        rendererBuilder.put("ThirdPartyRenderer", this.thirdPartyRenderer);
        rendererBuilder.put("FirstPartyRenderer", this.firstPartyRenderer);
        rendererBuilder.put("CustomRenderer", this.customTabsRenderer);
        rendererBuilder.put("CustomTabsRenderer", this.recursiveRenderer);
        rendererBuilder.put("RecursiveRenderer", this.rendererComposite);
        this.rendererMap = rendererBuilder.build();

        // The registry wraps the six-entry map and goes, as one memoized instance, to
        // rendererRouter.
        this.rendererRegistry = Providers.memoize(
                new RendererRegistryFactory(this.rendererMap)
        );

        // Eleven inputs, including reportingService, adTaskScheduler and both forms of consent and
        // client settings, so it has to come after all of them.
        this.rendererRouter = new RendererRouterFactory(
                Module.contextProvider(appContext),
                this.mediationAdapter,
                this.consentSettings,
                this.reportingService,
                this.adTaskScheduler,
                Module.loggerProvider(appContext),
                this.rendererRegistry,
                ExecutorFactory.create(),
                Module.sessionProvider(appContext),
                this.clientSettings,
                this.webViewProvider
        );

        this.videoAdSource = new VideoAdSourceFactory(appLogger, this.creativeLoader);

        this.adSourceProvider = Providers.memoize(
                new AdSourceProviderFactory(
                        this.adLoader,
                        ExecutorFactory.create()
                )
        );

        // Two adds and no collections; the resulting set is wrapped by signalRegistry.
        ProviderSetBuilder signalSourcesListBuilder = ProviderSets.builder(2, 0);
        signalSourcesListBuilder.add(this.videoAdSource);
        signalSourcesListBuilder.add(this.adSourceProvider);
        this.signalProviderList = signalSourcesListBuilder.build();

        this.signalRegistry = Providers.memoize(
                new SignalRegistryFactory(this.signalProviderList)
        );

        // A provider built from a literal null, passed to adResponseSource as its seventh
        // argument.
        this.nullProvider = InstanceProviders.ofNullable(null);

        this.mediaProvider = new MediaProviderFactory(
                Module.contextProvider(appContext)
        );

        // mediaRegistry is shared by mediaHandler and mediaLoader, so both receive one object.
        this.mediaRegistry = new MediaRegistryFactory(
                Module.contextProvider(appContext),
                Module.requestConfigProvider(appContext),
                ExecutorFactory.create(),
                PlatformInfoFactory.create(),
                Module.userAgentProvider(appContext),
                Module.cookieManagerProvider(appContext),
                Module.telephonyProvider(appContext),
                BuildInfoFactory.create(),
                Module.inspectorProvider(appContext)
        );

        this.mediaHandler = new MediaHandlerFactory(
                ExecutorFactory.create(),
                this.mediaProvider,
                this.mediaRegistry
        );

        this.mediaPresenter = new MediaPresenterFactory(this.deviceInfo);

        // mediaLoader is the only factory here that takes ScheduledExecutorFactory.create(); it
        // feeds networkSource.
        this.mediaLoader = new MediaLoaderFactory(
                ScheduledExecutorFactory.create(),
                ExecutorFactory.create(),
                this.mediaPresenter,
                this.mediaRegistry
        );

        this.networkSource = new NetworkSourceFactory(
                Module.contextProvider(appContext),
                this.deviceConfig,
                this.mediaLoader,
                ExecutorFactory.create(),
                Module.sessionProvider(appContext),
                this.statsProviderRef,
                this.webViewProvider
        );

        // Uses InstanceMaps rather than ProviderMaps and binds one key, "Network", to
        // networkSource; eventDispatcher receives it.
        InstanceMapBuilder networkListBuilder = InstanceMaps.builder(1);
        networkListBuilder.put("Network", this.networkSource);
        this.networks = networkListBuilder.build();

        this.bidRequestSource = new BidRequestSourceFactory(appLogger, this.creativeLoader);

        this.mediaRequestSource = Providers.memoize(
                new MediaRequestSourceFactory(
                        this.adLoader,
                        ExecutorFactory.create()
                )
        );

        this.bidRequestFactory = Providers.memoize(
                new BidRequestFactoryBuilder(
                        Module.contextProvider(appContext),
                        this.deviceConfig,
                        Module.sdkVersionProvider(appContext),
                        Module.executorProvider(appContext),
                        Module.threadPoolProvider(appContext),
                        Module.inspectorProvider(appContext)
                )
        );

        // eventSink is the EventSinkModule parameter, combined with the memoized
        // bidRequestFactory.
        this.mediaFetcher = Providers.memoize(
                new MediaFetcherFactory(eventSink, this.bidRequestFactory)
        );

        this.bidRequestLoader = Providers.memoize(
                new BidRequestLoaderFactory(
                        this.bidProcessor,
                        ExecutorFactory.create(),
                        this.bidderSource
                )
        );

        this.mediaResponseSource = new MediaResponseSourceFactory(
                sdkInfo,
                this.eventTracker,
                ExecutorFactory.create()
        );

        this.sourceSupplier = new SourceSupplierFactory(clientSettings);

        this.signalCache = new SignalCacheFactory(
                this.settingsProvider,
                ExecutorFactory.create()
        );

        // this.sdkInfo, built from SdkInfoFactory, is a different object from the SdkInfoModule
        // parameter that the tracker-based factories receive, and sdkInfoProvider is its only
        // consumer here.
        this.sdkInfo = new SdkInfoFactory(
                Module.contextProvider(appContext),
                Module.locationProvider(appContext)
        );

        this.sdkInfoProvider = Providers.memoize(
                new SdkInfoProviderFactory(
                        this.sdkInfo,
                        ExecutorFactory.create()
                )
        );

        // Six adds and two addCollection calls (mediaResponseSource and sourceSupplier), matching
        // builder(6, 2).
        ProviderSetBuilder sinksListBuilder = ProviderSets.builder(6, 2);
        sinksListBuilder.add(this.bidRequestSource);
        sinksListBuilder.add(this.mediaRequestSource);
        sinksListBuilder.add(this.mediaFetcher);
        sinksListBuilder.add(this.bidRequestLoader);
        sinksListBuilder.addCollection(this.mediaResponseSource);
        sinksListBuilder.addCollection(this.sourceSupplier);
        sinksListBuilder.add(this.signalCache);
        sinksListBuilder.add(this.sdkInfoProvider);
        this.eventSinks = sinksListBuilder.build();

        this.eventSinkSource = new EventSinkSourceFactory(this.eventSinks);
        // The dispatcher joins the one-key network map with the sink set through eventSinkSource,
        // and it becomes one input of adResponseSource.
        this.eventDispatcher = new EventDispatcherFactory(
                this.networks,
                ExecutorFactory.create(),
                this.eventSinkSource
        );

        // The root provider behind getDelegate. Its twelve inputs, which include jsBridge,
        // rendererRouter, signalRegistry, mediaHandler, adHandler and eventDispatcher, all have to
        // be assigned before this statement.
        this.adResponseSource = Providers.memoize(
                new AdResponseSourceFactory(
                        this.mraidController,
                        this.deviceConfig,
                        this.mediationAdapter,
                        this.jsBridge,
                        this.rendererRouter,
                        this.signalRegistry,
                        this.nullProvider,
                        this.mediaHandler,
                        this.adHandler,
                        ExecutorFactory.create(),
                        this.eventDispatcher,
                        this.clientSettings
                )
        );

        // No other factory in this constructor takes the fields from here to the end, apart from
        // tempSource, tokenSource3, tokenCache and cacheProvider2; outside code reaches them
        // through the public fields or the static accessors.
        this.setFactory = new SetFactoryBuilder(
                sdkInfo,
                this.eventTracker,
                ExecutorFactory.create()
        );

        this.adProviderSource2 = new SecondaryAdProviderSourceFactory(clientSettings);

        this.adEventSourceProvider = new AdEventSourceProviderFactory(appLogger, this.creativeLoader);
        this.outerProvider = new OuterProviderFactory(
                sdkInfo,
                this.eventTracker,
                ExecutorFactory.create()
        );

        this.sdkLoader = new SdkLoaderFactory(clientSettings);
        this.tempSource = Providers.memoize(
                TempSourceFactory.create()
        );

        // timerSource is built from the memoized tempSource, which is why tempSource is assigned
        // just above it.
        this.timerSource = new TimerSourceFactory(this.tempSource);

        this.adSession = new AdSessionFactory(appLogger, this.creativeLoader);
        this.adFactory = Providers.memoize(
                new AdFactoryBuilder(
                        this.adLoader,
                        ExecutorFactory.create()
                )
        );

        this.nativeProvider = new NativeProviderFactory(
                sdkInfo,
                this.eventTracker,
                ExecutorFactory.create()
        );

        this.hostSource = new HostSourceFactory(
                clientSettings
        );
        this.sourceProvider = new SourceProviderFactory(
                clientSettings
        );

        this.sourceCache = new SourceCacheFactory(appLogger, this.creativeLoader);
        this.tokenSource2 = Providers.memoize(
                new SecondaryTokenSourceFactory(
                        this.adLoader,
                        ExecutorFactory.create()
                )
        );

        this.tokenHandler = new TokenHandlerFactory(
                sdkInfo,
                this.eventTracker,
                ExecutorFactory.create()
        );

        this.prefetchSource = new PrefetchSourceFactory(
                clientSettings
        );

        this.bannerCache = new BannerCacheFactory(
                clientSettings
        );

        this.bannerProvider = new BannerProviderFactory(
                clientSettings
        );

        this.bannerSource3 = Providers.memoize(
                new TertiaryBannerSourceFactory(appLogger, this.creativeLoader)
        );

        this.bannerHandler = Providers.memoize(
                new BannerHandlerFactory(
                        this.adLoader,
                        ExecutorFactory.create()
                )
        );

        this.bidProvider = Providers.memoize(
                new BidProviderFactory(
                        this.bidProcessor,
                        ExecutorFactory.create(),
                        this.bidderSource
                )
        );

        this.bidHandler = new BidHandlerFactory(
                sdkInfo,
                this.eventTracker,
                ExecutorFactory.create()
        );

        this.loaderSource = new LoaderSourceFactory(
                clientSettings
        );
        this.loaderProvider = new LoaderProviderFactory(
                clientSettings
        );

        this.ctxSource = Providers.memoize(
                new CtxSourceFactory(
                        this.adProcessorProvider,
                        ExecutorFactory.create()
                )
        );

        this.tokenSource3 = new TertiaryTokenSourceFactory(
                sdkInfo,
                this.eventTracker,
                ExecutorFactory.create()
        );

        this.tokenCache = new TokenCacheFactory(
                clientSettings
        );

        // Zero adds and two addCollection calls, matching builder(0, 2); cacheProvider wraps the
        // resulting set.
        ProviderSetBuilder cacheProviderBuilder = ProviderSets.builder(0, 2);
        cacheProviderBuilder.addCollection(this.tokenSource3);
        cacheProviderBuilder.addCollection(this.tokenCache);
        this.cacheFetchers = cacheProviderBuilder.build();

        this.cacheProvider = Providers.memoize(
                new CacheProviderFactory(
                        cacheFetchers
                )
        );

        this.cacheSource = new CacheSourceFactory(
                clientSettings
        );

        this.cacheHandler = new CacheHandlerFactory(clientSettings);
        this.cacheSink = new CacheSinkFactory(clientSettings);

        this.cacheProvider2 = new SecondaryCacheProviderFactory(
                clientSettings
        );

        // A single collection contribution, cacheProvider2, matching builder(0, 1);
        // cacheProviderSet wraps the result.
        ProviderSetBuilder cacheProviderListBuilder = ProviderSets.builder(0, 1);
        cacheProviderListBuilder.addCollection(this.cacheProvider2);
        this.cacheList = cacheProviderListBuilder.build();

        this.cacheProviderSet = Providers.memoize(
                new CacheProviderSetFactory(this.cacheList)
        );

        this.prefetcher = new PrefetcherFactory(
                clientSettings
        );

        this.prefetchSource2 = new SecondaryPrefetchSourceFactory(clientSettings);
    }

    /**
     * Calls get() on settingsProvider and casts the result to AdSettings, then pairs it with
     * SdkExecutors.defaultExecutor after NullChecks.checkNotNull checks it. A new SettingsTask is
     * constructed on every call.
     */
    public static SettingsTask newSettingsTask(AdComponents components) {
        AdSettings settings = (AdSettings) components.settingsProvider.get();
        TaskExecutor executor = SdkExecutors.defaultExecutor;
        NullChecks.checkNotNull(executor);
        return new SettingsTask(settings, executor);
    }

    /**
     * Each of these static accessors returns one field unchanged, without calling get(), so
     * callers receive the provider itself rather than the object it yields.
     */
    public static Provider cacheProviderOf(AdComponents components) {
        return components.cacheProvider;
    }

    public static Provider outerProviderOf(AdComponents components) {
        return components.outerProvider;
    }

    public static Provider setFactoryOf(AdComponents components) {
        return components.setFactory;
    }

    public static Provider bidHandlerOf(AdComponents components) {
        return components.bidHandler;
    }

    public static Provider tokenHandlerOf(AdComponents components) {
        return components.tokenHandler;
    }

    public static Provider nativeProviderOf(AdComponents components) {
        return components.nativeProvider;
    }

    public static Provider sourceCacheOf(AdComponents components) {
        return components.sourceCache;
    }

    public static Provider adEventSourceProviderOf(AdComponents components) {
        return components.adEventSourceProvider;
    }

    public static Provider adSessionOf(AdComponents components) {
        return components.adSession;
    }

    public static Provider bannerSource3Of(AdComponents components) {
        return components.bannerSource3;
    }

    public static Provider webViewProviderOf(AdComponents components) {
        return components.webViewProvider;
    }

    public static Provider adCreatorSourceOf(AdComponents components) {
        return components.adCreatorSource;
    }

    public static Provider timerSourceOf(AdComponents components) {
        return components.timerSource;
    }

    public static Provider adProviderSource2Of(AdComponents components) {
        return components.adProviderSource2;
    }

    public static Provider loaderProviderOf(AdComponents components) {
        return components.loaderProvider;
    }

    public static Provider cacheSourceOf(AdComponents components) {
        return components.cacheSource;
    }

    public static Provider prefetchSource2Of(AdComponents components) {
        return components.prefetchSource2;
    }

    public static Provider tokenSource2Of(AdComponents components) {
        return components.tokenSource2;
    }

    public static Provider adFactoryOf(AdComponents components) {
        return components.adFactory;
    }

    public static Provider bannerHandlerOf(AdComponents components) {
        return components.bannerHandler;
    }

    public static Provider deviceInfoOf(AdComponents components) {
        return components.deviceInfo;
    }

    public static Provider bidProviderOf(AdComponents components) {
        return components.bidProvider;
    }

    public static Provider prefetchSourceOf(AdComponents components) {
        return components.prefetchSource;
    }

    public static Provider cacheSinkOf(AdComponents components) {
        return components.cacheSink;
    }

    public static Provider hostSourceOf(AdComponents components) {
        return components.hostSource;
    }

    public static Provider sdkLoaderOf(AdComponents components) {
        return components.sdkLoader;
    }

    public static Provider loaderSourceOf(AdComponents components) {
        return components.loaderSource;
    }

    public static Provider sourceProviderOf(AdComponents components) {
        return components.sourceProvider;
    }

    public static Provider bannerProviderOf(AdComponents components) {
        return components.bannerProvider;
    }

    public static Provider ctxSourceOf(AdComponents components) {
        return components.ctxSource;
    }

    public static Provider prefetcherOf(AdComponents components) {
        return components.prefetcher;
    }

    public static Provider bannerCacheOf(AdComponents components) {
        return components.bannerCache;
    }

    public static Provider clockProviderOf(AdComponents components) {
        return components.clockProvider;
    }

    public static Provider deviceConfigOf(AdComponents components) {
        return components.deviceConfig;
    }

    public static Provider cacheHandlerOf(AdComponents components) {
        return components.cacheHandler;
    }

    public static Provider adTaskSchedulerOf(AdComponents components) {
        return components.adTaskScheduler;
    }

    /**
     * Returns the raw ObjectSource passed to the constructor, whereas clientSettingsOf returns the
     * memoized ClientSettingsFactory provider.
     */
    public static ObjectSource configOf(AdComponents components) {
        return components.config;
    }

    public static Provider cacheProviderSetOf(AdComponents components) {
        return components.cacheProviderSet;
    }

    public static Provider clientSettingsOf(AdComponents components) {
        return components.clientSettings;
    }

    /**
     * Calls get() on adResponseSource on every call and casts the result; if that provider yields
     * something that is not an AdDelegate, the cast throws ClassCastException.
     */
    @Override
    public final AdDelegate getDelegate() {
        return (AdDelegate) adResponseSource.get();
    }

    /**
     * Yields what reportingService produces, the memoized CacheSettingsFactory result built from
     * the clientSettings parameter and reportingRegistry.
     */
    @Override
    public final CacheSettings getCacheSettings() {
        return (CacheSettings) reportingService.get();
    }

    /**
     * Each call constructs a new SessionComponentsImpl from the same appContext and self together
     * with the caller's appInfo and configData; the fifth argument is always null.
     */
    @Override
    public final SessionComponents createSession(AppInfo appInfo, ConfigData configData) {
        return new SessionComponentsImpl(appContext, self, appInfo, configData, null);
    }

    /**
     * Returns what the shared webViewProvider yields, the same memoized provider that the
     * renderers, router and network source were built with.
     */
    @Override
    public final WebViewHost getWebViewProvider() {
        return (WebViewHost) webViewProvider.get();
    }
}

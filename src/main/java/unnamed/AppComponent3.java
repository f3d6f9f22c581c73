/*
 * Builds an object graph of Provider fields from two modules (appModule, dataModule) and two
 * supplied hosts (deviceInfo, viewHost), then hands out values from it through the overridden
 * methods. The constructor creates the providers in dependency order and collects several groups
 * of contributions with ProviderSets builders, each group feeding one factory. buildRequestConfig
 * assembles a listener set from dataModule, viewHost and the providers, and does so again on every
 * call; buildHandler, createRecorder and createRecorderLite each call it. The remaining getters
 * call get() on one provider and cast the result.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public final class AppComponent3 extends BaseAdComponent {
    public final AppComponent3 self = this;
    public final Module appModule;
    public final AdServiceComponent dataModule;
    /**
     * These four are created here rather than passed in, so each component instance owns its own
     * eventBus, sessionStore, requestQueue and fileCache. eventBus is shared by poolProv,
     * consumerRemover and errorClient, sessionStore by appIdentity, requestQueue by storage and
     * fileCache by cache.
     */
    public final AdEventBus eventBus;
    public final SessionStore sessionStore;
    public final ViewHostModule viewHost;
    public final DeviceInfoModule deviceInfo;
    public final RequestQueueModule requestQueue;
    public final FileCacheModule fileCache;
    /**
     * Each Provider field is assigned exactly once in the constructor. Callers get a value through
     * get() and cast it, so a factory that yields a different type fails with ClassCastException
     * at the cast, not while the graph is being wired.
     */
    public final Provider prefsFactory;
    public final Provider configMgr;
    public final Provider poolProv;
    public final Provider engineFactory;
    public final Provider cfgFactory;
    public final Provider clearerFactory;
    public final Provider taskQueue;
    public final Provider toastFactory;
    public final Provider requestFactory;
    public final Provider iconFactory;
    public final Provider vibratorFactory;
    public final Provider iconRegistry;
    public final Provider appIdentity;
    public final Provider engineTags;
    public final Provider settings;
    public final Provider retryTimer;
    public final Provider toastEvents;
    public final Provider workerProv;
    public final Provider coroutineContext;
    public final Provider schedulerFactory;
    public final Provider progressBar;
    public final Provider dataRepository;
    public final Provider analyticsTracker;
    public final Provider viewTags;
    public final Provider presenterFactory;
    public final Provider sensorMon;
    public final Provider deliveryFactory;
    public final Provider driverFactory;
    public final Provider logEvents;
    public final Provider analyticsTracker3;
    public final Provider eventEmitters;
    public final Provider reportBuilder;
    public final Provider templateParser;
    public final Provider fsmMgr;
    public final Provider recordFactory;
    public final Provider msgRetry;
    public final Provider backoffCalc;
    public final Provider durationParsers;
    public final Provider flow;
    public final Provider quality;
    public final Provider newOption;
    public final Provider adOption;
    public final Provider renderFactory;
    public final Provider metadataStore;
    public final Provider sqlFactory;
    public final Provider driver;
    public final Provider localeList;
    public final Provider tracker;
    public final Provider ruleFactory;
    public final Provider quantityParsers;
    public final Provider clipboard;
    public final Provider requestLogger;
    public final Provider jsonSink;
    public final Provider consumerGroup;
    public final Provider instanceGroup;
    public final Provider pendingRequests;
    public final Provider consumerRemover;
    public final Provider joinChecker;
    public final Provider errorClient;
    public final Provider poolParser;
    public final Provider requestRunners;
    public final Provider hintProvider;
    public final Provider guiComponents;
    public final Provider dialogProvider;
    public final Provider subscription;
    public final Provider scoreSystem;
    public final Provider soundPlayer;
    public final Provider schedulerFactory2;
    public final Provider insertTask;
    public final Provider jobSets;
    public final Provider resultsProvider;
    public final Provider localeFactory;
    public final Provider sensorPool;
    public final Provider downloadQueue;
    public final Provider trieEventProvider;
    public final Provider eventInjector;
    public final Provider targetElement;
    public final Provider graphBuilder;
    public final Provider pathRegistry;
    public final Provider pathProvider;
    public final Provider sqlDelegate;
    public final Provider queryBuilder;
    public final Provider interpolators;
    public final Provider compiler;
    public final Provider graphFactory;
    public final Provider recyclerView;
    public final Provider solidRenderer;
    public final Provider adDelegate;
    public final Provider adFactory;
    public final Provider uiFactory;
    public final Provider dispatcher;
    public final Provider toolbarFactory;
    public final Provider textView;
    public final Provider client;
    public final Provider web;
    public final Provider eventCountersList;
    public final Provider rendererProvider1;
    public final Provider cache;
    public final Provider storage;
    public final Provider iconStack;
    public final Provider encodedData;
    public final Provider settingsStore;
    public final Provider registry1;

    /**
     * The order of assignments is forced: Java rejects reading a final field by its simple name
     * before it is assigned. Each provider must therefore be built after every field it takes as
     * an argument, and moving a line above its inputs will not compile.
     */
    public AppComponent3(Module appModule, AdServiceComponent dataModule, DeviceInfoModule deviceInfo, ViewHostModule viewHost, ComponentOptions options) {
        this.appModule = appModule;
        this.dataModule = dataModule;
        this.eventBus = new AdEventBus();
        this.sessionStore = new SessionStore();
        this.viewHost = viewHost;
        this.deviceInfo = deviceInfo;
        this.requestQueue = new RequestQueueModule();
        this.fileCache = new FileCacheModule();
        // prefsFactory reads only deviceInfo and is the most widely shared input, passed to
        // configMgr, cfgFactory, clearerFactory and many later factories.
        prefsFactory = new PrefsFactory(deviceInfo);
        // configMgr combines the dataModule context, prefsFactory and the appModule config source;
        // poolProv and consumerRemover both pair it with eventBus.
        configMgr = ScopedProviders.memoize(new ConfigMgrFactory(AdServiceComponent.contextProvider(dataModule), prefsFactory, Module.configSourceProvider(appModule)));
        poolProv = ScopedProviders.memoize(new PoolFactory(eventBus, configMgr));
        engineFactory = ScopedProviders.memoize(new EngineFactory(Module.engineSourceProvider(appModule)));
        cfgFactory = ScopedProviders.memoize(new CfgFactory(prefsFactory));
        // clearerFactory receives two time sources, the appModule clock and
        // SystemClockFactory.create(), plus cfgFactory; taskQueue and toastFactory then build on
        // it.
        clearerFactory = ScopedProviders.memoize(new ClearerFactory(prefsFactory, Module.clockProvider(appModule), cfgFactory, SystemClockFactory.create()));
        taskQueue = ScopedProviders.memoize(new TaskQueueFactory(Module.applicationProvider(appModule), clearerFactory));
        toastFactory = ScopedProviders.memoize(new ToastFactory(clearerFactory, engineFactory, TimeSourceFactory.create()));
        // requestFactory joins the engine, task queue, toast factory, appModule executor and
        // request settings. iconFactory, adOption, web, registry1 and createFactory all take it.
        requestFactory = ScopedProviders.memoize(new RequestHandlerFactory(engineFactory, taskQueue, Module.executorProvider(appModule), toastFactory, Module.requestSettingsProvider(appModule)));
        iconFactory = ScopedProviders.memoize(new IconFactory(requestFactory, ExecutorSourceFactory.create(), cfgFactory));
        // vibratorFactory, iconRegistry and appIdentity form a chain, each built from the previous
        // one, and appIdentity also takes the component-owned sessionStore.
        vibratorFactory = new VibratorFactory(viewHost);
        iconRegistry = new IconRegistryFactory(vibratorFactory);
        appIdentity = new AppIdentityFactory(sessionStore, iconRegistry);

        // The two builder arguments equal the number of add and addCollection calls that follow:
        // here 2 singles (poolProv, appIdentity) and 3 collections. Every builder in this
        // constructor keeps them matched, so both numbers change whenever a contribution is added
        // or removed. Providers passed to addCollection, such as iconFactory, contribute a
        // collection rather than one element.
        ProviderSetBuilder builder = ProviderSets.builder(2, 3);
        builder.addCollection(AdServiceComponent.settingsListeners(dataModule));
        builder.addCollection(AdServiceComponent.settingsExtraListeners(dataModule));
        builder.add(poolProv);
        builder.addCollection(iconFactory);
        builder.add(appIdentity);
        // engineTags gathers the dataModule settings listeners, poolProv, iconFactory's entries
        // and appIdentity. SettingsFactory turns it into settings, which buildHandler, getSettings
        // and graphFactory read.
        engineTags = builder.build();
        settings = ScopedProviders.memoize(new SettingsFactory(engineTags));
        // One retryTimer is shared by eight factories below, each paired with the appModule
        // executor: toastEvents, logEvents, msgRetry, backoffCalc, ruleFactory, requestLogger,
        // poolParser and schedulerFactory2. graphFactory and buildHandler use it as well.
        retryTimer = ScopedProviders.memoize(RetryTimerFactory.create());
        toastEvents = ScopedProviders.memoize(new ToastEventsFactory(retryTimer, Module.executorProvider(appModule)));
        // workerProv and coroutineContext both read from deviceInfo. workerProv feeds
        // dataRepository, sensorMon, deliveryFactory and graphFactory; coroutineContext feeds
        // schedulerFactory and queryBuilder.
        workerProv = new OsInfoProvider(deviceInfo);
        coroutineContext = new DeviceConfigProvider(deviceInfo);
        schedulerFactory = ScopedProviders.memoize(new SchedulerFactory(Module.storageDirProvider(appModule), Module.adSourceProvider(appModule), prefsFactory, coroutineContext, AdServiceComponent.schedulerConfigProvider(dataModule)));
        progressBar = new ProgressBarFactory(viewHost);
        // dataRepository takes fourteen inputs from both modules and earlier providers, including
        // the same dataModule scheduler config passed to schedulerFactory. analyticsTracker,
        // analyticsTracker3, newOption, insertTask and graphBuilder each wrap it together with a
        // fresh ExecutorSourceFactory.create(), and buildRequestConfig adds it as a listener.
        dataRepository = ScopedProviders.memoize(new DataRepositoryFactory(Module.applicationProvider(appModule), ExecutorSourceFactory.create(), Module.executorProvider(appModule), Module.uriConfigProvider(appModule), workerProv, prefsFactory, AdServiceComponent.rendererProvider(dataModule), schedulerFactory, progressBar, vibratorFactory, Module.tagProvider(appModule), AdServiceComponent.eventSourceProvider(dataModule), Module.poolConfigProvider(appModule), AdServiceComponent.schedulerConfigProvider(dataModule)));
        analyticsTracker = new AnalyticsTrackerFactory(dataRepository, ExecutorSourceFactory.create());

        // viewTags (3 singles, 2 collections) feeds presenterFactory, which later reaches
        // hintProvider through joinChecker, errorClient and requestRunners.
        ProviderSetBuilder builder2 = ProviderSets.builder(3, 2);
        builder2.add(AdServiceComponent.presenterListener(dataModule));
        builder2.addCollection(AdServiceComponent.presenterListeners(dataModule));
        builder2.addCollection(AdServiceComponent.presenterExtraListeners(dataModule));
        builder2.add(toastEvents);
        builder2.add(analyticsTracker);
        viewTags = builder2.build();
        presenterFactory = ScopedProviders.memoize(new PresenterFactory(viewTags));
        // sensorMon and deliveryFactory share most of their inputs (application, transition
        // config, workerProv, prefsFactory, storage dir) and are only used as a pair:
        // driverFactory, recordFactory, subscription and localeFactory each take both, with an
        // executor source between them.
        sensorMon = ScopedProviders.memoize(new SensorMonitorFactory(Module.applicationProvider(appModule), Module.transitionConfigProvider(appModule), Module.trackingEnabledProvider(appModule), workerProv, prefsFactory, Module.storageDirProvider(appModule)));
        deliveryFactory = ScopedProviders.memoize(new DeliveryFactory(Module.applicationProvider(appModule), Module.transitionConfigProvider(appModule), workerProv, prefsFactory, Module.storageDirProvider(appModule), Module.batchProvider(appModule), AdServiceComponent.deliveryConfigProvider(dataModule)));
        driverFactory = ScopedProviders.memoize(new DriverFactory(sensorMon, ExecutorSourceFactory.create(), deliveryFactory));
        logEvents = ScopedProviders.memoize(new LogEventsFactory(retryTimer, Module.executorProvider(appModule)));
        analyticsTracker3 = new SecondaryAnalyticsFactory(dataRepository, ExecutorSourceFactory.create());

        // eventEmitters (5 singles, 2 collections) is the only input of reportBuilder, which
        // createRecorder, createRecorderLite, createFactory and registry1 read.
        ProviderSetBuilder builder3 = ProviderSets.builder(5, 2);
        builder3.add(AdServiceComponent.reportListener(dataModule));
        builder3.add(AdServiceComponent.reportExtraListener(dataModule));
        builder3.addCollection(AdServiceComponent.reportListeners(dataModule));
        builder3.addCollection(AdServiceComponent.reportExtraListeners(dataModule));
        builder3.add(driverFactory);
        builder3.add(logEvents);
        builder3.add(analyticsTracker3);
        eventEmitters = builder3.build();
        reportBuilder = ScopedProviders.memoize(new ReportBuilderFactory(eventEmitters));
        templateParser = ScopedProviders.memoize(new TemplateParserFactory(Module.applicationProvider(appModule), vibratorFactory, prefsFactory, Module.clockProvider(appModule)));
        // templateParser is shared by fsmMgr, eventInjector and the template listener added in
        // buildRequestConfig. fsmMgr and eventInjector are both built from viewHost plus
        // templateParser.
        fsmMgr = new FsmMgrFactory(viewHost, templateParser);
        recordFactory = ScopedProviders.memoize(new RecordSourceFactory(sensorMon, ExecutorSourceFactory.create(), deliveryFactory));
        msgRetry = ScopedProviders.memoize(new MsgRetryFactory(retryTimer, Module.executorProvider(appModule)));
        backoffCalc = ScopedProviders.memoize(new BackoffFactory(retryTimer, Module.executorProvider(appModule)));

        // durationParsers combines the dataModule duration listeners with backoffCalc. flow pairs
        // it with prefsFactory and is then wrapped by quality and jsonSink.
        ProviderSetBuilder builder4 = ProviderSets.builder(1, 1);
        builder4.addCollection(AdServiceComponent.durationListeners(dataModule));
        builder4.add(backoffCalc);
        durationParsers = builder4.build();
        flow = ScopedProviders.memoize(new FlowFactory(durationParsers, prefsFactory));
        quality = new QualityFactory(flow, ExecutorSourceFactory.create());
        newOption = new NewOptionFactory(dataRepository, ExecutorSourceFactory.create());
        adOption = ScopedProviders.memoize(new AdOptionFactory(requestFactory, ExecutorSourceFactory.create(), cfgFactory));

        // renderFactory is the largest group here before pathRegistry, with 7 singles and 3
        // collections. It mixes the dataModule metadata listeners with fsmMgr, recordFactory,
        // msgRetry, quality, newOption and adOption's entries, and it is the only input of
        // metadataStore.
        ProviderSetBuilder builder5 = ProviderSets.builder(7, 3);
        builder5.add(AdServiceComponent.metadataListener(dataModule));
        builder5.add(AdServiceComponent.metadataExtraListener(dataModule));
        builder5.addCollection(AdServiceComponent.metadataListeners(dataModule));
        builder5.addCollection(AdServiceComponent.metadataExtraListeners(dataModule));
        builder5.add(fsmMgr);
        builder5.add(recordFactory);
        builder5.add(msgRetry);
        builder5.add(quality);
        builder5.add(newOption);
        builder5.addCollection(adOption);
        renderFactory = builder5.build();
        metadataStore = ScopedProviders.memoize(new MetadataStoreFactory(renderFactory));
        // sqlFactory, driver, localeList and tracker form one chain. tracker is later passed to
        // adFactory, to DisplayedAdFactory.create in buildHandler, and to createFactory.
        sqlFactory = ScopedProviders.memoize(new SqlSourceFactory(prefsFactory, Module.adSourceProvider(appModule)));
        driver = new TrackerDriverFactory(sqlFactory, ExecutorSourceFactory.create());

        ProviderSetBuilder builder6 = ProviderSets.builder(1, 1);
        builder6.addCollection(AdServiceComponent.trackerListeners(dataModule));
        builder6.add(driver);
        localeList = builder6.build();
        tracker = ScopedProviders.memoize(new TrackerFactory(localeList));
        ruleFactory = ScopedProviders.memoize(new RuleFactory(retryTimer, Module.executorProvider(appModule)));

        // quantityParsers holds the dataModule clipboard listeners plus ruleFactory; through
        // clipboard it reaches registry1 and both recorders.
        ProviderSetBuilder builder7 = ProviderSets.builder(1, 1);
        builder7.addCollection(AdServiceComponent.clipboardListeners(dataModule));
        builder7.add(ruleFactory);
        quantityParsers = builder7.build();
        clipboard = ScopedProviders.memoize(new ClipboardEventsFactory(quantityParsers));
        requestLogger = ScopedProviders.memoize(new RequestLoggerFactory(retryTimer, Module.executorProvider(appModule)));
        jsonSink = new JsonSinkFactory(flow, ExecutorSourceFactory.create());

        // consumerGroup (dataModule instance listeners, requestLogger and jsonSink) feeds
        // instanceGroup. pendingRequests then joins prefsFactory, metadataStore and instanceGroup,
        // and is read by trieEventProvider, dispatcher and buildRequestConfig.
        ProviderSetBuilder builder8 = ProviderSets.builder(2, 1);
        builder8.addCollection(AdServiceComponent.instanceListeners(dataModule));
        builder8.add(requestLogger);
        builder8.add(jsonSink);
        consumerGroup = builder8.build();
        instanceGroup = ScopedProviders.memoize(new InstanceGroupFactory(consumerGroup));
        pendingRequests = ScopedProviders.memoize(new PendingRequestsFactory(prefsFactory, metadataStore, instanceGroup));
        // consumerRemover is built from the same eventBus and configMgr as poolProv. It is a
        // single in pathRegistry and, through get(), also a listener in buildRequestConfig.
        consumerRemover = ScopedProviders.memoize(new ConsumerRemoverFactory(eventBus, configMgr));
        joinChecker = ScopedProviders.memoize(new JoinCheckerFactory(presenterFactory));
        // errorClient pairs eventBus with joinChecker, which wraps presenterFactory.
        errorClient = new ErrorClientFactory(eventBus, joinChecker);
        poolParser = ScopedProviders.memoize(new PoolParserFactory(retryTimer, Module.executorProvider(appModule)));

        ProviderSetBuilder builder9 = ProviderSets.builder(2, 1);
        builder9.addCollection(AdServiceComponent.hintListeners(dataModule));
        builder9.add(errorClient);
        builder9.add(poolParser);
        requestRunners = builder9.build();
        hintProvider = ScopedProviders.memoize(new HintFactory(requestRunners));

        // This group has no single entries, only the dataModule dialog listeners, hence builder(0,
        // 1). builder11 and builder13 below are the reverse case, with one single and no
        // collections.
        ProviderSetBuilder builder10 = ProviderSets.builder(0, 1);
        builder10.addCollection(AdServiceComponent.dialogListeners(dataModule));
        guiComponents = builder10.build();
        dialogProvider = ScopedProviders.memoize(new DialogEventsFactory(guiComponents));
        subscription = ScopedProviders.memoize(new SubscriptionFactory(sensorMon, ExecutorSourceFactory.create(), deliveryFactory));

        // scoreSystem holds only subscription, and soundPlayer is built from it.
        ProviderSetBuilder builder11 = ProviderSets.builder(1, 0);
        builder11.add(subscription);
        scoreSystem = builder11.build();
        soundPlayer = ScopedProviders.memoize(new SoundEventsFactory(scoreSystem));
        schedulerFactory2 = ScopedProviders.memoize(new JobSchedulerFactory(retryTimer, Module.executorProvider(appModule)));
        insertTask = new InsertTaskFactory(dataRepository, ExecutorSourceFactory.create());

        ProviderSetBuilder builder12 = ProviderSets.builder(2, 1);
        builder12.addCollection(AdServiceComponent.jobListeners(dataModule));
        builder12.add(schedulerFactory2);
        builder12.add(insertTask);
        jobSets = builder12.build();
        // resultsProvider wraps jobSets. downloadQueue then joins it with sensorPool, which holds
        // only localeFactory, and with the appModule URI config.
        resultsProvider = new ResultsFactory(jobSets);
        localeFactory = ScopedProviders.memoize(new LocaleFactory(sensorMon, ExecutorSourceFactory.create(), deliveryFactory));

        ProviderSetBuilder builder13 = ProviderSets.builder(1, 0);
        builder13.add(localeFactory);
        sensorPool = builder13.build();
        downloadQueue = ScopedProviders.memoize(new DownloadQueueFactory(resultsProvider, sensorPool, ExecutorSourceFactory.create(), Module.uriConfigProvider(appModule)));
        trieEventProvider = new TrieEventFactory(viewHost, pendingRequests);
        eventInjector = new EventInjectorFactory(viewHost, templateParser);
        targetElement = new TargetElementFactory(viewHost, AdServiceComponent.contextProvider(dataModule), Module.clockProvider(appModule), prefsFactory, AdServiceComponent.sharedExecutorProvider(dataModule));
        graphBuilder = new GraphBuilderFactory(dataRepository, ExecutorSourceFactory.create());

        // pathRegistry has 8 singles and 4 collections. The dataModule primary, secondary,
        // tertiary and fallback listener providers added here are also resolved with get() in
        // buildRequestConfig, so the same sources feed both sets.
        ProviderSetBuilder builder14 = ProviderSets.builder(8, 4);
        builder14.add(AdServiceComponent.primaryListener(dataModule));
        builder14.add(AdServiceComponent.secondaryListener(dataModule));
        builder14.add(AdServiceComponent.tertiaryListener(dataModule));
        builder14.addCollection(AdServiceComponent.pathListeners(dataModule));
        builder14.addCollection(AdServiceComponent.pathExtraListeners(dataModule));
        builder14.addCollection(AdServiceComponent.pathLateListeners(dataModule));
        builder14.add(AdServiceComponent.fallbackListener(dataModule));
        builder14.addCollection(trieEventProvider);
        builder14.add(eventInjector);
        builder14.add(targetElement);
        builder14.add(consumerRemover);
        builder14.add(graphBuilder);
        pathRegistry = builder14.build();
        // pathProvider joins viewHost with pathRegistry and is one of the eight inputs of
        // graphFactory.
        pathProvider = new PathProviderFactory(viewHost, pathRegistry);
        sqlDelegate = new SqlDelegateFactory(deviceInfo);
        // queryBuilder combines prefsFactory, sqlDelegate (from deviceInfo), the dataModule device
        // profile and coroutineContext.
        queryBuilder = new QueryBuilderFactory(prefsFactory, sqlDelegate, AdServiceComponent.deviceProfileProvider(dataModule), coroutineContext);

        ProviderSetBuilder builder15 = ProviderSets.builder(1, 1);
        builder15.addCollection(AdServiceComponent.compilerListeners(dataModule));
        builder15.add(AdServiceComponent.compilerListener(dataModule));
        interpolators = builder15.build();
        compiler = new CompilerFactory(interpolators);
        // graphFactory takes eight inputs, among them settings, pathProvider, queryBuilder,
        // retryTimer and compiler, and it is the first argument of adFactory.
        graphFactory = new GraphFactory(workerProv, prefsFactory, settings, pathProvider, AdServiceComponent.pageSourceProvider(dataModule), queryBuilder, retryTimer, compiler);
        recyclerView = new RecyclerViewFactory(viewHost);
        solidRenderer = new SolidRendererFactory(viewHost);
        // The ad factory and its delegate depend on each other; the delegate is bound after both exist.
        adDelegate = new DelegateProvider();
        // adFactory receives adDelegate before any delegate is bound to it; the binding happens
        // two lines down.
        adFactory = new DisplayedAdFactory(graphFactory, AdServiceComponent.contextProvider(dataModule), recyclerView, progressBar, vibratorFactory, solidRenderer, AdServiceComponent.authTokenProvider(dataModule), tracker, adDelegate, Module.executorProvider(appModule));
        uiFactory = new UiFactory(viewHost, adFactory);
        // Binding here closes the loop adFactory → adDelegate → AdDelegateFactory → uiFactory →
        // adFactory. buildHandler later wraps this same adDelegate field with
        // ScopedProviders.lazy.
        DelegateProvider.setDelegate(adDelegate, new AdDelegateFactory(AdServiceComponent.contextProvider(dataModule), AdServiceComponent.volumeSourceProvider(dataModule), AdServiceComponent.sharedExecutorProvider(dataModule), uiFactory));
        dispatcher = new DispatcherFactory(viewHost, pendingRequests);
        toolbarFactory = new ToolbarFactory(viewHost, Module.applicationProvider(appModule), AdServiceComponent.sharedExecutorProvider(dataModule));
        // textView wraps toolbarFactory, and client pairs viewHost with textView.
        textView = ScopedProviders.memoize(new TextViewFactory(toolbarFactory));
        client = new ClientFactory(viewHost, textView, ExecutorSourceFactory.create());
        web = ScopedProviders.memoize(new WebFactory(requestFactory, ExecutorSourceFactory.create(), cfgFactory));

        // eventCountersList has one single (client) and three collections (dataModule listeners,
        // dispatcher, web). It feeds rendererProvider1, whose value getTokenProvider returns and
        // createFactory and registry1 use.
        ProviderSetBuilder builder16 = ProviderSets.builder(1, 3);
        builder16.addCollection(AdServiceComponent.eventCounterListeners(dataModule));
        builder16.addCollection(dispatcher);
        builder16.add(client);
        builder16.addCollection(web);
        eventCountersList = builder16.build();
        rendererProvider1 = ScopedProviders.memoize(new TokenProviderFactory(AdServiceComponent.contextProvider(dataModule), eventCountersList, prefsFactory));
        // cache uses the component-owned fileCache, and storage uses the component-owned
        // requestQueue. storage also takes cache, and both go into registry1.
        cache = ScopedProviders.memoize(new CacheFactory(fileCache, AdServiceComponent.contextProvider(dataModule), Module.clockProvider(appModule), prefsFactory, Module.cacheConfigProvider(appModule)));
        storage = ScopedProviders.memoize(new StorageFactory(requestQueue, AdServiceComponent.contextProvider(dataModule), cache));
        iconStack = new IconStackFactory(viewHost, AdServiceComponent.iconSourceProvider(dataModule));

        // encodedData joins the dataModule encoded listeners with iconStack, and settingsStore is
        // built from it.
        ProviderSetBuilder builder17 = ProviderSets.builder(1, 1);
        builder17.addCollection(AdServiceComponent.encodedListeners(dataModule));
        builder17.add(iconStack);
        encodedData = builder17.build();
        settingsStore = ScopedProviders.memoize(new SettingsStoreFactory(encodedData));
        // registry1 comes last because its seventeen inputs include several from the end of the
        // chain (rendererProvider1, storage, cache, settingsStore, clipboard). getSharedPrefs
        // returns its value.
        registry1 = ScopedProviders.memoize(new SharedPrefsFactory(reportBuilder, presenterFactory, AdServiceComponent.statusProvider(dataModule), hintProvider, AdServiceComponent.engineEventsProvider(dataModule), Module.executorProvider(appModule), rendererProvider1, requestFactory, storage, cache, Module.tagProvider(appModule), settingsStore, Module.storageDirProvider(appModule), Module.adSourceProvider(appModule), Module.trackingEnabledProvider(appModule), Module.batchProvider(appModule), clipboard));
    }

    /**
     * Collects device, settings, request and ad configuration into an AdRequestContext, then adds
     * layout, view and display data from viewHost and dataModule and hands all of it to
     * DisplayedAdFactory.create. Each call builds a new request config through buildRequestConfig
     * and reads every provider again.
     */
    @Override
    public final DisplayedAd buildHandler() {
        DeviceConfig config = deviceInfo.getConfig();
        // config and osInfo are checked here. osInfo is read a second time below for the
        // descriptor rather than reused.
        NullChecks.checkProvided(config);
        OsInfo osInfo = deviceInfo.getOsInfo();
        NullChecks.checkProvided(osInfo);
        AdSettings adSettings = (AdSettings) this.settings.get();
        RequestConfig requestConfig = buildRequestConfig();
        AdConfig adConfig = AdServiceComponent.adConfigModule(dataModule).getAdConfig();
        // This second getOsInfo result goes into the DeviceDescriptor; the first one goes directly
        // into AdRequestContext.
        OsInfo descriptorOsInfo = deviceInfo.getOsInfo();
        NullChecks.checkProvided(descriptorOsInfo);
        String deviceId = deviceInfo.getDeviceId();
        DeviceProfile device = (DeviceProfile) AdServiceComponent.deviceProfileProvider(dataModule).get();
        VersionInfo version = deviceInfo.getVersion();
        // descriptor combines the second osInfo, the device id, the dataModule device profile and
        // the version.
        DeviceDescriptor descriptor = new DeviceDescriptor(descriptorOsInfo, deviceId, device, version);
        RetryTimer timer = (RetryTimer) this.retryTimer.get();
        // The expected size of 2 matches one addAll (the adConfig listeners) and one add (the
        // default listener). CompilerFactory.build then turns the finished set into the compiler
        // config.
        FixedSetBuilder listeners = FixedSets.withExpectedSize(2);
        listeners.addAll(ConfigListeners.from(AdServiceComponent.adConfigModule(dataModule)));
        listeners.add(AdServiceComponent.defaultListener(dataModule));
        CompilerConfig compilerConfig = CompilerFactory.build(listeners.build());
        AdRequestContext requestContext = new AdRequestContext(config, osInfo, adSettings, requestConfig, adConfig, descriptor, timer, compilerConfig);
        Context context = (Context) AdServiceComponent.contextProvider(dataModule).get();
        LayoutSpec layoutSpec = this.viewHost.getLayoutSpec();
        NullChecks.checkProvided(layoutSpec);
        View view = this.viewHost.getView();
        NullChecks.checkProvided(view);
        ViewHostModule host = this.viewHost;
        ViewSize viewSize = host.getViewSize();
        ViewState viewState = host.getViewState();
        NullChecks.checkProvided(viewState);
        DisplayInfo displayInfo = AdServiceComponent.displayModule(dataModule).getDisplayInfo();
        NullChecks.checkProvided(displayInfo);
        // The executor is the appModule one. adDelegate is passed wrapped in ScopedProviders.lazy
        // rather than resolved with get(), unlike tracker.
        return DisplayedAdFactory.create(requestContext, context, layoutSpec, view, viewSize, viewState, displayInfo,
                (Tracker) tracker.get(), ScopedProviders.lazy(adDelegate), (Executor) Module.executorProvider(this.appModule).get());
    }

    /**
     * Builds a fresh listener set on every call and asks viewHost to turn it into a RequestConfig.
     * buildHandler, createRecorder and createRecorderLite each call it once.
     */
    public final RequestConfig buildRequestConfig() {
        ViewHostModule host = viewHost;
        // Twelve is the count of calls below: 8 single add calls and 4 addAll calls.
        FixedSetBuilder listeners = FixedSets.withExpectedSize(12);
        // These three listener providers, and the fallback one below, are the same ones added to
        // pathRegistry in the constructor; here they are resolved with get() and cast to
        // ListenerEntry.
        listeners.add((ListenerEntry) AdServiceComponent.primaryListener(dataModule).get());
        listeners.add((ListenerEntry) AdServiceComponent.secondaryListener(dataModule).get());
        listeners.add((ListenerEntry) AdServiceComponent.tertiaryListener(dataModule).get());
        listeners.addAll(AdServiceComponent.extraListeners(dataModule));
        listeners.addAll(AdServiceComponent.adConfigModule(dataModule).getListeners());
        Set emptyListeners = Collections.emptySet();
        NullChecks.checkProvided(emptyListeners);
        listeners.addAll(emptyListeners);
        listeners.add((ListenerEntry) AdServiceComponent.fallbackListener(dataModule).get());
        // pendingRequests supplies a set of listeners through ViewHostModule, which is checked
        // before it is merged.
        Set requestListeners = ViewHostModule.pendingRequestListeners((PendingRequests) pendingRequests.get());
        NullChecks.checkProvided(requestListeners);
        listeners.addAll(requestListeners);
        listeners.add(ViewHostModule.templateListener((TemplateParser) templateParser.get()));
        Context context = (Context) AdServiceComponent.contextProvider(dataModule).get();
        BuildInfo buildInfo = Module.buildModule(appModule).getBuildInfo();
        NullChecks.checkProvided(buildInfo);
        OsInfo osInfo = deviceInfo.getOsInfo();
        NullChecks.checkProvided(osInfo);
        // The device listener needs the context, the appModule build info, osInfo and the
        // dataModule user prefs; build info and osInfo are checked first.
        listeners.add(ViewHostModule.deviceListener(context, buildInfo, osInfo, UserPrefs.from(AdServiceComponent.userPrefsModule(dataModule))));
        listeners.add((ListenerEntry) consumerRemover.get());
        DataRepository repository = (DataRepository) dataRepository.get();
        // The repository listener runs on SharedExecutors.background, not on the appModule
        // executor used elsewhere in this class.
        BackgroundExecutor executor = SharedExecutors.background;
        NullChecks.checkProvided(executor);
        listeners.add(new ListenerEntry(repository, executor));
        // The set is built only after all twelve contributions have been added, then handed to
        // viewHost, the same host read at the top.
        return host.createRequestConfig(listeners.build());
    }

    /**
     * Returns the metadataStore provider's value, which comes from the renderFactory group.
     */
    @Override
    public final MetadataStore getMetadataStore() {
        return (MetadataStore) metadataStore.get();
    }

    /**
     * Returns the settings provider's value, built from engineTags; buildHandler reads the same
     * provider.
     */
    @Override
    public final AdSettings getSettings() {
        return (AdSettings) settings.get();
    }

    /**
     * Gathers ten collaborators, nine from providers and one from buildRequestConfig, and passes
     * them to Recorder in a fixed order.
     */
    @Override
    public final Recorder createRecorder() {
        ReportBuilder termStore = (ReportBuilder) reportBuilder.get();
        ClipboardEvents wordEvents = (ClipboardEvents) clipboard.get();
        MetadataStore histFactory = (MetadataStore) metadataStore.get();
        Presenter featureComp = (Presenter) presenterFactory.get();
        // Each recorder gets its own freshly built request config rather than a shared one.
        RequestConfig inputHandler = buildRequestConfig();
        EngineEvents engineEvent = (EngineEvents) AdServiceComponent.engineEventsProvider(dataModule).get();
        Hint resultsParser = (Hint) hintProvider.get();
        DialogEvents progressListener = (DialogEvents) dialogProvider.get();
        SoundEvents soundMixer = (SoundEvents) soundPlayer.get();
        DownloadQueue fileEvents = (DownloadQueue) downloadQueue.get();
        return new Recorder(termStore, wordEvents, histFactory, featureComp, inputHandler, engineEvent,
                resultsParser, progressListener, soundMixer, fileEvents);
    }

    /**
     * Takes the same ten values in the same order as createRecorder and differs only in
     * constructing RecorderLite.
     */
    @Override
    public final RecorderLite createRecorderLite() {
        ReportBuilder termStore = (ReportBuilder) reportBuilder.get();
        ClipboardEvents wordEvents = (ClipboardEvents) clipboard.get();
        MetadataStore histFactory = (MetadataStore) metadataStore.get();
        Presenter featureComp = (Presenter) presenterFactory.get();
        RequestConfig inputHandler = buildRequestConfig();
        EngineEvents webTerminal = (EngineEvents) AdServiceComponent.engineEventsProvider(dataModule).get();
        Hint resultsParser = (Hint) hintProvider.get();
        DialogEvents progressListener = (DialogEvents) dialogProvider.get();
        SoundEvents soundMixer = (SoundEvents) soundPlayer.get();
        DownloadQueue fileEvents = (DownloadQueue) downloadQueue.get();
        return new RecorderLite(termStore, wordEvents, histFactory, featureComp,
                inputHandler, webTerminal, resultsParser, progressListener,
                soundMixer, fileEvents);
    }

    /**
     * Returns rendererProvider1's value, built by TokenProviderFactory from the context,
     * eventCountersList and prefsFactory.
     */
    @Override
    public final TokenProvider getTokenProvider() {
        return (TokenProvider) rendererProvider1.get();
    }

    /**
     * Returns registry1's value, from the provider with seventeen inputs that is assigned last in
     * the constructor.
     */
    @Override
    public final SharedPrefs getSharedPrefs() {
        return (SharedPrefs) registry1.get();
    }

    /**
     * Passes five provider values to LoaderFactories.create (reportBuilder, metadataStore,
     * tracker, rendererProvider1, requestFactory), each cast to its type.
     */
    @Override
    public final LoaderFactory createFactory() {
        return LoaderFactories.create((ReportBuilder) reportBuilder.get(), (MetadataStore) metadataStore.get(),
                (Tracker) tracker.get(), (TokenProvider) rendererProvider1.get(), (RequestHandler) requestFactory.get());
    }
}

/*
 * Builds and holds the object graph for the ads service. The constructor wires providers from four
 * modules passed in and four it creates, and the accessor methods at the end hand out dispatchers
 * and services by calling get on those providers. Most wiring repeats one pattern: several
 * components each contribute a listener to an event set, the set becomes a dispatcher provider,
 * and that dispatcher feeds later components. Every field is final and later providers take
 * earlier fields as arguments, so the constructor order is a dependency order that the Java
 * definite-assignment check enforces.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

public final class AdsServiceComponent extends AdsServiceGraph {
    public final AdsServiceComponent component = this;
    /**
     * Read only through static Module getters for shared pieces such as the executor, clock,
     * scheduler, HTTP client, request queue, cookie store, storage and configuration; the same
     * executor and clock go to many providers.
     */
    public final Module module;
    /**
     * Supplies outside contributions to nearly every event set, as single listeners and as
     * listener sets, plus device info, ad unit info, ad format, config and consent settings, all
     * read through static AdComponents getters.
     */
    public final AdComponents adComponents;
    public final EventModule eventModule;
    public final PipelineModule pipelineModule;
    /**
     * Read both through wrapping providers (clientInfo, clientVersion, clientIdentity) and
     * directly in adService.
     */
    public final ClientModule clientModule;
    /**
     * Wrapped by many listener providers that join event sets, and read directly in adService for
     * session options, render listeners and tracking config.
     */
    public final ManagerModule managerModule;
    public final SettingsModule settingsModule;
    public final MediaModule mediaModule;
    public final InstanceProvider clientInfo;
    public final InstanceProvider requestSignals;
    public final InstanceProvider requestSignalsListener;
    public final InstanceProvider adStorage;
    public final InstanceProvider cacheKeys;
    public final InstanceProvider cacheConfig;
    public final InstanceProvider cacheLoader;
    public final InstanceProvider cacheWriter;
    public final InstanceProvider adCache;
    public final InstanceProvider adCacheConfigListeners;
    public final InstanceProvider managerHandler;
    public final InstanceProvider pipelineHandler;
    public final InstanceProvider pipelineConfigListener;
    public final InstanceProvider configListeners;
    public final InstanceProvider configProvider;
    public final InstanceProvider listenerStore;
    public final InstanceProvider storeAdListener;
    public final InstanceProvider clientVersion;
    public final InstanceProvider clientIdentity;
    public final InstanceProvider identityResolver;
    public final InstanceProvider managerConfig;
    public final InstanceProvider adLoader;
    public final InstanceProvider adLoaderAdListener;
    public final InstanceProvider requestBuilder;
    public final InstanceProvider requestSender;
    public final InstanceProvider requestResponseListener;
    public final InstanceProvider storeResponseListener;
    public final InstanceProvider storeImpressionListener;
    public final InstanceProvider impressionListeners;
    public final InstanceProvider impressionDispatcher;
    public final InstanceProvider impressionResponseListener;
    public final InstanceProvider adLoaderResponseListener;
    public final InstanceProvider cacheResponseListeners;
    public final InstanceProvider managerState;
    public final InstanceProvider managerStateResponseListener;
    public final InstanceProvider responseListeners;
    public final InstanceProvider responseProvider;
    public final InstanceProvider renderPipeline;
    public final InstanceProvider renderAdListeners;
    public final InstanceProvider requestOptions;
    public final InstanceProvider requestDefaults;
    public final InstanceProvider requestProvider;
    public final InstanceProvider requestAdListener;
    public final InstanceProvider adListeners;
    public final InstanceProvider adWrapper;
    public final InstanceProvider requestMediaListener;
    public final InstanceProvider storeMediaListener;
    public final InstanceProvider adLoaderMediaListener;
    public final InstanceProvider mediaListeners;
    public final InstanceProvider mediaWrapper;
    public final InstanceProvider settingsLoader;
    public final InstanceProvider settingsLoaderListener;
    public final InstanceProvider settingsListeners;
    public final InstanceProvider settingsSource;
    public final InstanceProvider storeEventListener;
    public final InstanceProvider storeListeners;
    public final InstanceProvider storeWrapper;
    public final InstanceProvider signalsTrackerListener;
    public final InstanceProvider adLoaderTrackerListener;
    public final InstanceProvider managerStateTrackerListener;
    public final InstanceProvider managerTrackerListener;
    public final InstanceProvider trackerListeners;
    public final InstanceProvider trackerWrapper;
    public final InstanceProvider consentProvider;
    public final InstanceProvider consentLoadListener;
    public final InstanceProvider storeLoadListener;
    public final InstanceProvider cacheLoadListeners;
    public final InstanceProvider managerStateLoadListener;
    public final InstanceProvider loadListeners;
    public final InstanceProvider loadWrapper;
    public final InstanceProvider cacheListeners;
    public final InstanceProvider cacheWrapper;
    public final InstanceProvider requestCallbackListener;
    public final InstanceProvider renderCallbackListeners;
    public final InstanceProvider callbackListeners;
    public final InstanceProvider callbackWrapper;
    public final InstanceProvider storeJsListener;
    public final InstanceProvider adLoaderJsListener;
    public final InstanceProvider renderJsListeners;
    public final InstanceProvider webViewProvider;
    public final InstanceProvider webViewJsListener;
    public final InstanceProvider jsListeners;
    public final InstanceProvider jsEventSource;
    public final InstanceProvider requestJsErrorListener;
    public final InstanceProvider jsErrorListeners;
    public final InstanceProvider jsWrapper;
    public final InstanceProvider configBridge;
    public final InstanceProvider configBridgeListeners;
    public final InstanceProvider webViewBannerListener;
    public final InstanceProvider bannerListeners;
    public final InstanceProvider bannerEvents;
    public final InstanceProvider bannerWrapper;
    public final InstanceProvider cacheAppEventListeners;
    public final InstanceProvider renderAppEventListeners;
    public final InstanceProvider appEventListeners;
    public final InstanceProvider appEvents;
    public final InstanceProvider mediaSettings;
    public final InstanceProvider settingsStore;
    public final InstanceProvider outputListener;
    public final InstanceProvider outputListeners;
    public final InstanceProvider outputEvents;
    public final InstanceProvider outputProvider;

    public AdsServiceComponent(Module module, AdComponents adComponents, ClientModule clientModule, ManagerModule managerModule, ServiceContext serviceContext) {
        this.module = module;
        this.adComponents = adComponents;
        this.eventModule = new EventModule();
        this.pipelineModule = new PipelineModule();
        this.clientModule = clientModule;
        this.managerModule = managerModule;
        this.settingsModule = new SettingsModule();
        this.mediaModule = new MediaModule();
        // clientInfo is a plain provider straight over clientModule; it comes first because many
        // later factories take it.
        this.clientInfo = new ClientInfoProvider(clientModule);
        // requestSignals feeds two listeners built with eventModule: requestSignalsListener in the
        // config set and signalsTrackerListener in the tracker set.
        this.requestSignals = CachedProviders.of(new RequestSignalsFactory(AdComponents.getDeviceInfo(adComponents), clientInfo, Module.getSignalSources(module)));
        this.requestSignalsListener = CachedProviders.of(new RequestSignalsListenerFactory(eventModule, requestSignals));
        // Cache chain: storage and cache keys lead to cacheConfig, which drives both cacheLoader
        // and cacheWriter, and all of them meet in adCache with the clock and cache limits.
        this.adStorage = CachedProviders.of(new AdStorageFactory(Module.getStorage(module)));
        this.cacheKeys = CachedProviders.of(new CacheKeysFactory(clientInfo));
        this.cacheConfig = CachedProviders.of(new CacheConfigFactory(clientInfo, Module.getConfiguration(module), cacheKeys, RequestFlagsFactory.create()));
        this.cacheLoader = CachedProviders.of(new CacheLoaderFactory(Module.getExecutor(module), cacheConfig));
        this.cacheWriter = CachedProviders.of(new CacheWriterFactory(cacheConfig, adStorage, ClockFactory.create()));
        this.adCache = CachedProviders.of(new AdCacheFactory(adStorage, cacheLoader, Module.getClock(module), cacheWriter, Module.getCacheLimits(module)));
        // adCache with cacheKeys contributes whole listener collections, added with addAll, to the
        // config set here and later to the response, load and app event sets.
        this.adCacheConfigListeners = CachedProviders.of(new AdCacheConfigListenersFactory(adCache, ExecutorFactory.create(), cacheKeys));
        // Chain managerHandler to pipelineHandler to pipelineConfigListener; managerHandler is
        // also passed on to adLoader and managerState.
        this.managerHandler = new ManagerHandlerProvider(managerModule);
        this.pipelineHandler = new PipelineHandlerProvider(managerHandler);
        this.pipelineConfigListener = new PipelineConfigListenerProvider(pipelineModule, pipelineHandler);
        // builder(number of single elements, number of element collections)
        SetFactoryBuilder configListenersBuilder = SetFactories.builder(2, 3);
        // Two add and three addAll calls follow, matching builder(2, 3); every builder below keeps
        // its counts in step with its calls, so adding or removing a contributor means changing
        // the matching count.
        configListenersBuilder.addAll(AdComponents.getAdCacheWriter(adComponents));
        configListenersBuilder.addAll(AdComponents.getClockProvider(adComponents));
        configListenersBuilder.add(requestSignalsListener);
        configListenersBuilder.addAll(adCacheConfigListeners);
        configListenersBuilder.add(pipelineConfigListener);
        this.configListeners = configListenersBuilder.build();
        // The config dispatcher is later the base of configBridge, is returned by
        // configDispatcher(), and goes into the RequestEnvironment built in adService.
        this.configProvider = CachedProviders.of(new ConfigDispatcherFactory(configListeners));
        // One listener store is shared by the store listeners for ad, response, impression, media,
        // store, load and JS events, each built with the module clock; adService also passes it
        // directly into RequestEnvironment.
        this.listenerStore = CachedProviders.of(ListenerStoreFactory.create());
        this.storeAdListener = CachedProviders.of(new StoreAdListenerFactory(listenerStore, Module.getClock(module)));
        this.clientVersion = new ClientVersionProvider(clientModule);
        this.clientIdentity = new ClientIdentityProvider(clientModule);
        // Within this class only adLoader takes the identity resolver; it joins application info,
        // the HTTP client, clientInfo, clientIdentity and ad unit info.
        this.identityResolver = CachedProviders.of(new IdentityResolverFactory(Module.getApplicationInfo(module), Module.getHttpClient(module), clientInfo, clientIdentity, AdComponents.getAdUnitInfo(adComponents)));
        this.managerConfig = new ManagerConfigProvider(managerModule);
        // adLoader later contributes one listener each to the ad, response, media, tracker and JS
        // sets, each paired with its own ExecutorFactory.create() result.
        this.adLoader = CachedProviders.of(new AdLoaderFactory(Module.getExecutor(module), ExecutorFactory.create(), Module.getClock(module), Module.getScheduler(module), clientVersion, clientInfo, AdComponents.getLoaderOptions(adComponents), identityResolver, managerConfig, managerHandler, Module.getVersionInfo(module), AdComponents.getLoaderSettings(adComponents), Module.getPackageInfo(module), AdComponents.getAdUnitInfo(adComponents)));
        this.adLoaderAdListener = new AdLoaderAdListenerProvider(adLoader, ExecutorFactory.create());
        // The requestBuilder and requestSender pair always travel together: the same two feed the
        // response, media, callback and JS error listeners below.
        this.requestBuilder = CachedProviders.of(new RequestBuilderFactory(Module.getExecutor(module), Module.getRequestQueue(module), Module.getCookieStore(module), clientVersion, clientInfo, Module.getApplicationInfo(module)));
        this.requestSender = CachedProviders.of(new RequestSenderFactory(Module.getExecutor(module), Module.getRequestQueue(module), clientVersion, clientInfo, Module.getApplicationInfo(module), Module.getUserAgent(module), AdComponents.getRequestOptions(adComponents)));
        this.requestResponseListener = CachedProviders.of(new RequestResponseListenerFactory(requestBuilder, ExecutorFactory.create(), requestSender));
        this.storeResponseListener = CachedProviders.of(new StoreResponseListenerFactory(listenerStore, Module.getClock(module)));
        this.storeImpressionListener = CachedProviders.of(new StoreImpressionListenerFactory(listenerStore, Module.getClock(module)));
        // Impression events are dispatched by impressionDispatcher, which itself joins the
        // response set, so impressions are reached through response dispatch.
        SetFactoryBuilder impressionListenersBuilder = SetFactories.builder(1, 1);
        impressionListenersBuilder.addAll(AdComponents.getImpressionListenerSet(adComponents));
        impressionListenersBuilder.add(storeImpressionListener);
        this.impressionListeners = impressionListenersBuilder.build();
        this.impressionDispatcher = CachedProviders.of(new ImpressionDispatcherFactory(impressionListeners, clientInfo));
        this.impressionResponseListener = new ImpressionResponseListenerProvider(impressionDispatcher, ExecutorFactory.create());
        this.adLoaderResponseListener = new AdLoaderResponseListenerProvider(adLoader, ExecutorFactory.create());
        this.cacheResponseListeners = CachedProviders.of(new CacheResponseListenersFactory(adCache, ExecutorFactory.create(), cacheKeys));
        // managerState listens through managerModule wrappers on three sets: response, tracker and
        // load.
        this.managerState = CachedProviders.of(new ManagerStateFactory(Module.getExecutor(module), managerHandler, clientInfo, Module.getConfiguration(module), ConfigParserFactory.create()));
        this.managerStateResponseListener = new ManagerStateResponseListenerProvider(managerModule, managerState);
        // Seven add and three addAll calls follow: two single listeners and two sets from
        // adComponents, then the five local single listeners and the cache collection.
        SetFactoryBuilder responseListenersBuilder = SetFactories.builder(7, 3);
        responseListenersBuilder.add(AdComponents.getFirstResponseListener(adComponents));
        responseListenersBuilder.add(AdComponents.getSecondResponseListener(adComponents));
        responseListenersBuilder.addAll(AdComponents.getFirstResponseListenerSet(adComponents));
        responseListenersBuilder.addAll(AdComponents.getSecondResponseListenerSet(adComponents));
        responseListenersBuilder.add(requestResponseListener);
        responseListenersBuilder.add(storeResponseListener);
        responseListenersBuilder.add(impressionResponseListener);
        responseListenersBuilder.add(adLoaderResponseListener);
        responseListenersBuilder.addAll(cacheResponseListeners);
        responseListenersBuilder.add(managerStateResponseListener);
        this.responseListeners = responseListenersBuilder.build();
        this.responseProvider = CachedProviders.of(new ResponseDispatcherFactory(responseListeners));
        // renderPipeline takes the response dispatcher, and the pipeline later contributes
        // collections to the ad, callback, JS and app event sets, so the response set must be
        // complete before any of those.
        this.renderPipeline = CachedProviders.of(new RenderPipelineFactory(responseProvider, clientInfo, Module.getScheduler(module), ExecutorFactory.create()));
        this.renderAdListeners = new RenderAdListenersProvider(managerModule, renderPipeline);
        this.requestOptions = new RequestOptionsProvider(managerModule, Module.getExecutor(module), AdComponents.getAdFormat(adComponents));
        this.requestDefaults = new RequestDefaultsProvider(managerModule);
        // The request controller takes options and defaults from managerModule, the module
        // executor and main executor; it joins the ad set here and the adService listener registry
        // later.
        this.requestProvider = CachedProviders.of(new RequestControllerFactory(requestOptions, Module.getExecutor(module), Module.getMainExecutor(module), requestDefaults, ConfigParserFactory.create()));
        this.requestAdListener = new RequestAdListenerProvider(managerModule, requestProvider, ExecutorFactory.create());
        // Five add and three addAll calls: two single listeners and two sets from adComponents,
        // then store, adLoader and request listeners plus the render pipeline collection.
        SetFactoryBuilder adListenersBuilder = SetFactories.builder(5, 3);
        adListenersBuilder.add(AdComponents.getFirstAdListener(adComponents));
        adListenersBuilder.addAll(AdComponents.getFirstAdListenerSet(adComponents));
        adListenersBuilder.addAll(AdComponents.getSecondAdListenerSet(adComponents));
        adListenersBuilder.add(AdComponents.getSecondAdListener(adComponents));
        adListenersBuilder.add(storeAdListener);
        adListenersBuilder.add(adLoaderAdListener);
        adListenersBuilder.addAll(renderAdListeners);
        adListenersBuilder.add(requestAdListener);
        this.adListeners = adListenersBuilder.build();
        // The ad dispatcher is needed before consentProvider and outputProvider are built, and is
        // passed to every AdPresenter and AdRenderer.
        this.adWrapper = CachedProviders.of(new AdDispatcherFactory(adListeners));
        this.requestMediaListener = CachedProviders.of(new RequestMediaListenerFactory(requestBuilder, ExecutorFactory.create(), requestSender));
        this.storeMediaListener = CachedProviders.of(new StoreMediaListenerFactory(listenerStore, Module.getClock(module)));
        this.adLoaderMediaListener = new AdLoaderMediaListenerProvider(adLoader, ExecutorFactory.create());
        // Five add and two addAll calls: two single listeners and two sets from adComponents, then
        // the request, store and adLoader media listeners.
        SetFactoryBuilder mediaListenersBuilder = SetFactories.builder(5, 2);
        mediaListenersBuilder.add(AdComponents.getFirstMediaListener(adComponents));
        mediaListenersBuilder.add(AdComponents.getSecondMediaListener(adComponents));
        mediaListenersBuilder.addAll(AdComponents.getFirstMediaListenerSet(adComponents));
        mediaListenersBuilder.addAll(AdComponents.getSecondMediaListenerSet(adComponents));
        mediaListenersBuilder.add(requestMediaListener);
        mediaListenersBuilder.add(storeMediaListener);
        mediaListenersBuilder.add(adLoaderMediaListener);
        this.mediaListeners = mediaListenersBuilder.build();
        this.mediaWrapper = CachedProviders.of(new MediaDispatcherFactory(mediaListeners));
        // settingsLoader uses the HTTP client, and its listener joins outside settings listeners
        // in the set behind settingsDispatcher(); adService builds its own separate signal
        // dispatcher instead of using this one.
        this.settingsLoader = CachedProviders.of(new SettingsLoaderFactory(clientInfo, Module.getHttpClient(module)));
        this.settingsLoaderListener = new SettingsLoaderListenerProvider(settingsLoader, ExecutorFactory.create());
        SetFactoryBuilder settingsListenersBuilder = SetFactories.builder(1, 1);
        settingsListenersBuilder.addAll(AdComponents.getSettingsListenerSet(adComponents));
        settingsListenersBuilder.add(settingsLoaderListener);
        this.settingsListeners = settingsListenersBuilder.build();
        this.settingsSource = CachedProviders.of(new SettingsDispatcherFactory(settingsListeners));
        this.storeEventListener = CachedProviders.of(new StoreEventListenerFactory(listenerStore, Module.getClock(module)));
        // The store set holds only the outside store listeners and the shared store's event
        // listener.
        SetFactoryBuilder storeListenersBuilder = SetFactories.builder(1, 1);
        storeListenersBuilder.addAll(AdComponents.getStoreListenerSet(adComponents));
        storeListenersBuilder.add(storeEventListener);
        this.storeListeners = storeListenersBuilder.build();
        this.storeWrapper = CachedProviders.of(new StoreDispatcherFactory(storeListeners));
        this.signalsTrackerListener = CachedProviders.of(new SignalsTrackerListenerFactory(eventModule, requestSignals));
        this.adLoaderTrackerListener = new AdLoaderTrackerListenerProvider(adLoader, ExecutorFactory.create());
        this.managerStateTrackerListener = new ManagerStateTrackerListenerProvider(managerModule, managerState);
        this.managerTrackerListener = new ManagerTrackerListenerProvider(managerModule, AdComponents.getDeviceInfo(adComponents), Module.getConfiguration(module), clientInfo, AdComponents.getAdFormat(adComponents));
        // Eight add and three addAll calls: four single listeners and three sets from
        // adComponents, then the signals, adLoader, managerState and managerModule tracker
        // listeners.
        SetFactoryBuilder trackerListenersBuilder = SetFactories.builder(8, 3);
        trackerListenersBuilder.add(AdComponents.getFirstTrackerListener(adComponents));
        trackerListenersBuilder.add(AdComponents.getSecondTrackerListener(adComponents));
        trackerListenersBuilder.add(AdComponents.getThirdTrackerListener(adComponents));
        trackerListenersBuilder.addAll(AdComponents.getFirstTrackerListenerSet(adComponents));
        trackerListenersBuilder.addAll(AdComponents.getSecondTrackerListenerSet(adComponents));
        trackerListenersBuilder.addAll(AdComponents.getThirdTrackerListenerSet(adComponents));
        trackerListenersBuilder.add(AdComponents.getFourthTrackerListener(adComponents));
        trackerListenersBuilder.add(signalsTrackerListener);
        trackerListenersBuilder.add(adLoaderTrackerListener);
        trackerListenersBuilder.add(managerStateTrackerListener);
        trackerListenersBuilder.add(managerTrackerListener);
        this.trackerListeners = trackerListenersBuilder.build();
        this.trackerWrapper = CachedProviders.of(new TrackerDispatcherFactory(trackerListeners));
        // Consent state is built from the ad dispatcher, so it depends on the full ad set; its
        // load listener joins the load set and the state itself goes to AdServices.create.
        this.consentProvider = CachedProviders.of(new ConsentStateFactory(adWrapper));
        this.consentLoadListener = new ConsentLoadListenerProvider(eventModule, consentProvider);
        this.storeLoadListener = CachedProviders.of(new StoreLoadListenerFactory(listenerStore, Module.getClock(module)));
        this.cacheLoadListeners = CachedProviders.of(new CacheLoadListenersFactory(adCache, ExecutorFactory.create(), cacheKeys));
        this.managerStateLoadListener = new ManagerStateLoadListenerProvider(managerModule, managerState);
        // Three add and two addAll calls: the outside load set and cache collection, plus the
        // consent, store and managerState listeners.
        SetFactoryBuilder loadListenersBuilder = SetFactories.builder(3, 2);
        loadListenersBuilder.addAll(AdComponents.getLoadListenerSet(adComponents));
        loadListenersBuilder.add(consentLoadListener);
        loadListenersBuilder.add(storeLoadListener);
        loadListenersBuilder.addAll(cacheLoadListeners);
        loadListenersBuilder.add(managerStateLoadListener);
        this.loadListeners = loadListenersBuilder.build();
        // The load dispatcher is reused by bannerWrapper and outputProvider besides being returned
        // by loadDispatcher().
        this.loadWrapper = CachedProviders.of(new LoadDispatcherFactory(loadListeners));
        // Zero add calls and one addAll: the cache set holds only outside listeners from
        // adComponents.
        SetFactoryBuilder cacheListenersBuilder = SetFactories.builder(0, 1);
        cacheListenersBuilder.addAll(AdComponents.getCacheListenerSet(adComponents));
        this.cacheListeners = cacheListenersBuilder.build();
        this.cacheWrapper = CachedProviders.of(new CacheDispatcherFactory(cacheListeners));
        this.requestCallbackListener = CachedProviders.of(new RequestCallbackListenerFactory(requestBuilder, ExecutorFactory.create(), requestSender));
        this.renderCallbackListeners = new RenderCallbackListenersProvider(managerModule, renderPipeline);
        // Callback events go to the request pair's listener and to the render pipeline's
        // collection.
        SetFactoryBuilder callbackListenersBuilder = SetFactories.builder(1, 1);
        callbackListenersBuilder.add(requestCallbackListener);
        callbackListenersBuilder.addAll(renderCallbackListeners);
        this.callbackListeners = callbackListenersBuilder.build();
        this.callbackWrapper = CachedProviders.of(new CallbackDispatcherFactory(callbackListeners));
        this.storeJsListener = CachedProviders.of(new StoreJsListenerFactory(listenerStore, Module.getClock(module)));
        this.adLoaderJsListener = new AdLoaderJsListenerProvider(adLoader, ExecutorFactory.create());
        this.renderJsListeners = new RenderJsListenersProvider(managerModule, renderPipeline);
        // The web view controller uses the executor and ad unit info, and has three consumers: the
        // JS set, the banner set and the adService listener registry.
        this.webViewProvider = CachedProviders.of(new WebViewControllerFactory(Module.getExecutor(module), AdComponents.getAdUnitInfo(adComponents)));
        this.webViewJsListener = new WebViewJsListenerProvider(managerModule, webViewProvider);
        // Three add and two addAll calls: outside JS listeners and the render pipeline collection,
        // plus the store, adLoader and web view listeners.
        SetFactoryBuilder jsListenersBuilder = SetFactories.builder(3, 2);
        jsListenersBuilder.addAll(AdComponents.getJsListenerSet(adComponents));
        jsListenersBuilder.add(storeJsListener);
        jsListenersBuilder.add(adLoaderJsListener);
        jsListenersBuilder.addAll(renderJsListeners);
        jsListenersBuilder.add(webViewJsListener);
        this.jsListeners = jsListenersBuilder.build();
        // Unlike most sets, the JS set feeds a plain provider; jsWrapper then combines it with the
        // separate error set, an executor and the scheduler.
        this.jsEventSource = new JsEventSourceProvider(jsListeners);
        this.requestJsErrorListener = CachedProviders.of(new RequestJsErrorListenerFactory(requestBuilder, ExecutorFactory.create(), requestSender));
        // One add and no addAll: the error set holds only the request pair's JS error listener.
        SetFactoryBuilder jsErrorListenersBuilder = SetFactories.builder(1, 0);
        jsErrorListenersBuilder.add(requestJsErrorListener);
        this.jsErrorListeners = jsErrorListenersBuilder.build();
        this.jsWrapper = CachedProviders.of(new JsDispatcherFactory(jsEventSource, jsErrorListeners, ExecutorFactory.create(), Module.getScheduler(module)));
        // configBridge turns the config dispatcher into a listener collection for the banner set,
        // so banner events also depend on the whole config set.
        this.configBridge = CachedProviders.of(new ConfigBridgeFactory(configProvider));
        this.configBridgeListeners = new ConfigBridgeListenersProvider(configBridge);
        this.webViewBannerListener = new WebViewBannerListenerProvider(managerModule, webViewProvider);
        SetFactoryBuilder bannerListenersBuilder = SetFactories.builder(1, 1);
        bannerListenersBuilder.addAll(configBridgeListeners);
        bannerListenersBuilder.add(webViewBannerListener);
        this.bannerListeners = bannerListenersBuilder.build();
        this.bannerEvents = CachedProviders.of(new BannerEventsFactory(bannerListeners));
        // Banner dispatch combines two dispatchers, the load dispatcher and the banner events
        // built from the banner set.
        this.bannerWrapper = CachedProviders.of(new BannerDispatcherFactory(loadWrapper, bannerEvents));
        this.cacheAppEventListeners = CachedProviders.of(new CacheAppEventListenersFactory(adCache, ExecutorFactory.create(), cacheKeys));
        this.renderAppEventListeners = new RenderAppEventListenersProvider(managerModule, renderPipeline);
        // All three app event contributions are collections: outside listeners, the adCache
        // collection and the render pipeline collection.
        SetFactoryBuilder appEventListenersBuilder = SetFactories.builder(0, 3);
        appEventListenersBuilder.addAll(AdComponents.getAppEventListenerSet(adComponents));
        appEventListenersBuilder.addAll(cacheAppEventListeners);
        appEventListenersBuilder.addAll(renderAppEventListeners);
        this.appEventListeners = appEventListenersBuilder.build();
        this.appEvents = CachedProviders.of(new AppEventsFactory(AdComponents.getDeviceInfo(adComponents), appEventListeners, clientInfo));
        // mediaSettings reads mediaModule, device info, configuration, clientInfo and preferences;
        // settingsStore is built on top of it, and outputProvider takes both.
        this.mediaSettings = CachedProviders.of(new MediaSettingsFactory(mediaModule, AdComponents.getDeviceInfo(adComponents), Module.getConfiguration(module), clientInfo, Module.getPreferences(module)));
        this.settingsStore = CachedProviders.of(new SettingsStoreFactory(settingsModule, AdComponents.getDeviceInfo(adComponents), mediaSettings));
        // The output listener is built from managerModule and the clock, and joins outside output
        // listeners.
        this.outputListener = new OutputListenerProvider(managerModule, Module.getClock(module));
        SetFactoryBuilder outputListenersBuilder = SetFactories.builder(1, 1);
        outputListenersBuilder.addAll(AdComponents.getOutputListenerSet(adComponents));
        outputListenersBuilder.add(outputListener);
        this.outputListeners = outputListenersBuilder.build();
        this.outputEvents = CachedProviders.of(new OutputEventsFactory(outputListeners));
        // Built last because it takes the media, ad, load and store dispatchers, app events,
        // adCache, both settings providers and the output events, plus more pieces read from
        // Module and adComponents.
        this.outputProvider = CachedProviders.of(new AdOutputFactory(mediaWrapper, adWrapper, AdComponents.getOutputOptions(adComponents), loadWrapper, AdComponents.getAdRequestTracker(adComponents), Module.getClock(module), appEvents, adCache, settingsStore, mediaSettings, Module.getVersionInfo(module), outputEvents, Module.getApplicationInfo(module), Module.getHttpClient(module), Module.getCookieStore(module), Module.getUserAgent(module), storeWrapper));
    }

    @Override
    public final AdService adService() {
        // Assembles a new AdService on every call. Values read from clientModule and managerModule
        // are null-checked with Checks.checkNotNull in each case except appId, networkInfo and
        // sessionOptions, then combined with dispatchers from the providers.
        SdkVersion sdkVersion = clientModule.getSdkVersion();
        Checks.checkNotNull(sdkVersion);
        ClientIdentity identity = clientModule.getClientIdentity();
        Checks.checkNotNull(identity);
        ConfigDispatcher configDispatcher = (ConfigDispatcher) configProvider.get();
        TrackerDispatcher trackerDispatcher = (TrackerDispatcher) trackerWrapper.get();
        AdSettings adSettings = AdComponents.getConfig(adComponents).getAdSettings();
        // Client identity is read a second time: the earlier value goes into RequestEnvironment
        // directly, this one only into RequestContext.
        ClientIdentity requestIdentity = clientModule.getClientIdentity();
        Checks.checkNotNull(requestIdentity);
        String appId = clientModule.getAppId();
        ConsentSettings consentSettings = (ConsentSettings) AdComponents.getConsentSettings(adComponents).get();
        NetworkInfo networkInfo = clientModule.getNetworkInfo();
        RequestContext requestContext = new RequestContext(requestIdentity, appId, consentSettings, networkInfo);
        ListenerStore store = (ListenerStore) this.listenerStore.get();
        // The size 2 matches the one addAll and one add that follow.
        FixedSetBuilder signalListenersBuilder = FixedSet.builder(2);
        signalListenersBuilder.addAll(SettingsListeners.forConfig(AdComponents.getConfig(adComponents)));
        signalListenersBuilder.add(AdComponents.createSettingsLoader(adComponents));
        // This signal dispatcher is new on every call and separate from the settingsSource
        // dispatcher.
        SignalDispatcher signalDispatcher = SignalDispatchers.create(signalListenersBuilder.build());
        RequestEnvironment environment = new RequestEnvironment(sdkVersion, identity, configDispatcher, trackerDispatcher, adSettings, requestContext, store, signalDispatcher);
        Context context = (Context) AdComponents.getDeviceInfo(adComponents).get();
        SessionOptions sessionOptions = managerModule.getSessionOptions();
        // The size 3 matches one addAll of render listeners and two adds for the request and web
        // view listeners.
        FixedSetBuilder listenersBuilder = FixedSet.builder(3);
        // managerModule derives these listeners from the render pipeline instance that the
        // provider returns.
        Set renderListeners = managerModule.getRenderListeners((RenderPipeline) renderPipeline.get());
        Checks.checkNotNull(renderListeners);
        listenersBuilder.addAll(renderListeners);
        listenersBuilder.add(ManagerModule.requestListener((RequestController) requestProvider.get()));
        listenersBuilder.add(ManagerModule.webViewListener((WebViewController) webViewProvider.get()));
        FixedSet listeners = listenersBuilder.build();
        ListenerRegistry registry = new ListenerRegistry(listeners);
        TrackingConfig trackingConfig = managerModule.getTrackingConfig();
        Checks.checkNotNull(trackingConfig);
        return AdServices.create(environment, context, sessionOptions, registry, trackingConfig, (ConsentState) consentProvider.get(), (AdvertisingInfo) Module.getAdvertisingInfo(this.module).get(), (JsDispatcher) jsWrapper.get());
    }

    @Override
    public final MediaDispatcher mediaDispatcher() {
        // Like the other single-dispatcher accessors, this only calls get on its provider and
        // casts the result to the declared type.
        return (MediaDispatcher) mediaWrapper.get();
    }

    @Override
    public final ResponseDispatcher responseDispatcher() {
        return (ResponseDispatcher) responseProvider.get();
    }

    @Override
    public final ConfigDispatcher configDispatcher() {
        return (ConfigDispatcher) configProvider.get();
    }

    @Override
    public final SettingsDispatcher settingsDispatcher() {
        return (SettingsDispatcher) settingsSource.get();
    }

    @Override
    public final AdPresenter adPresenter() {
        // A new AdPresenter on each call, given ten dispatchers and trackers; adRenderer passes
        // the same ten values in the same order.
        return new AdPresenter((MediaDispatcher) mediaWrapper.get(), (StoreDispatcher) storeWrapper.get(), (ResponseDispatcher) responseProvider.get(), (AdDispatcher) adWrapper.get(), (TrackerDispatcher) trackerWrapper.get(),
                (AdRequestTracker) AdComponents.getAdRequestTracker(adComponents).get(), (LoadDispatcher) loadWrapper.get(), (CacheDispatcher) cacheWrapper.get(), (CallbackDispatcher) callbackWrapper.get(), (JsDispatcher) jsWrapper.get());
    }

    @Override
    public final AdRenderer adRenderer() {
        return new AdRenderer((MediaDispatcher) mediaWrapper.get(), (StoreDispatcher) storeWrapper.get(), (ResponseDispatcher) responseProvider.get(), (AdDispatcher) adWrapper.get(), (TrackerDispatcher) trackerWrapper.get(),
                (AdRequestTracker) AdComponents.getAdRequestTracker(adComponents).get(), (LoadDispatcher) loadWrapper.get(), (CacheDispatcher) cacheWrapper.get(), (CallbackDispatcher) callbackWrapper.get(), (JsDispatcher) jsWrapper.get());
    }

    @Override
    public final LoadDispatcher loadDispatcher() {
        return (LoadDispatcher) loadWrapper.get();
    }

    @Override
    public final BannerDispatcher bannerDispatcher() {
        return (BannerDispatcher) bannerWrapper.get();
    }

    @Override
    public final AdOutput adOutput() {
        return (AdOutput) outputProvider.get();
    }
}

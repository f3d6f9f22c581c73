/*
 * Builds a single graph of Provider objects in one constructor. The constructor pulls base
 * dependencies out of the module through Module's static accessors and takes a few sub-modules
 * directly. It composes these step by step into final Provider fields, each built from inputs
 * assigned above it. Groups of providers are gathered into sets with dz5 builders and into string-
 * or eu4-keyed maps with vy5 and yy5 builders; these feed larger composites such as registrar,
 * adComposer, activeRegistry and rootProvider. Static getters hand out selected providers
 * unresolved, while the overridden zz methods resolve rootProvider, activeRegistry and
 * settingsProvider through zzb(), or delegate to the executor and ContextFactory.
 */
package unnamed;

// Wires the providers of the component graph.
public final class ServiceComponent extends fz2 {
    /**
     * Self-reference that a(...) passes, together with module, into every gs2 it creates.
     */
    public final ServiceComponent component = this;
    /**
     * Read only through Module's static accessors in the constructor (h0, A0, g0, b0 and others),
     * and passed whole to gs2 by a(...).
     */
    public final Module module;
    /**
     * Used directly by ContextFactory, y53, a63, z53 and b63 in the constructor, and by zzg(),
     * which bypasses contextFactory.
     */
    public final x53 appContext;
    /**
     * Shared by id3, kc3 and the many providers that take only the executor; zzf() returns its c()
     * result on every call.
     */
    public final jc3 executor;

    /**
     * Built without a qy5.b wrapper and passed into a large share of the providers below, from
     * requestConfig through sdkListRoot's neighbours.
     */
    public final Provider contextFactory;
    public final Provider settingsProvider;
    public final Provider sdkMonitor;
    /**
     * Depends on sdkMonitor and contextFactory, so both are assigned before it; read again by
     * adLoader, requestSender, payloadBuilder and dataLoader.
     */
    public final Provider requestConfig;
    public final Provider adLoader;
    public final Provider adPolicy;
    public final Provider adIdProvider;
    public final Provider cacheProvider;
    public final Provider signalsProvider;
    public final Provider rendererProvider;
    /**
     * eu4-keyed map whose two entries are the wrapped rq3 and tq3 providers.
     */
    public final Provider rendererMap;
    public final Provider rendererSelector;
    public final Provider rendererEvents;
    public final Provider interceptorSet;
    public final Provider requestSender;
    public final Provider headerSet;
    public final Provider adIdWrapper;
    public final Provider headerAuth;
    public final Provider transport;
    public final Provider loadTracker;
    public final Provider cookieSync;
    public final Provider consentState;
    public final Provider storageOptions;
    public final Provider policyStore;
    public final Provider consentProvider;
    /**
     * Built from consentState and consentProvider, and the only input of configuration besides
     * et4.a().
     */
    public final Provider gate;
    public final Provider configuration;
    public final Provider interceptorList;
    public final Provider eventDispatch;
    public final Provider eventSink;
    /**
     * Single provider registered in npaMap under its string key.
     */
    public final Provider npaSetter;
    public final Provider npaMap;
    public final Provider appState;
    public final Provider cookieSetter;
    public final Provider renderInBrowser;
    public final Provider optOutContent;
    public final Provider optOutVertical;
    public final Provider consentConfig;
    public final Provider inspectorGesture;
    public final Provider testMode;
    public final Provider policyViolations;
    public final Provider jsBridgeMap;
    /**
     * Joins npaMap and jsBridgeMap into one object that rootProvider receives.
     */
    public final Provider bridge;
    public final Provider signingInfo;
    public final Provider eventLog;
    public final Provider adRequestBuilder;
    public final Provider preferenceStore;
    public final Provider preferenceListener;
    public final Provider adsEnvironment;
    public final Provider persistence;
    public final Provider cacheWriter;
    public final Provider payloadBuilder;
    public final Provider timeoutPolicy;
    public final Provider requestScheduler;
    public final Provider thresholdProvider;
    public final Provider logSink;
    public final Provider deviceInfo;
    public final Provider timeWindow;
    public final Provider configLoader;
    public final Provider loadFilter;
    public final Provider dispatchProvider;
    public final Provider tokenCache;
    public final Provider tokenStore;
    public final Provider dataStore;
    public final Provider dataLoader;
    public final Provider imageLoader;
    public final Provider sourceFactory;
    public final Provider executorConfig;
    public final Provider fetchMetrics;
    public final Provider headerBuilder;
    public final Provider gateChecker;
    public final Provider ticketCache;
    public final Provider loadRecorder;
    public final Provider warmupSchedule;
    public final Provider cookieRefresher;
    public final Provider settingsChain;
    public final Provider environmentReader;
    public final Provider sessionEvents;
    public final Provider contextEvents;
    public final Provider backgroundEvents;
    public final Provider viewCache;
    public final Provider displayInfo;
    public final Provider mediaCache;
    public final Provider bundleReader;
    public final Provider packageInfo;
    public final Provider errorReporter;
    public final Provider settingsParser;
    public final Provider localeInfo;
    public final Provider downloader;
    public final Provider sessionProvider;
    public final Provider storageInfo;
    public final Provider keySource;
    public final Provider keyStore;
    public final Provider fileWriter;
    public final Provider sectionProvider;
    public final Provider mirror;
    public final Provider networkInfo;
    public final Provider stateRecorder;
    public final Provider dispatchWriter;
    public final Provider batteryInfo;
    public final Provider appInfo;
    /**
     * Largest set in the component, with 34 entries; signalCollector is its only consumer.
     */
    public final Provider signalSet;
    public final Provider signalCollector;
    public final Provider registrar;
    public final Provider networkService;
    public final Provider networkRegistry;
    public final Provider wrapper;
    /**
     * Set of five .b and two .a entries that kc3 combines with executor to build activeRegistry.
     */
    public final Provider sdkMonitor1;
    public final Provider activeRegistry;
    public final Provider resolverHolder;
    public final Provider requestQueue;
    public final Provider metaProvider;
    public final Provider beacon;
    public final Provider handlerRegistry;
    public final Provider dataRouter;
    public final Provider routerProvider;
    public final Provider serviceList;
    public final Provider serviceRegistry;
    public final Provider pendingHandler;
    public final Provider adComposer;
    public final Provider loaderProvider;
    public final Provider throttle;
    public final Provider prefetch;
    public final Provider prefetchProvider;
    public final Provider jsonRetention;
    public final Provider cacheSetter;
    public final Provider requestInfo;
    public final Provider analysis;
    public final Provider consentGate;
    public final Provider adViewSet;
    /**
     * Registered in outcomeSet under the key "Network", which timerState then receives.
     */
    public final Provider adsRoot;
    public final Provider outcomeSet;
    public final Provider statusField;
    public final Provider tokenSet;
    public final Provider fetchRoot;
    public final Provider requestRoot;
    public final Provider cacheRoot;
    public final Provider sessionRoot;
    public final Provider timerRoot;
    public final Provider listRoot;
    public final Provider gameRoot;
    public final Provider storeRoot;
    public final Provider storeList;
    public final Provider storeListener;
    public final Provider timerState;
    /**
     * Top of the graph; zzb() resolves it, so it is assigned only after all twelve of its inputs
     * exist.
     */
    public final Provider rootProvider;
    public final Provider dispatcherHolder;
    public final Provider outputView;
    public final Provider loadEvents;
    public final Provider dispatchSource;
    public final Provider contextReporter;
    public final Provider clickEvents;
    public final Provider fetcherProvider;
    public final Provider sdkList;
    public final Provider gamePublisher;
    public final Provider clickHandler;
    public final Provider impressionEvents;
    public final Provider dispatchWriter1;
    public final Provider impressionSource;
    public final Provider appResolver;
    public final Provider jobMonitor;
    public final Provider jobHandler;
    public final Provider nextMap;
    public final Provider eventProvider;
    public final Provider fileAccess;
    public final Provider readerSource;
    public final Provider diskCache;
    public final Provider debugger;
    public final Provider contentLookup;
    public final Provider renderPipeline;
    public final Provider summary;
    public final Provider summarySet;
    public final Provider contextRoot;
    public final Provider videoHandler;
    public final Provider fetcherRoot;
    public final Provider shareHandler;
    public final Provider holderRoot;
    public final Provider writeRoot;
    public final Provider sdkListRoot;
    public final Provider frameHandler;
    public final Provider overlayHandler;

    /**
     * Assigns every field in dependency order. A provider is built only from values assigned above
     * it. A blank final field read through this. before its assignment is still null, and one read
     * by simple name fails to compile. Moving a line above its inputs therefore breaks the graph.
     * adapterModule feeds only the w33, v33, s33, t33, r33 and u33 providers, each paired with
     * tokenStore. trackerModule feeds the providers that pair it with loadTracker and et4.a().
     */
    public ServiceComponent(Module module,q33 adapterModule,ir4 listenerModule,d53 loaderModule,xs3 trackerModule,
        jc3 executor,x53 appContext,wp4 requestModule,dn4 environmentModule,wl4 keyModule,ks2 parentModule) {
        this.module=module;
        this.appContext=appContext;
        this.executor=executor;
        // Wraps the raw appContext; zzg() calls the static ContextFactory.b on appContext instead
        // of using this field.
        this.contextFactory=new ContextFactory(appContext);
        // Built from Module.i0 alone; zzh() resolves it as a zv4, getSettingsProvider returns it
        // unresolved, and ox3, vg4, zt1, w54 and gx3 also take it.
        this.settingsProvider=qy5.b(new aw4(Module.i0(module)));
        this.sdkMonitor=qy5.b(sw3.a());
        this.requestConfig=qy5.b(new ds3(Module.R(module),Module.b0(module),
            this.contextFactory,this.sdkMonitor,jz2.a()));
        // et4.a() and jz2.a() are called afresh at each use in this constructor rather than stored
        // in fields. ox3 itself is not wrapped by qy5.b, unlike requestConfig just above it.
        this.adLoader=new ox3(Module.H(module),Module.h0(module),Module.A0(module),
            contextFactory,et4.a(),jz2.a(),settingsProvider,this.requestConfig);
        this.adPolicy=new uw3(Module.h0(module));
        this.adIdProvider=qy5.b(xw3.a());
        // adPolicy and adIdProvider must precede this line because hq3 takes both. Its result
        // later feeds rendererSelector, persistence and routerProvider.
        this.cacheProvider=qy5.b(new hq3(Module.h0(module),
            this.adPolicy, Module.A0(module),hz2.a(),
            this.adIdProvider));
        signalsProvider=qy5.b(rq3.a());
        rendererProvider=qy5.b(tq3.a());
        // The number passed to vy5.b is the entry count, here 2 for the two .b pairs. Every map
        // builder here, vy5 and yy5 alike, keeps that match, so adding or dropping an entry means
        // changing the number too.
        rendererMap=vy5.b(2)
            .b(eu4.SIGNALS,signalsProvider)
            .b(eu4.RENDERER,rendererProvider)
            .c();
        rendererSelector=new nr3(this.cacheProvider,rendererMap);
        this.rendererEvents=qy5.b(new uq3(et4.a(),rendererSelector));
        // dz5.a takes two counts: the first equals the number of .b entries and the second the
        // number of .a entries. Here that gives 2 and 0. Every dz5 set in this constructor follows
        // that rule.
        interceptorSet=dz5.a(2,0)
            .b(zr3.a())
            .b(bs3.a())
            .c();
        // Combines requestConfig with the two-entry interceptorSet, so both must already be
        // assigned.
        requestSender=qy5.b(new ls3(this.requestConfig,interceptorSet
            ,Module.g0(module)));
        headerSet=dz5.a(1,0)
            .b(a04.a())
            .c();
        adIdWrapper=qy5.b(new yw3(this.adIdProvider));
        // Chains the one-entry headerSet with adIdWrapper; transport then layers requestSender on
        // top of it.
        headerAuth=qy5.b(new d04(headerSet,adIdWrapper));
        transport=qy5.b(new xr3(requestSender,et4.a(),
            headerAuth));
        this.loadTracker=qy5.b(new it3(Module.S(module),Module.H(module)));

        // Like the other providers taking trackerModule, this pairs it with the shared
        // loadTracker. It stays unwrapped by qy5.b.
        cookieSync=new gt3(trackerModule,this.loadTracker,et4.a());
        this.consentState=qy5.b(s04.a());
        storageOptions=new i04(Module.h0(module));

        // Starts the chain storageOptions, then policyStore, consentProvider, gate and
        // configuration. Each link takes the one before it, and policyStore is reused later by
        // networkService.
        policyStore=new m04(storageOptions,Module.Y(module));
        consentProvider=new v04(policyStore,Module.E(module));
        gate=new d14(this.consentState,consentProvider);
        configuration=qy5.b(new g04(gate,et4.a()));
        // Two .a entries (rendererEvents, cookieSync) and two .b entries (transport,
        // configuration), matching dz5.a(2,2). The .a and .b calls are counted separately even
        // though they interleave.
        interceptorList=dz5.a(2,2)
            .a(this.rendererEvents)
            .b(transport)
            .a(cookieSync)
            .b(configuration)
            .c();
        // eventDispatch wraps interceptorList. eventSink, built next, is reused by
        // dispatchProvider, registrar, adComposer and rootProvider.
        eventDispatch=new nu4(interceptorList);
        eventSink=qy5.b(new mu4(et4.a(),
            Module.v0(module),eventDispatch));
        npaSetter=new yw2(Module.I(module));
        npaMap=vy5.b(1)
            .b("setAppMeasurementNPA",npaSetter)
            .c();
        // appState is the most widely shared provider after contextFactory. It feeds the cookie
        // setter, the config and filter chain, the data store, sessionProvider, networkInfo,
        // routerProvider, serviceList and consentGate.
        appState=qy5.b(new y53(appContext,Module.h0(module)));
        cookieSetter=new ax2(appState);
        renderInBrowser=new ww2(Module.r0(module));
        optOutContent=qy5.b(new lw2(Module.E(module)));
        optOutVertical=new nw2(Module.E(module));
        consentConfig=new uw2(Module.h0(module));
        inspectorGesture=new qw2(Module.l0(module));
        testMode=new cx2(Module.l0(module));
        policyViolations=new sw2(Module.l0(module));
        // Eight string keys, matching vy5.b(8), each mapped to a provider built in the lines just
        // above. The key string is the only link between a name and its provider here.
        jsBridgeMap=vy5.b(8)
            .b("setCookie",cookieSetter)
            .b("setRenderInBrowser",renderInBrowser)
            .b("contentUrlOptedOutSetting",optOutContent)
            .b("contentVerticalOptedOutSetting",optOutVertical)
            .b("setAppMeasurementConsentConfig",consentConfig)
            .b("setInspectorGesture",inspectorGesture)
            .b("setTestMode",testMode)
            .b("setPolicyViolations",policyViolations)
            .c();
        bridge=new hw2(npaMap,jsBridgeMap);
        // Built from four module accessors and consumed only by adRequestBuilder.
        signingInfo=new s54(Module.U(module),Module.M(module),
            Module.Q(module),Module.o0(module));
        eventLog=qy5.b(i24.a());
        // Combines executor, signingInfo and eventLog; metaProvider and adComposer both take it.
        adRequestBuilder=qy5.b(new id3(executor,
            Module.g0(module),signingInfo,eventLog,
            Module.c0(module)));
        preferenceStore=qy5.b(new lr4(Module.h0(module),Module.b0(module)));
        preferenceListener=new jr4(listenerModule,preferenceStore);
        adsEnvironment=sy5.b(environmentModule);
        // Joins cacheProvider with the sy5-wrapped environmentModule. Six wrapped providers below
        // are built as (persistence, et4.a()): cacheWriter, throttle, tokenSet, fetcherProvider,
        // dispatchWriter1 and eventProvider.
        this.persistence=qy5.b(new ar3(this.cacheProvider,adsEnvironment));
        this.cacheWriter=qy5.b(new jq3(this.persistence,
            et4.a()));
        this.payloadBuilder=qy5.b(new tr3(this.requestConfig,
            Module.R(module)));
        this.timeoutPolicy=qy5.b(new wz3(adIdWrapper,
            Module.o0(module),Module.b0(module)));
        // Built from the payloadBuilder, et4.a(), timeoutPolicy triple. cacheRoot and fileAccess
        // reuse the same triple with ur3 and wr3.
        this.requestScheduler=qy5.b(new vr3(this.payloadBuilder,
            et4.a(),this.timeoutPolicy));
        this.thresholdProvider=new zs3(trackerModule,this.loadTracker,
            et4.a());
        // The first of many providers that take only the executor. bd3, lc3, tc3, sc3, yc3, pc3,
        // gd3, dd3, uc3, mc3, cd3, nc3, jd3, rc3, wc3, fd3 and oc3 share that shape.
        this.logSink=new qc3(executor);
        // buildDeviceInfoReader resolves this provider directly; timeWindow and listRoot are built
        // over it.
        this.deviceInfo=qy5.b(new jv3(Module.l0(module),contextFactory));
        this.timeWindow=new xu3(this.deviceInfo,et4.a());
        this.configLoader=new ow3(appState);
        // Takes both appState and configLoader; settingsChain later combines configLoader and
        // loadFilter again, and registrar takes both.
        this.loadFilter=qy5.b(new tw3(appState,
            this.configLoader));
        this.dispatchProvider=qy5.b(new mw3(eventSink,
            appState));
        // Starts tokenCache, then tokenStore and dataStore. tokenStore is also handed to every
        // adapterModule provider and to dataLoader.
        tokenCache=qy5.b(new x33(Module.g0(module),
            Module.b0(module),contextFactory));
        this.tokenStore=qy5.b(new z33(Module.g0(module),tokenCache));
        this.dataStore=new a63(appContext,this.tokenStore);
        dataLoader=new lc4(this.dataStore,Module.z0(module),
            this.tokenStore,preferenceStore,contextFactory,this.requestConfig);
        this.imageLoader=new ib4(Module.K(module),contextFactory,
            Module.h0(module),Module.e0(module));
        sourceFactory=new ua4(Module.g0(module),contextFactory);
        // One-entry set, matching dz5.a(1,0), shared by fetchMetrics and ticketCache.
        executorConfig=dz5.a(1,0)
            .b(jz2.a())
            .c();
        this.fetchMetrics=new ye4(et4.a(),Module.h0(module),
            executorConfig);
        headerBuilder=new tb4(et4.a(),
            Module.T(module),Module.F(module),
            Module.G(module));
        this.gateChecker=new od4(appState,
            et4.a());
        ticketCache=new lb4(executorConfig);
        loadRecorder=new z53(appContext);
        this.warmupSchedule=new hf4(et4.a(),loadRecorder);
        cookieRefresher=new kd4(Module.h0(module),
            et4.a());
        settingsChain=new df4(this.configLoader,this.loadFilter);
        environmentReader=new lg4(adsEnvironment);
        sessionEvents=new xb4(et4.a(),contextFactory,
            Module.A0(module),
            Module.b0(module));
        contextEvents=new pc4(et4.a(),
            Module.h0(module));
        backgroundEvents=qy5.b(new lw3(Module.k0(module),
            Module.h0(module),et4.a()));
        viewCache=new eb4(backgroundEvents,et4.a());
        displayInfo=new ig4(et4.a(),Module.h0(module),
            Module.A0(module));
        mediaCache=new dh4(et4.a(),Module.h0(module));
        bundleReader=new je4(et4.a());
        packageInfo=new eg4(Module.w0(module),
            et4.a(),Module.h0(module));
        errorReporter=new sd4(et4.a());
        settingsParser=new ne4(et4.a(),
            Module.r0(module));
        localeInfo=new cc4(et4.a(),Module.e0(module));
        // Wrapped by qy5.b and passed into sessionProvider, which also takes Module.T, the same
        // accessor that built it.
        downloader=qy5.b(new e84(Module.T(module)));
        sessionProvider=new sf4(et4.a(),
            Module.v0(module),jz2.a(),
            Module.C0(module),appState,
            contextFactory,downloader,
            Module.T(module));
        storageInfo=new pg4(et4.a(),Module.h0(module));
        // keyModule enters the graph only through this sy5.b wrapper, as environmentModule does at
        // adsEnvironment.
        keySource=sy5.b(keyModule);
        keyStore=new wc4(keySource);
        fileWriter=new kf4(this.adIdProvider,this.sdkMonitor);
        sectionProvider=new cd4(et4.a(),
            Module.N(module),contextFactory,
            jz2.a());
        mirror=new fe4(et4.a(),Module.l0(module));
        networkInfo=new zf4(et4.a(),Module.v0(module),
            jz2.a(),appState,contextFactory,
            Module.H(module));
        stateRecorder=new wd4(et4.a(),
            contextFactory);
        dispatchWriter=new ic4(Module.h0(module),
            Module.e0(module),Module.v0(module),
            et4.a());
        batteryInfo=new ab4(et4.a(),contextFactory,
            Module.P(module));
        appInfo=new ma4(Module.h0(module));

        // 34 .b entries matching dz5.a(34,0). Module.K and Module.J are added straight from the
        // module rather than from fields, and Module.K is also an argument of imageLoader. A
        // provider added here must be assigned above this line, and the 34 raised with it.
        signalSet=dz5.a(34,0)
            .b(dataLoader)
            .b(this.imageLoader)
            .b(sourceFactory)
            .b(this.fetchMetrics)
            .b(headerBuilder)
            .b(this.gateChecker)
            .b(ticketCache)
            .b(this.warmupSchedule)
            .b(cookieRefresher)
            .b(settingsChain)
            .b(environmentReader)
            .b(sessionEvents)
            .b(contextEvents)
            .b(viewCache)
            .b(displayInfo)
            .b(Module.K(module))
            .b(mediaCache)
            .b(Module.J(module))
            .b(bundleReader)
            .b(packageInfo)
            .b(errorReporter)
            .b(settingsParser)
            .b(localeInfo)
            .b(sessionProvider)
            .b(storageInfo)
            .b(keyStore)
            .b(fileWriter)
            .b(sectionProvider)
            .b(mirror)
            .b(networkInfo)
            .b(stateRecorder)
            .b(dispatchWriter)
            .b(batteryInfo)
            .b(appInfo)
            .c();

        // Receives signalSet together with settingsProvider and Module.Q. registrar takes it as
        // its last argument.
        signalCollector=new vg4(Module.h0(module),
            et4.a(),signalSet,settingsProvider,Module.Q(module));
        // Gathers eventSink, configLoader, adPolicy, loadFilter, dispatchProvider, adIdProvider
        // and signalCollector. networkService and rootProvider both depend on it, so it must
        // precede both.
        this.registrar=new s53(eventSink,Module.A0(module),
            this.configLoader,this.adPolicy,qw3.a(),this.loadFilter,this.dispatchProvider,Module.E(module),
            this.adIdProvider,signalCollector);
        networkService=new a14(Module.h0(module),this.registrar,
            this.consentState,policyStore,Module.E(module));
        // Wrapped result of networkService; both wrapper and contentLookup are built over it with
        // et4.a().
        this.networkRegistry=qy5.b(new o04(networkService,
            Module.E(module)));
        wrapper=qy5.b(new e04(this.networkRegistry,
            et4.a()));
        // Five .b entries (preferenceListener, cacheWriter, requestScheduler, timeWindow, wrapper)
        // and two .a entries (thresholdProvider, logSink) match dz5.a(5,2).
        this.sdkMonitor1=dz5.a(5,2)
            .b(preferenceListener)
            .b(this.cacheWriter)
            .b(this.requestScheduler)
            .a(this.thresholdProvider)
            .a(this.logSink)
            .b(this.timeWindow)
            .b(wrapper)
            .c();

        // zzc() resolves this, and adComposer also receives it.
        activeRegistry=qy5.b(new kc3(executor,this.sdkMonitor1));

        resolverHolder = new b63(appContext);
        requestQueue = qy5.b(aq4.a());

        // Nine inputs, among them adRequestBuilder, dataStore, appState, resolverHolder and
        // requestQueue, all assigned earlier.
        metaProvider = qy5.b(new ow4(
            adRequestBuilder,
            Module.A0(module),
            this.dataStore,
            Module.z0(module),
            appState,
            resolverHolder,
            requestQueue,
            Module.g0(module),
            Module.k0(module)
        ));
        
        // Wraps this component itself while the constructor is still running. Fields assigned
        // after this line are unset when the wrapper is made; serviceList receives it next.
        beacon = sy5.a(this);
        handlerRegistry = qy5.b(new zt1(
            Module.h0(module),
            Module.v0(module),
            Module.j0(module),
            settingsProvider
        ));
        
        dataRouter = new n53(
            Module.t0(module)
        );
        // Combines handlerRegistry, cacheProvider and dataRouter with module accessors;
        // serviceList takes it along with beacon.
        routerProvider = qy5.b(new mp3(
            pv2.a(),
            appState,
            Module.k0(module),
            handlerRegistry,
            Module.A0(module),
            Module.d0(module),
            this.cacheProvider,
            dataRouter
        ));
        
        serviceList = new p24(
            beacon,
            appState,
            Module.L(module),
            routerProvider,
            contextFactory,
            Module.A0(module),
            h02.a()
        );
        // Single string-keyed entry, matching vy5.b(1); pendingHandler wraps this map.
        serviceRegistry = vy5.b(1)
            .b("FirstPartyRendererAppOpenInterstitial", serviceList)
            .c();
        
        pendingHandler = qy5.b(new d23(serviceRegistry));
        // Eleven inputs joining the request, registry, meta and pending paths; rootProvider takes
        // it.
        adComposer = new w54(
            Module.h0(module),
            eventSink,
            adRequestBuilder,
            activeRegistry,
            metaProvider,
            Module.c0(module),
            pendingHandler,
            et4.a(),
            Module.v0(module),
            eventLog,
            settingsProvider
        );
        
        loaderProvider = new w33(adapterModule, this.tokenStore);
        throttle = qy5.b(new lq3(
            this.persistence,
            et4.a()
        ));
        // Two .b entries, loaderProvider and throttle, matching dz5.a(2,0); cc3 wraps the set into
        // prefetchProvider.
        prefetch = dz5.a(2, 0)
            .b(loaderProvider)
            .b(throttle)
            .c();

        prefetchProvider = qy5.b(new cc3(prefetch));
        this.jsonRetention=sy5.b(null);
        cacheSetter = new zx3(Module.h0(module));
        // Shared by analysis and adViewSet, so it is built before both.
        requestInfo = new kz3(
            Module.h0(module),
            Module.L(module),
            et4.a(),
            sr2.a(),
            Module.y0(module),
            Module.m0(module),
            Module.f0(module),
            pr2.a(),
            Module.i0(module)
        );
        analysis = new ty3(
            et4.a(),
            cacheSetter,
            requestInfo
        );
        consentGate = new vw3(
            appState
        );
        adViewSet = new fw3(
            it4.a(),
            et4.a(),
            consentGate,
            requestInfo
        );

        adsRoot = new gx3(
            Module.h0(module),
            contextFactory,
            adViewSet,
            et4.a(),
            Module.v0(module),
            this.consentState,
            settingsProvider
        );

        // Uses the yy5 builder instead of vy5; the 1 still equals its single "Network" entry.
        outcomeSet = yy5.b(1)
            .b("Network", adsRoot)
            .c();

        statusField = new v33(adapterModule, this.tokenStore);
        tokenSet = qy5.b(new nq3(this.persistence, et4.a()));
        fetchRoot = qy5.b(new c53(
            Module.h0(module),
            contextFactory,
            Module.A0(module),
            Module.E(module),
            Module.F(module),
            Module.i0(module)
        ));
        requestRoot = qy5.b(new e53(loaderModule, fetchRoot));
        cacheRoot = qy5.b(new ur3(this.payloadBuilder, et4.a(), this.timeoutPolicy));
        sessionRoot = new ct3(trackerModule, this.loadTracker, et4.a());
        timerRoot = new bd3(executor);
        listRoot = new wu3(this.deviceInfo, et4.a());
        gameRoot = new by3(Module.h0(module), Module.w0(module));
        storeRoot = qy5.b(new nw3(gameRoot, et4.a()));
        // Six .b entries and two .a entries (sessionRoot, timerRoot) match dz5.a(6,2); l93 wraps
        // the set into storeListener.
        storeList = dz5.a(6, 2)
            .b(statusField)
            .b(tokenSet)
            .b(requestRoot)
            .b(cacheRoot)
            .a(sessionRoot)
            .a(timerRoot)
            .b(listRoot)
            .b(storeRoot)
            .c();
        storeListener = new l93(storeList);
        // Needs both outcomeSet and storeListener, which is why adsRoot and storeList are
        // assembled first; rootProvider takes it.
        timerState = new fy3(outcomeSet, et4.a(), storeListener);

        // Assigned after every one of its twelve inputs, including timerState and registrar; zzb()
        // returns its resolved value.
        rootProvider = qy5.b(new p33(
            this.adLoader,
            contextFactory,
            eventSink,
            bridge,
            adComposer,
            prefetchProvider,
            this.jsonRetention,
            analysis,
            this.registrar,
            et4.a(),
            timerState,
            eventLog
        ));

        dispatcherHolder = new at3(trackerModule, this.loadTracker, et4.a());
        outputView = new lc3(executor);

        loadEvents = new s33(
            adapterModule,
            this.tokenStore
        );
        dispatchSource = new ys3(trackerModule,this.loadTracker,et4.a());
        contextReporter = new tc3(executor);
        clickEvents = new t33(
            adapterModule,
            this.tokenStore
        );
        fetcherProvider = qy5.b(new kq3(
            this.persistence,
            et4.a()
        ));
        sdkList = new ft3(trackerModule,this.loadTracker,et4.a());
        gamePublisher = new sc3(executor);
        clickHandler = new yc3(executor);

        impressionEvents = new r33(
            adapterModule,
            this.tokenStore
        );
        dispatchWriter1 = qy5.b(new iq3(
            this.persistence,
            et4.a()
        ));
        impressionSource = new et3(trackerModule,this.loadTracker,et4.a());
        appResolver = new pc3(executor);
        jobMonitor = new gd3(executor);
        jobHandler = new dd3(executor);
        nextMap = qy5.b(new u33(adapterModule, this.tokenStore));
        eventProvider = qy5.b(new mq3(this.persistence,et4.a()));
        fileAccess = qy5.b(new wr3(this.payloadBuilder,et4.a(),this.timeoutPolicy));
        readerSource = new bt3(trackerModule,this.loadTracker,et4.a());
        diskCache = new uc3(executor);
        debugger = new mc3(executor);
        contentLookup = qy5.b(new f04(
            this.networkRegistry,et4.a()));
        renderPipeline = new dt3(trackerModule,this.loadTracker,et4.a());
        summary = new cd3(executor);
        // Two .a entries and no .b entries, matching dz5.a(0,2); pb3 wraps the set into
        // contextRoot.
        summarySet = dz5.a(0, 2)
            .a(renderPipeline)
            .a(summary)
            .c();

        contextRoot = qy5.b(new pb3(summarySet));
        videoHandler = new nc3(executor);
        fetcherRoot = new jd3(executor);
        shareHandler = new rc3(executor);
        holderRoot = new wc3(executor);
        // One .a entry matches dz5.a(0,1); k83 wraps it into sdkListRoot, which getSdkListRoot
        // exposes.
        writeRoot = dz5.a(0, 1)
            .a(holderRoot)
            .c();

        sdkListRoot = qy5.b(new k83(writeRoot));

        frameHandler = new fd3(executor);
        overlayHandler = new oc3(executor);
    }

    /**
     * Resolves deviceInfo through zzb() and casts to DeviceInfo, so a ClassCastException follows
     * if the provider yields another type. It reads the static yi2.a scheduler and passes it to
     * zy5.b before building the fe3 from the two.
     */
    public static fe3 buildDeviceInfoReader(ServiceComponent component) {
        final DeviceInfo info = (DeviceInfo) component.deviceInfo.zzb();
        final dc5 scheduler = yi2.a;
        zy5.b(scheduler);
        return new fe3(info, scheduler);
    }

    /**
     * Like each static getter below, returns the stored Provider itself without calling zzb(),
     * unlike the zz overrides.
     */
    public static Provider getDispatcherHolder(ServiceComponent component) {
        return component.dispatcherHolder;
    }

    public static Provider getReaderSource(ServiceComponent component) {
        return component.readerSource;
    }

    public static Provider getImpressionSource(ServiceComponent component) {
        return component.impressionSource;
    }

    public static Provider getSdkList(ServiceComponent component) {
        return component.sdkList;
    }

    public static Provider getImpressionEvents(ServiceComponent component) {
        return component.impressionEvents;
    }

    public static Provider getLoadEvents(ServiceComponent component) {
        return component.loadEvents;
    }

    public static Provider getClickEvents(ServiceComponent component) {
        return component.clickEvents;
    }

    public static Provider getNextMap(ServiceComponent component) {
        return component.nextMap;
    }

    public static Provider getSettingsProvider(ServiceComponent component) {
        return component.settingsProvider;
    }

    public static Provider getHandlerRegistry(ServiceComponent component) {
        return component.handlerRegistry;
    }

    public static Provider getOutputView(ServiceComponent component) {
        return component.outputView;
    }

    public static Provider getDebugger(ServiceComponent component) {
        return component.debugger;
    }

    public static Provider getVideoHandler(ServiceComponent component) {
        return component.videoHandler;
    }

    public static Provider getOverlayHandler(ServiceComponent component) {
        return component.overlayHandler;
    }

    public static Provider getDispatchWriter1(ServiceComponent component) {
        return component.dispatchWriter1;
    }

    public static Provider getFetcherProvider(ServiceComponent component) {
        return component.fetcherProvider;
    }

    public static Provider getEventProvider(ServiceComponent component) {
        return component.eventProvider;
    }

    /**
     * appState is the provider that most others in the graph were built over.
     */
    public static Provider getAppState(ServiceComponent component) {
        return component.appState;
    }

    public static Provider getFileAccess(ServiceComponent component) {
        return component.fileAccess;
    }

    public static Provider getAppResolver(ServiceComponent component) {
        return component.appResolver;
    }

    public static Provider getShareHandler(ServiceComponent component) {
        return component.shareHandler;
    }

    public static Provider getGamePublisher(ServiceComponent component) {
        return component.gamePublisher;
    }

    public static Provider getContextReporter(ServiceComponent component) {
        return component.contextReporter;
    }

    public static Provider getDiskCache(ServiceComponent component) {
        return component.diskCache;
    }

    public static Provider getClickHandler(ServiceComponent component) {
        return component.clickHandler;
    }

    public static Provider getJobHandler(ServiceComponent component) {
        return component.jobHandler;
    }

    public static Provider getContentLookup(ServiceComponent component) {
        return component.contentLookup;
    }

    public static Provider getFrameHandler(ServiceComponent component) {
        return component.frameHandler;
    }

    public static Provider getJobMonitor(ServiceComponent component) {
        return component.jobMonitor;
    }

    public static Provider getAdIdProvider(ServiceComponent component) {
        return component.adIdProvider;
    }

    public static Provider getContextFactory(ServiceComponent component) {
        return component.contextFactory;
    }

    public static Provider getFetcherRoot(ServiceComponent component) {
        return component.fetcherRoot;
    }

    public static Provider getMetaProvider(ServiceComponent component) {
        return component.metaProvider;
    }

    /**
     * Returns the jc3 itself rather than a Provider; zzf() instead returns its c() result.
     */
    public static jc3 getExecutor(ServiceComponent component) {
        return component.executor;
    }

    public static Provider getSdkListRoot(ServiceComponent component) {
        return component.sdkListRoot;
    }

    public static Provider getEventLog(ServiceComponent component) {
        return component.eventLog;
    }

    public static Provider getContextRoot(ServiceComponent component) {
        return component.contextRoot;
    }

    public static Provider getDispatchSource(ServiceComponent component) {
        return component.dispatchSource;
    }

    /**
     * Builds a new gs2 on every call from module, this component and the three arguments, with
     * null as the last argument.
     */
    @Override
    public final cz2 a(o23 request, kf3 adConfig, dz2 listener) {
        return new gs2(module, component, request, adConfig, listener, null);
    }

    /**
     * Resolves rootProvider through zzb() and casts to o33; a value of another type throws
     * ClassCastException.
     */
    @Override
    public final o33 zzb() {
        return (o33) rootProvider.zzb();
    }

    /**
     * Resolves activeRegistry, the kc3 built over executor and sdkMonitor1, and casts it to p63.
     */
    @Override
    public final p63 zzc() {
        return (p63) activeRegistry.zzb();
    }

    /**
     * Delegates to executor.c() on each call without storing the result.
     */
    @Override
    public final um4 zzf() {
        return executor.c();
    }

    @Override
    public final AppContextInfo zzg() {
        // Calls ContextFactory.b directly on appContext instead of going through contextFactory,
        // although contextFactory wraps the same appContext.
        return ContextFactory.b(appContext);
    }

    /**
     * Same provider that getSettingsProvider returns unresolved; here it is resolved and cast to
     * zv4.
     */
    @Override
    public final zv4 zzh() {
        return (zv4) settingsProvider.zzb();
    }
}

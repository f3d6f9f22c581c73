/*
 * Builds and holds the component's whole provider graph, then hands out finished objects through
 * po3's accessors. The constructor takes two modules (cs2, ou2), the o23 environment and the qo3
 * dispatcher, and creates four state objects of its own. It wires providers in dependency order,
 * so each one is built after the providers passed into it. Listener groups are gathered with cz5
 * builders from dz5.a and wrapped in group providers such as n73, g73, x73 and k63. The accessors
 * read values through zzb and cast them, while k and n assemble new result objects from many of
 * these values on each call.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

public final class AppComponent extends po3 {

    public final AppComponent self = this;
    /**
     * Both modules are passed to static cs2 and ou2 methods throughout the constructor, and again
     * in k and n, instead of the returned providers being kept in one place.
     */
    public final cs2 appModule;
    public final ou2 configModule;
    /**
     * Created here rather than passed in. The same l43 instance goes to z43, then to a53 through
     * the alias stateRef, and to t43 through the local sharedState, so those three listeners share
     * it.
     */
    public final l43 sharedState;
    /**
     * Read only by tp3, which builds dispatchHttpListener.
     */
    public final sp3 stateHolder;
    /**
     * Besides feeding p23, s23 and r23, it is read directly by k through its a, b, c and d
     * methods.
     */
    public final o23 environment;
    /**
     * Wrapped by many directly built listeners such as rf3, vf3, xf3 and of3, and read in k as a
     * kf3.
     */
    public final qo3 dispatcher;
    /**
     * Given to i43 through a local of the same name and value when eventsProvider is built.
     */
    public final h43 eventBus;
    /**
     * Given to h63 through the local taskQueue when cacheProvider is built.
     */
    public final g63 taskQueue;
    /**
     * Built directly from environment as a p23, without qy5.b, and passed to many providers below,
     * from p53 through lo3 and ie3.
     */
    public final DependencyProvider environmentProvider;
    public final DependencyProvider requestProvider;
    public final DependencyProvider requestHttpListener;
    public final DependencyProvider databaseProvider;
    public final DependencyProvider configProvider;
    public final DependencyProvider frameProvider;
    public final DependencyProvider healthProvider;
    public final DependencyProvider policyProvider;
    public final DependencyProvider remoteProvider;
    public final DependencyProvider remoteHttpListener;
    public final DependencyProvider dispatchSourceProvider;
    public final DependencyProvider dispatchWrapperProvider;
    public final DependencyProvider dispatchHttpListener;
    public final DependencyProvider httpClientListeners;
    public final DependencyProvider httpClientProvider;
    public final DependencyProvider trackerProvider;
    public final DependencyProvider observerTrackerListener;
    public final DependencyProvider environmentStoreProvider;
    public final DependencyProvider environmentReaderProvider;
    public final DependencyProvider requestBuilderProvider;
    public final DependencyProvider dispatchDependencyProvider;
    public final DependencyProvider coreProvider;
    public final DependencyProvider coreObserverListener;
    public final DependencyProvider loaderProvider;
    public final DependencyProvider loaderFallbackProvider;
    public final DependencyProvider loaderStateListener;
    public final DependencyProvider stateTrackerListener;
    public final DependencyProvider renderTrackerListener;
    public final DependencyProvider renderListeners;
    public final DependencyProvider renderProvider;
    public final DependencyProvider renderStateListener;
    public final DependencyProvider coreStateListener;
    public final DependencyProvider remoteStateListener;
    public final DependencyProvider consentGateProvider;
    public final DependencyProvider consentStateListener;
    public final DependencyProvider stateListeners;
    public final DependencyProvider stateProvider;
    public final DependencyProvider stateMonitorProvider;
    public final DependencyProvider monitorObserverListener;
    public final DependencyProvider schedulerSourceProvider;
    public final DependencyProvider schedulerConfigProvider;
    public final DependencyProvider schedulerProvider;
    public final DependencyProvider schedulerObserverListener;
    public final DependencyProvider observerListeners;
    public final DependencyProvider observerProvider;
    public final DependencyProvider loaderLoggerListener;
    public final DependencyProvider loggerTrackerListener;
    public final DependencyProvider coreLoggerListener;
    public final DependencyProvider loggerListeners;
    public final DependencyProvider loggerProvider;
    public final DependencyProvider storageSourceProvider;
    public final DependencyProvider storageListener;
    public final DependencyProvider storageListeners;
    public final DependencyProvider storageProvider;
    public final DependencyProvider eventParamsTrackerListener;
    public final DependencyProvider eventParamsListeners;
    public final DependencyProvider eventParamsProvider;
    public final DependencyProvider requestFileSystemListener;
    public final DependencyProvider coreFileSystemListener;
    public final DependencyProvider consentFileSystemListener;
    public final DependencyProvider contextFileSystemListener;
    public final DependencyProvider fileSystemListeners;
    public final DependencyProvider fileSystemProvider;
    public final DependencyProvider localeProvider;
    public final DependencyProvider localeRouteListener;
    public final DependencyProvider routeTrackerListener;
    public final DependencyProvider remoteRouteListener;
    public final DependencyProvider consentRouteListener;
    public final DependencyProvider routeListeners;
    public final DependencyProvider routeProvider;
    public final DependencyProvider hookListeners;
    public final DependencyProvider hookProvider;
    public final DependencyProvider loaderFallbackListener;
    public final DependencyProvider monitorFallbackListener;
    public final DependencyProvider fallbackListeners;
    public final DependencyProvider fallbackProvider;
    public final DependencyProvider batchTrackerListener;
    public final DependencyProvider coreBatchListener;
    public final DependencyProvider monitorBatchListener;
    public final DependencyProvider inspectorProvider;
    public final DependencyProvider inspectorBatchListener;
    public final DependencyProvider batchListeners;
    public final DependencyProvider batchSourceProvider;
    public final DependencyProvider loaderBatchListener;
    public final DependencyProvider batchExtraListeners;
    public final DependencyProvider batchProvider;
    public final DependencyProvider httpNavigationProvider;
    public final DependencyProvider httpNavigationListener;
    public final DependencyProvider inspectorNavigationListener;
    public final DependencyProvider navigationListeners;
    public final DependencyProvider navigationSourceProvider;
    public final DependencyProvider navigationProvider;
    public final DependencyProvider observerSignalsProvider;
    public final DependencyProvider observerSignalsListener;
    public final DependencyProvider signalsListeners;
    public final DependencyProvider signalsProvider;
    public final DependencyProvider remoteIntentListener;
    public final DependencyProvider monitorIntentListener;
    public final DependencyProvider intentListeners;
    public final DependencyProvider intentProvider;
    public final DependencyProvider cacheProvider;
    public final DependencyProvider eventsProvider;
    public final DependencyProvider dispatchImageListener;
    public final DependencyProvider imageListeners;
    public final DependencyProvider imageProvider;
    public final DependencyProvider presenterProvider;
    public final DependencyProvider emitterBundleProvider;

    /**
     * Order matters: each provider is created only after the providers it receives, because they
     * are passed in as already-built values and the fields are final. The many locals are aliases
     * of fields or of module calls, captured for later steps. Source calls such as cs2.h0 or cs2.L
     * are made again for each consumer instead of reusing one local.
     */
    public AppComponent(cs2 appModule, ou2 configModule, o23 environment, qo3 dispatcher, iu2 parentModule) {
        this.appModule = appModule;
        this.configModule = configModule;
        this.sharedState = new l43();
        stateHolder = new sp3();
        this.environment = environment;
        this.dispatcher = dispatcher;
        this.eventBus = new h43();
        this.taskQueue = new g63();
        environmentProvider = new p23(environment);

        // This is the same ou2.g call whose value k later casts to Context; it is fetched again
        // for qf3, ie3, h63 and i43.
        DependencyProvider requestSource = ou2.g(configModule);
        DependencyProvider appSource = cs2.s0(appModule);
        this.requestProvider = qy5.b(new p53(requestSource, environmentProvider, appSource));
        // Pairs the shared l43 with requestProvider; this listener joins the HTTP client group
        // below.
        this.requestHttpListener = qy5.b(new z43(this.sharedState, this.requestProvider));

        DependencyProvider dbSource = cs2.x0(appModule);
        databaseProvider = qy5.b(new dy2(dbSource));
        this.configProvider = qy5.b(new jy2(environmentProvider));

        DependencyProvider scopeSource = cs2.A0(appModule);
        DependencyProvider frameSource = ou2.u(configModule);
        // cs2.A0 and ou2.u feed frameProvider here. Later consumers of cs2.A0 (rg3, qf3, h63)
        // fetch it again, and rg3 and vg3 take ou2.t instead of ou2.u.
        frameProvider = qy5.b(new cy2(environmentProvider, scopeSource, this.configProvider, frameSource));

        DependencyProvider healthSource = cs2.h0(appModule);
        // cs2.h0 is fetched here and then anew for seven later consumers: nx2, pr3, uz3, rg3, xf3,
        // vg3 and lv4.
        healthProvider = qy5.b(new vx2(healthSource, frameProvider));

        // The ct4.a() result is passed as a plain value, not as a provider, alongside
        // frameProvider and databaseProvider.
        ct4 policy = ct4.a();
        policyProvider = qy5.b(new ay2(frameProvider, databaseProvider, policy));

        DependencyProvider notifySource = cs2.L(appModule);
        DependencyProvider threadSource = cs2.g0(appModule);
        DependencyProvider remote;
        // remote keeps a local copy of this provider for lp3 at the end. ey2, by2, gy2 and fy2
        // each receive remoteProvider together with configProvider and their own et4.a() value.
        this.remoteProvider = remote = qy5.b(new zx2(databaseProvider, healthProvider, notifySource, policyProvider, threadSource));

        et4 remoteHttpExecutor = et4.a();
        remoteHttpListener = qy5.b(new ey2(this.remoteProvider, remoteHttpExecutor, this.configProvider));
        // These three are built directly, not through qy5.b. dispatchSourceProvider also feeds nx2
        // and rg3, and tp3 ties stateHolder to it through rp3.
        dispatchSourceProvider = new dg3(dispatcher);
        dispatchWrapperProvider = new rp3(dispatchSourceProvider);
        dispatchHttpListener = new tp3(stateHolder, dispatchWrapperProvider);

        h43 eventBus = this.eventBus;
        // The two counts match the calls that follow: two b calls and three a calls. Every dz5.a
        // below follows the same rule, first count for b calls and second for a calls, so keep the
        // counts in step with the calls when editing a group.
        cz5 httpClientBuilder = dz5.a(2, 3);
        httpClientBuilder.a(ou2.F(configModule));
        httpClientBuilder.a(ou2.Q(configModule));
        httpClientBuilder.b(this.requestHttpListener);
        httpClientBuilder.a(remoteHttpListener);
        httpClientBuilder.b(dispatchHttpListener);

        // The finished group is the only input of n73. httpClientProvider is later read by tg3
        // through the alias httpClient, by the c accessor, and by k.
        httpClientListeners = httpClientBuilder.c();
        this.httpClientProvider = qy5.b(new n73(httpClientListeners));
        // db3.a() takes no inputs. This one tracker provider is shared by seven listeners (n43,
        // q43, u43, m43, y43, s43, p43), each paired with its own cs2.L(appModule) call, and k
        // also reads it.
        this.trackerProvider = qy5.b(db3.a());

        DependencyProvider lifeSource = cs2.L(appModule);
        observerTrackerListener = qy5.b(new n43(this.trackerProvider, lifeSource));
        // s23 and r23 both wrap environment directly. r23 goes only to oq4, while s23 reaches nx2,
        // pr3 and uz3 through the alias environmentStore.
        environmentStoreProvider = new s23(environment);
        environmentReaderProvider = new r23(environment);

        DependencyProvider eligibilitySource = cs2.X(appModule);
        DependencyProvider cacheSource = cs2.c0(appModule);
        // ou2.N is fetched here for oq4, again as clockSource2 for nx2, and again as jsonSource2
        // for lv4.
        DependencyProvider clockSource = ou2.N(configModule);

        DependencyProvider environmentStore = environmentStoreProvider;
        // requestBuilderProvider is one of nx2's inputs, so it must exist before coreProvider.
        requestBuilderProvider = qy5.b(new oq4(eligibilitySource, cacheSource, environmentProvider, environmentReaderProvider, clockSource));
        // bg3 and dg3 both wrap dispatcher; nx2 takes both, bg3 first.
        dispatchDependencyProvider = new bg3(dispatcher);

        DependencyProvider healthSource2 = cs2.h0(appModule);
        et4 coreExecutor = et4.a();
        DependencyProvider notifySource2 = cs2.L(appModule);
        DependencyProvider storageSource = cs2.v0(appModule);
        DependencyProvider urlSource = ou2.y(configModule);
        DependencyProvider keySource = cs2.k0(appModule);
        DependencyProvider outputSource = ou2.O(configModule);
        DependencyProvider featureSource = cs2.j0(appModule);
        DependencyProvider clockSource2 = ou2.N(configModule);
        // Fourteen inputs, passed in nx2's parameter order. Most are DependencyProvider, so swapping
        // two of them still compiles.
        coreProvider = qy5.b(new nx2(healthSource2, coreExecutor, notifySource2, storageSource, environmentStore, environmentProvider, urlSource, requestBuilderProvider, dispatchDependencyProvider, dispatchSourceProvider, keySource, outputSource, featureSource, clockSource2));
        // coreProvider feeds five directly built listeners, each with its own et4.a(): c43 here,
        // then e43, b43, f43 and d43. They join the observer, state, logger, file-system and batch
        // groups in turn.
        et4 coreObserverExecutor = et4.a();
        coreObserverListener = new c43(coreProvider, coreObserverExecutor);

        DependencyProvider healthSource3 = cs2.h0(appModule);
        DependencyProvider tokenSource = cs2.U(appModule);
        DependencyProvider queueSource = cs2.Q(appModule);
        DependencyProvider eligibilitySource2 = cs2.X(appModule);
        // Alias captured now and added to the observer group further down.
        DependencyProvider coreObserver = coreObserverListener;
        // pr3 and uz3 draw mostly the same sources (cs2.h0, cs2.U, cs2.X, environmentStore,
        // environmentProvider), each fetched again. pr3 also takes cs2.Q, and uz3 takes cs2.o0 and
        // ou2.s.
        loaderProvider = qy5.b(new pr3(healthSource3, tokenSource, queueSource, environmentStore, environmentProvider, eligibilitySource2));

        DependencyProvider healthSource4 = cs2.h0(appModule);
        DependencyProvider tokenSource2 = cs2.U(appModule);
        DependencyProvider eligibilitySource3 = cs2.X(appModule);
        DependencyProvider policySource = cs2.o0(appModule);
        DependencyProvider tokenSource3 = ou2.s(configModule);
        // loader and loaderFallback are reused by four listeners, x43, w43, v43 and o43. Each
        // takes both of them plus its own et4.a(), and they join the state, logger, fallback and
        // batch-extra groups.
        DependencyProvider loader = loaderProvider;
        loaderFallbackProvider = qy5.b(new uz3(healthSource4, tokenSource2, environmentStore, environmentProvider, eligibilitySource3, policySource, tokenSource3));
        et4 loaderStateExecutor = et4.a();
        g63 taskQueue = this.taskQueue;
        loaderStateListener = qy5.b(new x43(loader, loaderStateExecutor, loaderFallbackProvider));

        DependencyProvider lifeSource2 = cs2.L(appModule);
        DependencyProvider loaderFallback = loaderFallbackProvider;
        stateTrackerListener = qy5.b(new q43(this.trackerProvider, lifeSource2));

        DependencyProvider lifeSource3 = cs2.L(appModule);
        DependencyProvider stateTracker = stateTrackerListener;
        renderTrackerListener = qy5.b(new u43(this.trackerProvider, lifeSource3));
        // Alias captured for tg3, which builds httpNavigationProvider later.
        DependencyProvider httpClient = this.httpClientProvider;
        cz5 renderBuilder = dz5.a(1, 1);
        renderBuilder.a(ou2.n(configModule));
        renderBuilder.b(renderTrackerListener);

        renderListeners = renderBuilder.c();
        // b93 takes the render group plus environmentProvider; v23 then wraps renderProvider with
        // its own et4.a() so it can join the state group.
        renderProvider = qy5.b(new b93(renderListeners, environmentProvider));

        et4 renderExecutor = et4.a();
        renderStateListener = new v23(renderProvider, renderExecutor);
        et4 coreStateExecutor = et4.a();
        coreStateListener = new e43(coreProvider, coreStateExecutor);

        et4 remoteStateExecutor = et4.a();
        remoteStateListener = qy5.b(new by2(this.remoteProvider, remoteStateExecutor, this.configProvider));
        DependencyProvider healthSource5 = cs2.h0(appModule);
        DependencyProvider scopeSource2 = cs2.A0(appModule);
        DependencyProvider frameSource2 = ou2.t(configModule);
        // These aliases snapshot fields already assigned above, for use by the state group, a53,
        // gy2 and lp3 further down.
        DependencyProvider configSource = this.configProvider;
        DependencyProvider coreState = coreStateListener;
        DependencyProvider requestEmitter = this.requestProvider;
        DependencyProvider remoteSource = this.remoteProvider;
        l43 stateRef = this.sharedState;
        // One consent gate feeds three listeners, all built directly with dispatcher: rf3 here,
        // then sf3 and tf3 later through gate and gateInput.
        consentGateProvider = qy5.b(new rg3(healthSource5, dispatchSourceProvider, environmentProvider, scopeSource2, frameSource2));
        consentStateListener = new rf3(dispatcher, consentGateProvider);
        DependencyProvider gate = consentGateProvider;

        // Seven b calls and three a calls, matching the counts. The four ou2 calls come first,
        // then the six listeners built above.
        cz5 stateBuilder = dz5.a(7, 3);
        stateBuilder.b(ou2.L(configModule));
        stateBuilder.b(ou2.e(configModule));
        stateBuilder.a(ou2.I(configModule));
        stateBuilder.a(ou2.k(configModule));
        stateBuilder.b(loaderStateListener);
        stateBuilder.b(stateTracker);
        stateBuilder.b(renderStateListener);
        stateBuilder.b(coreState);
        stateBuilder.a(remoteStateListener);
        stateBuilder.b(consentStateListener);

        stateListeners = stateBuilder.c();
        // stateProvider is read by the b accessor, by n, and by f64 through the alias state.
        stateProvider = qy5.b(new g73(stateListeners));

        DependencyProvider storageSource2 = cs2.v0(appModule);
        et4 stateMonitorExecutor = et4.a();
        // k53 combines stateProvider with environmentProvider and a second cs2.v0 call.
        // stateMonitorProvider then feeds vf3, pf3, lf3 and wf3, and k reads it directly.
        stateMonitorProvider = qy5.b(new k53(stateProvider, environmentProvider, storageSource2, stateMonitorExecutor));
        monitorObserverListener = new vf3(dispatcher, stateMonitorProvider);

        DependencyProvider healthSource6 = cs2.h0(appModule);
        DependencyProvider timeSource = ou2.v(configModule);
        // xf3 and of3 both wrap dispatcher. vg3 takes both plus fresh cs2.h0, cs2.w0 and ou2.t
        // calls, and k reads schedulerProvider through kf3.i.
        schedulerSourceProvider = new xf3(dispatcher, healthSource6, timeSource);
        schedulerConfigProvider = new of3(dispatcher);

        DependencyProvider healthSource7 = cs2.h0(appModule);
        DependencyProvider loggerSource = cs2.w0(appModule);
        DependencyProvider frameSource3 = ou2.t(configModule);
        schedulerProvider = qy5.b(new vg3(schedulerSourceProvider, healthSource7, loggerSource, schedulerConfigProvider, frameSource3));
        et4 schedulerExecutor = et4.a();
        schedulerObserverListener = new yf3(dispatcher, schedulerProvider, schedulerExecutor);

        // Five b calls and three a calls; observerTrackerListener and coreObserver were built
        // earlier and captured for this group.
        cz5 observerBuilder = dz5.a(5, 3);
        observerBuilder.b(ou2.K(configModule));
        observerBuilder.a(ou2.E(configModule));
        observerBuilder.a(ou2.l(configModule));
        observerBuilder.b(ou2.P(configModule));
        observerBuilder.b(observerTrackerListener);
        observerBuilder.b(coreObserver);
        observerBuilder.a(monitorObserverListener);
        observerBuilder.b(schedulerObserverListener);

        observerListeners = observerBuilder.c();
        DependencyProvider observer;
        // observer keeps a copy for lp3. observerProvider also feeds u23, lo3, f64 through
        // observerRef, and the d and n accessors.
        this.observerProvider = observer = qy5.b(new x73(observerListeners));

        et4 loaderLoggerExecutor = et4.a();
        loaderLoggerListener = qy5.b(new w43(loader, loaderLoggerExecutor, loaderFallback));

        DependencyProvider lifeSource4 = cs2.L(appModule);
        loggerTrackerListener = qy5.b(new m43(this.trackerProvider, lifeSource4));

        et4 coreLoggerExecutor = et4.a();
        coreLoggerListener = new b43(coreProvider, coreLoggerExecutor);
        // Five b calls and two a calls.
        cz5 loggerBuilder = dz5.a(5, 2);
        loggerBuilder.b(ou2.J(configModule));
        loggerBuilder.b(ou2.d(configModule));
        loggerBuilder.a(ou2.H(configModule));
        loggerBuilder.a(ou2.i(configModule));
        loggerBuilder.b(loaderLoggerListener);
        loggerBuilder.b(loggerTrackerListener);
        loggerBuilder.b(coreLoggerListener);

        loggerListeners = loggerBuilder.c();
        DependencyProvider logger;
        // logger is kept for lp3 and loggerRef for f64; both alias loggerProvider, which the a and
        // n accessors also read.
        this.loggerProvider = logger = qy5.b(new k63(loggerListeners));

        DependencyProvider cacheSource2 = cs2.c0(appModule);
        storageSourceProvider = qy5.b(new re3(environmentProvider, cacheSource2));
        et4 storageExecutor = et4.a();
        storageListener = new a43(storageSourceProvider, storageExecutor);

        cz5 storageBuilder = dz5.a(1, 1);
        storageBuilder.a(ou2.r(configModule));
        storageBuilder.b(storageListener);

        storageListeners = storageBuilder.c();
        storageProvider = qy5.b(new pe3(storageListeners));

        DependencyProvider lifeSource5 = cs2.L(appModule);
        eventParamsTrackerListener = qy5.b(new y43(this.trackerProvider, lifeSource5));

        cz5 eventParamsBuilder = dz5.a(1, 1);
        eventParamsBuilder.a(ou2.o(configModule));
        eventParamsBuilder.b(eventParamsTrackerListener);

        eventParamsListeners = eventParamsBuilder.c();
        DependencyProvider eventParams;
        // eventParams goes to lp3 and eventParamsRef to f64, while n reads eventParamsProvider
        // itself.
        this.eventParamsProvider = eventParams = qy5.b(new le3(eventParamsListeners));

        // This local shadows the sharedState field; from here on, plain sharedState means the
        // local, which holds the same l43 through stateRef.
        l43 sharedState;
        requestFileSystemListener = qy5.b(new a53(sharedState = stateRef, requestEmitter));

        et4 coreFileSystemExecutor = et4.a();
        coreFileSystemListener = new f43(coreProvider, coreFileSystemExecutor);
        DependencyProvider state = stateProvider;
        DependencyProvider gateInput;
        // gateInput keeps consentGateProvider for tf3 below.
        this.consentFileSystemListener = new sf3(dispatcher, gateInput = gate);

        DependencyProvider requestSource2 = ou2.g(configModule);
        DependencyProvider scopeSource3 = cs2.A0(appModule);
        DependencyProvider timeSource2 = ou2.v(configModule);

        // More snapshots for f64, lp3 and the batch and fallback steps; each names a field already
        // assigned above.
        DependencyProvider loggerRef = this.loggerProvider;
        DependencyProvider core = coreProvider;
        DependencyProvider stateMonitor = stateMonitorProvider;
        DependencyProvider consentFileSystem = this.consentFileSystemListener;
        DependencyProvider tracker = this.trackerProvider;
        DependencyProvider eventParamsRef = this.eventParamsProvider;
        // qf3 draws fresh ou2.g, cs2.A0 and ou2.v values together with environmentProvider and
        // dispatcher.
        contextFileSystemListener = new qf3(dispatcher, requestSource2, scopeSource3, environmentProvider, timeSource2);

        // Eight b calls and three a calls; the last four b calls add the request, core, consent
        // and context listeners.
        cz5 fileSystemBuilder = dz5.a(8, 3);
        fileSystemBuilder.b(ou2.M(configModule));
        fileSystemBuilder.b(ou2.f(configModule));
        fileSystemBuilder.b(ou2.h(configModule));
        fileSystemBuilder.a(ou2.G(configModule));
        fileSystemBuilder.a(ou2.m(configModule));
        fileSystemBuilder.a(ou2.R(configModule));
        fileSystemBuilder.b(ou2.p(configModule));
        fileSystemBuilder.b(requestFileSystemListener);
        fileSystemBuilder.b(coreFileSystemListener);
        fileSystemBuilder.b(consentFileSystem);
        fileSystemBuilder.b(contextFileSystemListener);

        fileSystemListeners = fileSystemBuilder.c();
        this.fileSystemProvider = qy5.b(new c83(fileSystemListeners));
        // u23 is built from observerProvider, so the locale provider can exist only after the
        // observer group; k reads it as t23.
        localeProvider = qy5.b(new u23(this.observerProvider));
        // t43 takes the local sharedState, which is the field's l43 through stateRef.
        localeRouteListener = new t43(sharedState, localeProvider);

        DependencyProvider lifeSource6 = cs2.L(appModule);
        DependencyProvider trackerRef;
        routeTrackerListener = qy5.b(new s43(trackerRef = tracker, lifeSource6));

        et4 remoteRouteExecutor = et4.a();
        DependencyProvider remoteInput;
        DependencyProvider configInput;
        remoteRouteListener = qy5.b(new gy2(remoteInput = remoteSource, remoteRouteExecutor, configInput = configSource));
        consentRouteListener = new tf3(dispatcher, gateInput);

        // Three b calls and two a calls.
        cz5 routeBuilder = dz5.a(3, 2);
        routeBuilder.a(ou2.S(configModule));
        routeBuilder.b(localeRouteListener);
        routeBuilder.b(routeTrackerListener);
        routeBuilder.a(remoteRouteListener);
        routeBuilder.b(consentRouteListener);

        routeListeners = routeBuilder.c();
        DependencyProvider route;
        routeProvider = route = qy5.b(new y83(routeListeners));

        // Only one a call, hence counts 0 and 1; the hook group holds just ou2.w.
        cz5 hookBuilder = dz5.a(0, 1);
        hookBuilder.a(ou2.w(configModule));
        hookListeners = hookBuilder.c();
        hookProvider = qy5.b(new ef3(hookListeners));
        et4 loaderFallbackExecutor = et4.a();
        DependencyProvider loaderFallbackRef;
        loaderFallbackListener = qy5.b(new v43(loader, loaderFallbackExecutor, loaderFallbackRef = loaderFallback));
        DependencyProvider stateMonitorRef;
        // stateMonitorRef keeps stateMonitorProvider for pf3 here and for lf3 and wf3 below.
        monitorFallbackListener = new pf3(dispatcher, stateMonitorRef = stateMonitor);

        DependencyProvider hook = hookProvider;
        // One b call for the loader listener and one a call for the monitor listener.
        cz5 fallbackBuilder = dz5.a(1, 1);
        fallbackBuilder.b(loaderFallbackListener);
        fallbackBuilder.a(monitorFallbackListener);

        fallbackListeners = fallbackBuilder.c();
        fallbackProvider = qy5.b(new lb3(fallbackListeners));

        DependencyProvider lifeSource7 = cs2.L(appModule);
        batchTrackerListener = qy5.b(new p43(trackerRef, lifeSource7));

        et4 coreBatchExecutor = et4.a();
        coreBatchListener = new d43(core, coreBatchExecutor);

        monitorBatchListener = new lf3(dispatcher, stateMonitorRef);
        DependencyProvider healthSource8 = cs2.h0(appModule);
        DependencyProvider fallback = fallbackProvider;
        // jsonSource2 is a fresh ou2.N call, the same source that oq4 and nx2 receive.
        DependencyProvider jsonSource2 = ou2.N(configModule);
        DependencyProvider fileSystem = this.fileSystemProvider;
        // inspectorProvider feeds mf3 for the batch group, nf3 for navigation, and k through
        // kf3.h.
        inspectorProvider = qy5.b(new lv4(healthSource8, jsonSource2));
        inspectorBatchListener = new mf3(dispatcher, inspectorProvider);

        cz5 batchBuilder = dz5.a(3, 2);
        batchBuilder.a(ou2.j(configModule));
        batchBuilder.b(batchTrackerListener);
        batchBuilder.b(coreBatchListener);
        batchBuilder.a(monitorBatchListener);
        batchBuilder.b(inspectorBatchListener);

        batchListeners = batchBuilder.c();
        // b73 wraps the batch group directly; c73 later combines it with the batch-extra group.
        batchSourceProvider = new b73(batchListeners);
        et4 loaderBatchExecutor = et4.a();
        loaderBatchListener = qy5.b(new o43(loader, loaderBatchExecutor, loaderFallbackRef));
        // One b call and no a call.
        cz5 batchExtraBuilder = dz5.a(1, 0);
        batchExtraBuilder.b(loaderBatchListener);

        batchExtraListeners = batchExtraBuilder.c();

        et4 batchExecutor = et4.a();
        DependencyProvider storageSource3 = cs2.v0(appModule);
        // c73 gets both batch groups, its own et4.a() and a third cs2.v0 call; batchProvider is
        // read by f64, n and k.
        batchProvider = qy5.b(new c73(batchSourceProvider, batchExtraListeners, batchExecutor, storageSource3));
        // tg3 receives httpClientProvider through the httpClient alias; zf3 wraps it for the
        // navigation group.
        httpNavigationProvider = qy5.b(new tg3(httpClient));
        httpNavigationListener = new zf3(httpNavigationProvider);
        inspectorNavigationListener = new nf3(dispatcher, inspectorProvider);

        cz5 navigationBuilder = dz5.a(1, 1);
        navigationBuilder.a(httpNavigationListener);
        navigationBuilder.b(inspectorNavigationListener);

        navigationListeners = navigationBuilder.c();
        navigationSourceProvider = qy5.b(new ee3(navigationListeners));
        // gg3 joins routeProvider with the navigation group's provider, so both must exist first;
        // the j accessor reads it.
        navigationProvider = qy5.b(new gg3(routeProvider, navigationSourceProvider));

        // lo3 takes observerProvider and environmentProvider; uf3 puts it in a one-member signals
        // group, which we3 wraps.
        observerSignalsProvider = qy5.b(new lo3(this.observerProvider, environmentProvider));
        observerSignalsListener = new uf3(dispatcher, observerSignalsProvider);

        cz5 signalsBuilder = dz5.a(1, 0);
        signalsBuilder.b(observerSignalsListener);

        signalsListeners = signalsBuilder.c();
        signalsProvider = qy5.b(new we3(signalsListeners));

        et4 remoteIntentExecutor = et4.a();
        remoteIntentListener = qy5.b(new fy2(remoteInput, remoteIntentExecutor, configInput));
        monitorIntentListener = new wf3(dispatcher, stateMonitorRef);

        // Three a calls and no b call.
        cz5 intentBuilder = dz5.a(0, 3);
        intentBuilder.a(ou2.q(configModule));
        intentBuilder.a(remoteIntentListener);
        intentBuilder.a(monitorIntentListener);

        intentListeners = intentBuilder.c();
        DependencyProvider intentRequestSource = ou2.g(configModule);
        DependencyProvider intent;
        // ie3 takes a fresh ou2.g value, the intent group and environmentProvider; intent keeps it
        // for lp3.
        intentProvider = intent = qy5.b(new ie3(intentRequestSource, intentListeners, environmentProvider));

        DependencyProvider requestSource3 = ou2.g(configModule);
        DependencyProvider scopeSource4 = cs2.A0(appModule);
        DependencyProvider cursorSource = cs2.u0(appModule);
        DependencyProvider observerRef = this.observerProvider;
        DependencyProvider cache;
        // h63 gets the g63 created in the constructor, plus fresh ou2.g, cs2.A0 and cs2.u0 values.
        // i43 below needs cacheProvider, so this step must come first.
        cacheProvider = cache = qy5.b(new h63(taskQueue, requestSource3, scopeSource4, environmentProvider, cursorSource));

        DependencyProvider requestSource4 = ou2.g(configModule);
        DependencyProvider events;
        // i43 takes the h43 field through the eventBus local.
        eventsProvider = events = qy5.b(new i43(eventBus, requestSource4, cacheProvider));

        DependencyProvider lifeSource8 = cs2.L(appModule);
        // ag3 pairs dispatcher with a fresh cs2.L call; the image group adds it alongside ou2.c.
        dispatchImageListener = new ag3(dispatcher, lifeSource8);
        cz5 imageBuilder = dz5.a(1, 1);
        imageBuilder.a(ou2.c(configModule));
        imageBuilder.b(dispatchImageListener);

        imageListeners = imageBuilder.c();
        DependencyProvider image;
        imageProvider = image = qy5.b(new gb3(imageListeners));

        // Fresh module calls for lp3, several repeating sources used above, such as cs2.L, cs2.k0,
        // cs2.X, cs2.c0, cs2.Q and cs2.o0.
        DependencyProvider track = ou2.B(configModule);
        DependencyProvider session = ou2.D(configModule);
        DependencyProvider lifecycle = cs2.L(appModule);
        DependencyProvider keyStore = cs2.k0(appModule);
        DependencyProvider eligibility = cs2.X(appModule);
        DependencyProvider observerRegistry = cs2.c0(appModule);
        DependencyProvider consentGate = cs2.Q(appModule);
        DependencyProvider lifecycleGate = cs2.o0(appModule);
        // Seventeen inputs, passed in lp3's parameter order. All of them are DependencyProvider, so
        // a swapped pair compiles without complaint.
        presenterProvider = qy5.b(new lp3(logger, observer, track, route, session, lifecycle, intent, remote, events, cache, keyStore, image, eligibility, observerRegistry, consentGate,
                lifecycleGate, eventParams));

        DependencyProvider jsonSource3 = ou2.D(configModule);
        // f64 takes eleven inputs, in the same order the n accessor uses for a74; jsonSource3 is a
        // fresh ou2.D call, the same source lp3 gets as session.
        emitterBundleProvider = qy5.b(new f64(loggerRef, eventParamsRef, state, observerRef, fileSystem, batchProvider, jsonSource3, hook, routeProvider, signalsProvider, fallback));
    }

    /**
     * Builds a new result through ro3.a on each call. It first makes a y13 bundle from environment
     * values, the HTTP client, the file system, a banner, an e63 descriptor, the tracker and a
     * two-element f83 set. It then makes a vd3 from a three-element s75 set drawn from the state
     * monitor, scheduler and inspector, and passes the remaining values. environment.a() is read
     * three times, and every environment or dispatcher read except environment.d, environment.b
     * and dispatcher.c goes through zy5.b before use.
     */
    @Override
    public final oo3 k() {
        wp4 config = environment.c();
        zy5.b(config);
        kp4 keys = environment.a();
        zy5.b(keys);
        // These casts assume the providers hold m73 and b83 values; any other type throws
        // ClassCastException here.
        m73 httpClient = (m73) httpClientProvider.zzb();
        b83 fileSystem = (b83) fileSystemProvider.zzb();
        um4 banner = ou2.z(configModule).c();
        kp4 keys2 = environment.a();
        zy5.b(keys2);
        String sessionId = environment.d();
        g24 idSupplier = (g24) ou2.C(configModule).zzb();
        np4 networkParams = environment.b();
        // keys2 is a second environment.a() read, separate from the keys given to y13.
        e63 descriptor = new e63(keys2, sessionId, idSupplier, networkParams);
        bb3 tracker = (bb3) trackerProvider.zzb();
        // The size given to s75.o equals the calls that follow: one g call and one f call here,
        // then one g call and two f calls for the three-element set below.
        q75 primarySetBuilder = s75.o(2);
        primarySetBuilder.g(vc3.a(ou2.z(configModule)));
        primarySetBuilder.f(ou2.A(configModule));
        f83 primarySet = g83.b(primarySetBuilder.h());
        y13 bundle = new y13(config, keys, httpClient, fileSystem, banner, descriptor, tracker, primarySet);
        // A fresh ou2.g read, cast to Android's Context; a value of any other type throws
        // ClassCastException.
        Context context = (Context) ou2.g(configModule).zzb();
        // The field is typed qo3 but assigned to a kf3 local, which compiles only if qo3 is
        // assignable to kf3.
        kf3 dispatcher = this.dispatcher;
        so2 sessionOptions = dispatcher.c();
        pg3 gateConfig = dispatcher.e();
        zy5.b(gateConfig);
        q75 secondarySetBuilder = s75.o(3);
        // g receives the state monitor's j53 value, and its Set result goes through zy5.b before
        // joining the set.
        Set monitorListeners = this.dispatcher.g((j53) stateMonitorProvider.zzb());
        zy5.b(monitorListeners);
        secondarySetBuilder.g(monitorListeners);
        secondarySetBuilder.f(kf3.i((ug3) schedulerProvider.zzb()));
        secondarySetBuilder.f(kf3.h((kv4) inspectorProvider.zzb()));
        s75 secondarySet = secondarySetBuilder.h();
        vd3 secondaryBundle = new vd3(secondarySet);
        a73 batch = (a73) batchProvider.zzb();
        j83 taskTracker = (j83) ou2.B(configModule).zzb();
        t23 locale = (t23) localeProvider.zzb();
        kp4 keys3 = environment.a();
        zy5.b(keys3);
        // keys3 is a third environment.a() read. The last two arguments are fresh reads from cs2.V
        // and ou2.x, cast to oz4 and yp4.
        return ro3.a(bundle, context, sessionOptions, gateConfig, secondaryBundle, batch, taskTracker, locale, keys3, (oz4) cs2.V(this.appModule).zzb(), (yp4) ou2.x(configModule).zzb());
    }

    @Override
    public final j63 a() {
        // Like every accessor below except n, this returns the provider's current zzb value cast
        // to the declared type; a value of another type throws ClassCastException.
        return (j63) loggerProvider.zzb();
    }

    @Override
    public final f73 b() {
        return (f73) stateProvider.zzb();
    }

    @Override
    public final m73 c() {
        return (m73) httpClientProvider.zzb();
    }

    @Override
    public final w73 d() {
        return (w73) observerProvider.zzb();
    }

    @Override
    public final x83 h() {
        return (x83) routeProvider.zzb();
    }

    @Override
    public final ve3 i() {
        return (ve3) signalsProvider.zzb();
    }

    @Override
    public final fg3 j() {
        return (fg3) navigationProvider.zzb();
    }

    @Override
    public final jp3 l() {
        return (jp3) presenterProvider.zzb();
    }

    @Override
    public final e64 m() {
        return (e64) emitterBundleProvider.zzb();
    }

    @Override
    public final a74 n() {
        // Unlike m, which returns emitterBundleProvider's value, this builds a new a74 on each
        // call. It reads, through zzb, the same eleven sources f64 takes, in the same order.
        return new a74((j63) loggerProvider.zzb(), (ke3) eventParamsProvider.zzb(), (f73) stateProvider.zzb(), (w73) observerProvider.zzb(), (b83) fileSystemProvider.zzb(), (a73) batchProvider.zzb(), (ob3) ou2.D(configModule).zzb(), (df3) hookProvider.zzb(), (x83) routeProvider.zzb(), (ve3) signalsProvider.zzb(), (kb3) fallbackProvider.zzb());
    }
}

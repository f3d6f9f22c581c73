/*
 * Wires the signal-collection object graph for one set of request parameters and builds the
 * environments that gather signals. The constructor creates the collector, task and service
 * providers from the module's context, executor and network-helper providers plus the request
 * parameters, chaining later providers onto earlier ones. createSignalsEnvironment passes lazily
 * wrapped collectors to SignalsEnvironmentFactory. createFallbackEnvironment constructs each
 * signal source directly and groups them in a SignalSourceSet. createAppInfo and createRequestList
 * build the request-specific sources that both paths use.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.google.android.gms.ads.internal.client.zzay;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public final class SignalsComponent extends SignalsComponentBase {
    public final SignalsComponent self;
    /**
     * Supplies the context, executors, network helper, clock source, monitor and extra signal
     * source through BaseService's static accessors, both here and in the two environment
     * builders.
     */
    public final BaseService module;
    /**
     * Supplies the ad unit id, package data, version code and requested signal list. Each read of
     * a string or list value is passed through Checks.notNull.
     */
    public final SignalRequestParams requestParams;
    /**
     * Yields the Clock built from the module's clock source via ClockFactory. Both environment
     * builders and getSignalsConfig read it.
     */
    public final Provider signalsProvider;
    public final Provider appInfoProvider;
    public final Provider jsonCollector;
    public final Provider signalsConfigProvider;
    public final Provider signalsCollector;
    public final Provider bundleCollector;
    public final Provider urlCollector;
    public final Provider preProcessCollector;
    public final Provider gmsSignalsCollector;
    public final Provider httpCollector;
    public final Provider requestProvider;
    public final Provider signalsRequestProvider;
    public final Provider cachedSignalsProvider;
    public final Provider timingProvider;
    public final Provider gmsSignalsSupplier;
    public final Provider buildUrlSupplier;
    public final Provider httpSupplier;
    public final Provider preProcessSupplier;
    /**
     * Maps each of the four SignalsStage keys to its stage task provider.
     */
    public final Provider collectorMap;
    public final Provider signalsTask;
    public final Provider collectorSet;
    public final Provider collectorGroup;
    public final Provider signalsService;

    /**
     * Field assignment order follows dependencies. appInfoProvider, signalsConfigProvider and
     * requestProvider are set before the collector factories that take them, and the four stage
     * suppliers before collectorMap. Then signalsTask, collectorSet, collectorGroup and
     * signalsService each consume the one before. Moving an assignment below its consumer would
     * hand that consumer null, because an unassigned final field read through this is null.
     */
    public SignalsComponent(BaseService module, SignalRequestParams requestParams, ComponentMarker marker) {
        this.self = this;
        this.module = module;
        this.requestParams = requestParams;
        Provider clockSource = BaseService.clockSourceProvider(module);
        // Wrapped with Providers.singleton, like the stage, task and service providers. The
        // collector factories below are stored unwrapped.
        this.signalsProvider = Providers.singleton(new ClockFactory(clockSource));
        // Built from the request parameters, and this same provider object is passed to both the
        // JSON and the bundle collector factories.
        this.appInfoProvider = new AppInfoFactory(requestParams);
        JsonSourceModule jsonModule = JsonSourceModuleFactory.create();
        Provider jsonContext = BaseService.contextProvider(module);
        Provider jsonExecutor = BaseService.scheduledExecutorProvider(module);
        // Each factory gets its own SignalsExecutorFactory.create() call and its own module
        // create() call, not one shared return value.
        SignalsExecutorFactory jsonExecutorFactory = SignalsExecutorFactory.create();
        this.jsonCollector = new JsonCollectorFactory(jsonModule, jsonContext, jsonExecutor, jsonExecutorFactory, this.appInfoProvider);
        this.signalsConfigProvider = new SignalsConfigFactory(requestParams);
        SignalsSourceModule signalsModule = SignalsSourceModuleFactory.create();
        Provider signalsContext = BaseService.contextProvider(module);
        SignalsExecutorFactory signalsExecutorFactory = SignalsExecutorFactory.create();
        this.signalsCollector = new SignalsCollectorFactory(signalsModule, signalsContext, this.signalsConfigProvider, signalsExecutorFactory);
        JsonSourceModule bundleModule = JsonSourceModuleFactory.create();
        Provider bundleContext = BaseService.contextProvider(module);
        Provider bundleNetworkHelper = BaseService.networkHelperProvider(module);
        Provider bundleExecutor = BaseService.scheduledExecutorProvider(module);
        SignalsExecutorFactory bundleExecutorFactory = SignalsExecutorFactory.create();
        this.bundleCollector = new BundleCollectorFactory(bundleModule, this.appInfoProvider, bundleContext, bundleNetworkHelper, bundleExecutor, bundleExecutorFactory, this.signalsConfigProvider);
        UrlSourceModule urlModule = UrlSourceModuleFactory.create();
        SignalsExecutorFactory urlExecutorFactory = SignalsExecutorFactory.create();
        Provider urlContext = BaseService.contextProvider(module);
        this.urlCollector = new UrlCollectorFactory(urlModule, urlExecutorFactory, urlContext);
        PreProcessSourceModule preProcessModule = PreProcessSourceModuleFactory.create();
        SignalsExecutorFactory preProcessExecutorFactory = SignalsExecutorFactory.create();
        this.preProcessCollector = new PreProcessCollectorFactory(preProcessModule, preProcessExecutorFactory, this.signalsConfigProvider);
        GmsSignalsSourceModule gmsModule = GmsSignalsSourceModuleFactory.create();
        Provider gmsExecutor = BaseService.scheduledExecutorProvider(module);
        Provider gmsContext = BaseService.contextProvider(module);
        this.gmsSignalsCollector = new GmsSignalsCollectorFactory(gmsModule, gmsExecutor, gmsContext);
        SignalsExecutorFactory httpExecutorFactory = SignalsExecutorFactory.create();
        this.httpCollector = new HttpCollectorFactory(httpExecutorFactory);
        this.requestProvider = new RequestFactory(requestParams);
        Provider requestNetworkHelper = BaseService.networkHelperProvider(module);
        SignalsRequestSourceModule requestModule = SignalsRequestSourceModuleFactory.create();
        SignalsExecutorFactory requestExecutorFactory = SignalsExecutorFactory.create();
        Provider requestExecutor = BaseService.scheduledExecutorProvider(module);
        // Depends on requestProvider and signalsConfigProvider, both assigned above, plus its own
        // network-helper and scheduled-executor providers.
        this.signalsRequestProvider = new SignalsRequestFactory(requestNetworkHelper, this.requestProvider, requestModule, requestExecutorFactory, this.signalsConfigProvider, requestExecutor);
        CachedSignalsSourceModule cachedModule = CachedSignalsSourceModuleFactory.create();
        Provider cachedNetworkHelper = BaseService.networkHelperProvider(module);
        Provider cachedExecutor = BaseService.scheduledExecutorProvider(module);
        SignalsExecutorFactory cachedExecutorFactory = SignalsExecutorFactory.create();
        this.cachedSignalsProvider = new CachedSignalsFactory(this.signalsConfigProvider, cachedModule, cachedNetworkHelper, cachedExecutor, cachedExecutorFactory);
        this.timingProvider = new TimingFactory(requestParams);
        this.gmsSignalsSupplier = Providers.singleton(GmsSignalsTaskFactory.create());
        this.buildUrlSupplier = Providers.singleton(BuildUrlTaskFactory.create());
        this.httpSupplier = Providers.singleton(HttpTaskFactory.create());
        this.preProcessSupplier = Providers.singleton(PreProcessTaskFactory.create());
        ProviderMapBuilder stageMap = ProviderMaps.builder(4);
        stageMap.put(SignalsStage.GMS_SIGNALS, this.gmsSignalsSupplier);
        stageMap.put(SignalsStage.BUILD_URL, this.buildUrlSupplier);
        stageMap.put(SignalsStage.HTTP, this.httpSupplier);
        stageMap.put(SignalsStage.PRE_PROCESS, this.preProcessSupplier);
        this.collectorMap = stageMap.build();
        Provider taskContext = BaseService.contextProvider(module);
        SignalsExecutorFactory taskExecutorFactory = SignalsExecutorFactory.create();
        this.signalsTask = Providers.singleton(new SignalsTaskFactory(this.timingProvider, taskContext, taskExecutorFactory, this.collectorMap));
        // The set receives a single provider, signalsTask, which CollectorGroupFactory then gets
        // as collectorSet.
        ProviderSetBuilder taskSet = ProviderSets.builder(0, 1);
        taskSet.add(this.signalsTask);
        this.collectorSet = taskSet.build();
        this.collectorGroup = new CollectorGroupFactory(this.collectorSet);
        SignalsExecutorFactory serviceExecutorFactory = SignalsExecutorFactory.create();
        Provider serviceExecutor = BaseService.scheduledExecutorProvider(module);
        // The service depends on the whole chain through collectorGroup. getSignalsService returns
        // its value.
        this.signalsService = Providers.singleton(new SignalsServiceFactory(serviceExecutorFactory, serviceExecutor, this.collectorGroup));
    }

    /**
     * Assembles the primary environment. The context is fetched and null-checked first. New
     * identifier and attribution helpers and new app-info and request-list sources are made on
     * each call. The nine collector providers are passed as Providers.lazy wrappers instead of
     * being resolved with get(). The Clock and SignalsMonitor, in contrast, are resolved from
     * their providers during this call.
     */
    @Override
    public final SignalsEnvironment createSignalsEnvironment() {
        Context context;
        Checks.notNull(context = BaseService.applicationModule(this.module).context());
        IdentifierHelper identifierHelper = new IdentifierHelper();
        AttributionHelper attributionHelper = new AttributionHelper();
        // Passed on as a plain Object. createFallbackEnvironment casts the same provider's value
        // to SignalSource.
        Object extraSignalSource = BaseService.extraSignalSourceProvider(this.module).get();
        AppInfoSignalSource appInfo = this.createAppInfo();
        RequestedSignalsSource requestList = this.createRequestList();
        LazyValue lazyJsonCollector = Providers.lazy(this.jsonCollector);
        LazyValue lazySignalsCollector = Providers.lazy(this.signalsCollector);
        LazyValue lazyBundleCollector = Providers.lazy(this.bundleCollector);
        LazyValue lazyUrlCollector = Providers.lazy(this.urlCollector);
        LazyValue lazyPreProcessCollector = Providers.lazy(this.preProcessCollector);
        LazyValue lazyGmsSignalsCollector = Providers.lazy(this.gmsSignalsCollector);
        LazyValue lazyHttpCollector = Providers.lazy(this.httpCollector);
        LazyValue lazySignalsRequest = Providers.lazy(this.signalsRequestProvider);
        LazyValue lazyCachedSignals = Providers.lazy(this.cachedSignalsProvider);
        ListeningExecutor executor;
        Checks.notNull(executor = AdExecutors.DEFAULT);
        return SignalsEnvironmentFactory.create(context, identifierHelper, attributionHelper, extraSignalSource, appInfo, requestList, lazyJsonCollector, lazySignalsCollector, lazyBundleCollector, lazyUrlCollector, lazyPreProcessCollector, lazyGmsSignalsCollector, lazyHttpCollector, lazySignalsRequest, lazyCachedSignals, executor, (Clock) this.signalsProvider.get(),
                (SignalsMonitor) BaseService.signalsMonitorProvider(this.module).get());
    }

    /**
     * Builds an environment without the collector factories. Every signal source is constructed
     * directly from the request parameters, helpers and module providers, and each source that
     * needs a scheduler fetches one from scheduledExecutorProvider again. The ad-unit, device and
     * async sources are wrapped in TimedSignalSource with 0L, while the context source takes its
     * timeout from a flag. SignalsEnvironment receives only the context, executor, sources, clock
     * and monitor.
     */
    @Override
    public final SignalsEnvironment createFallbackEnvironment() {
        Context context = BaseService.applicationModule(this.module).context();
        Checks.notNull(context);
        ListeningExecutor executor = AdExecutors.DEFAULT;
        Checks.notNull(executor);
        IdentifierHelper identifierHelper = new IdentifierHelper();
        Checks.notNull(executor);
        // The ad unit id is read and passed through Checks.notNull separately before each of the
        // four sources that take it.
        String adUnitId = this.requestParams.getAdUnitId();
        Checks.notNull(adUnitId);
        AdUnitSignalSource adUnitSource = new AdUnitSignalSource(identifierHelper, executor, adUnitId, null);
        ScheduledExecutorService adUnitScheduler = (ScheduledExecutorService) BaseService.scheduledExecutorProvider(this.module).get();
        TimedSignalSource timedAdUnitSource = new TimedSignalSource(adUnitSource, 0L, adUnitScheduler);
        ContextHelper contextHelper = new ContextHelper();
        ScheduledExecutorService contextScheduler = (ScheduledExecutorService) BaseService.scheduledExecutorProvider(this.module).get();
        Context contextSourceContext = BaseService.applicationModule(this.module).context();
        Checks.notNull(contextSourceContext);
        ContextSignalSource contextSource = new ContextSignalSource(contextHelper, contextScheduler, contextSourceContext, null);
        ScheduledExecutorService contextTimeoutScheduler = (ScheduledExecutorService) BaseService.scheduledExecutorProvider(this.module).get();
        LongFlag timeoutFlag = Flags.CONTEXT_SIGNAL_TIMEOUT;
        // The value returned for CONTEXT_SIGNAL_TIMEOUT is cast to Long and unboxed into a long,
        // so a null value throws NullPointerException here.
        long timeout = (Long) zzay.zzc().b(timeoutFlag);
        TimedSignalSource timedContextSource = new TimedSignalSource(contextSource, timeout, contextTimeoutScheduler);
        PackageHelper packageHelper = new PackageHelper();
        Context deviceContext = BaseService.applicationModule(this.module).context();
        Checks.notNull(deviceContext);
        ScheduledExecutorService deviceScheduler = (ScheduledExecutorService) BaseService.scheduledExecutorProvider(this.module).get();
        Checks.notNull(executor);
        int versionCode = this.requestParams.getVersionCode();
        DeviceSignalSource deviceSource = new DeviceSignalSource(packageHelper, deviceContext, deviceScheduler, executor, versionCode, null);
        ScheduledExecutorService deviceTimeoutScheduler = (ScheduledExecutorService) BaseService.scheduledExecutorProvider(this.module).get();
        TimedSignalSource timedDeviceSource = new TimedSignalSource(deviceSource, 0L, deviceTimeoutScheduler);
        Checks.notNull(executor);
        AsyncSignalSource asyncSource = new AsyncSignalSource(executor);
        ScheduledExecutorService asyncScheduler = (ScheduledExecutorService) BaseService.scheduledExecutorProvider(this.module).get();
        TimedSignalSource timedAsyncSource = new TimedSignalSource(asyncSource, 0L, asyncScheduler);
        EmptySignalSource emptySource = EmptySignalSource.INSTANCE;
        Context settingsContext = BaseService.applicationModule(this.module).context();
        Checks.notNull(settingsContext);
        String settingsAdUnitId = this.requestParams.getAdUnitId();
        Checks.notNull(settingsAdUnitId);
        Checks.notNull(executor);
        AppSettingsSignalSource settingsSource = new AppSettingsSignalSource(null, settingsContext, settingsAdUnitId, executor);
        // Filled at indices 0 to 5 below, then passed after the six named sources as the last
        // argument of SignalSourceSet.of, making twelve sources in all.
        SignalSource[] otherSources = new SignalSource[6];
        ClientHelper clientHelper = new ClientHelper();
        Checks.notNull(executor);
        Context clientContext = BaseService.applicationModule(this.module).context();
        Checks.notNull(clientContext);
        otherSources[0] = new ClientSignalSource(clientHelper, executor, clientContext, null);
        // New request-list and app-info sources, separate instances from those built in
        // createSignalsEnvironment.
        otherSources[1] = this.createRequestList();
        otherSources[2] = this.createAppInfo();
        PackageHelper networkPackageHelper = new PackageHelper();
        int networkVersionCode = this.requestParams.getVersionCode();
        Context networkContext = BaseService.applicationModule(this.module).context();
        Checks.notNull(networkContext);
        NetworkHelper networkHelper = (NetworkHelper) BaseService.networkHelperProvider(this.module).get();
        ScheduledExecutorService networkScheduler = (ScheduledExecutorService) BaseService.scheduledExecutorProvider(this.module).get();
        Checks.notNull(executor);
        String networkAdUnitId = this.requestParams.getAdUnitId();
        Checks.notNull(networkAdUnitId);
        otherSources[3] = new NetworkSignalSource(networkPackageHelper, networkVersionCode, networkContext, networkHelper, networkScheduler, executor, networkAdUnitId, null);
        // Cast to SignalSource, so a provider value of any other type fails here with
        // ClassCastException.
        otherSources[4] = (SignalSource) BaseService.extraSignalSourceProvider(this.module).get();
        String cachedAdUnitId = this.requestParams.getAdUnitId();
        Checks.notNull(cachedAdUnitId);
        CacheHelper cacheHelper = new CacheHelper();
        NetworkHelper cachedNetworkHelper = (NetworkHelper) BaseService.networkHelperProvider(this.module).get();
        ScheduledExecutorService cachedScheduler = (ScheduledExecutorService) BaseService.scheduledExecutorProvider(this.module).get();
        Checks.notNull(executor);
        // Unlike the other slots, this source comes from the static
        // CachedSignalsFactory.createSource and not from a constructor.
        otherSources[5] = CachedSignalsFactory.createSource(cachedAdUnitId, cacheHelper, cachedNetworkHelper, cachedScheduler, executor);
        SignalSourceSet sources = SignalSourceSet.of(timedAdUnitSource, timedContextSource, timedDeviceSource, timedAsyncSource, emptySource, settingsSource, otherSources);
        Clock clock = (Clock) this.signalsProvider.get();
        SignalsMonitor monitor = (SignalsMonitor) BaseService.signalsMonitorProvider(this.module).get();
        // Lazy collectors, helpers and request sources are not passed separately here, because
        // they live inside the sources set.
        return new SignalsEnvironment(context, executor, sources, clock, monitor);
    }

    /**
     * Builds a new AppInfoSignalSource on each call from the request's package name, package info
     * and version code. Only the name goes through Checks.notNull, so the package info is passed
     * as returned. Both environment builders call this.
     */
    public final AppInfoSignalSource createAppInfo() {
        PackageHelper packageHelper = new PackageHelper();
        ListeningExecutor executor = AdExecutors.DEFAULT;
        Checks.notNull(executor);
        String packageName = this.requestParams.getPackageName();
        Checks.notNull(packageName);
        PackageInfo packageInfo = this.requestParams.getPackageInfo();
        int versionCode = this.requestParams.getVersionCode();
        return new AppInfoSignalSource(packageHelper, executor, packageName, packageInfo, versionCode, null);
    }

    /**
     * Builds a new RequestedSignalsSource on each call around the request's signal list, checked
     * with Checks.notNull, using the default executor. Both environment builders call this.
     */
    public final RequestedSignalsSource createRequestList() {
        RequestHelper requestHelper = new RequestHelper();
        ListeningExecutor executor = AdExecutors.DEFAULT;
        Checks.notNull(executor);
        List list = this.requestParams.getRequestedSignals();
        Checks.notNull(list);
        return new RequestedSignalsSource(requestHelper, executor, list, null);
    }

    /**
     * Resolves the provider on each call and casts its value to SignalsService.
     */
    @Override
    public final SignalsService getSignalsService() {
        return (SignalsService) this.signalsService.get();
    }

    /**
     * Returns the Clock from signalsProvider, the same provider whose value both environments
     * receive.
     */
    @Override
    public final Clock getSignalsConfig() {
        return (Clock) this.signalsProvider.get();
    }

}

package unnamed;

public final class CompositeProvider implements DependencyFactory {

    public final DependencyProvider dataSource;
    public final DependencyProvider contextFactory;

    public CompositeProvider(DependencyProvider dataSource, DependencyProvider contextFactory) {
        this.dataSource = dataSource;
        this.contextFactory = contextFactory;
    }

    @Override
    public final Object zzb() {
        // dataSource is read through zzb, but contextFactory must be a ContextFactory. Each call
        // returns a new DeviceInfo.
        DeviceData deviceData = (DeviceData)dataSource.zzb();
        AppContextInfo contextInfo = ((ContextFactory)contextFactory).a();
        return new DeviceInfo(deviceData, contextInfo);
    }
}

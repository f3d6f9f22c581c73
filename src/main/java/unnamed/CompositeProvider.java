package unnamed;

public final class CompositeProvider implements ry5 {

    public final fz5 dataSource;
    public final fz5 contextFactory;

    public CompositeProvider(fz5 dataSource, fz5 contextFactory) {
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

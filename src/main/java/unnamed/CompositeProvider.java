package unnamed;

public final class CompositeProvider implements ry5 {

    public final fz5 dataSource;
    public final fz5 settingsSource;

    public CompositeProvider(fz5 dataSource, fz5 settingsSource) {
        this.dataSource = dataSource;
        this.settingsSource = settingsSource;
    }

    @Override
    public final Object zzb() {
        // dataSource is read through zzb, but settingsSource must be a c63. Each call returns a
        // new uu3.
        rv3 rv = (rv3)dataSource.zzb();
        fq4 fq = ((c63)settingsSource).a();
        return new uu3(rv, fq);
    }
}

package unnamed;

public final class ConfigProvider implements ry5 {

    public final fz5 source;

    public ConfigProvider(fz5 source) {
        this.source = source;
    }

    @Override
    public final mf2 zzb() {
        // source must be a wq2. Each call builds a new mf2.
        return mf2.a(((wq2)source).a());
    }
}

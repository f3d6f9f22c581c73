package unnamed;

public final class ConfigProvider implements ry5 {

    public final fz5 source;

    public ConfigProvider(fz5 source) {
        this.source = source;
    }

    @Override
    public final ConfigValue zzb() {
        // source must be a ConfigSource. Each call builds a new ConfigValue.
        return ConfigValue.a(((ConfigSource)source).a());
    }
}

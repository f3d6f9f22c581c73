package unnamed;

public final class ConfigProvider implements DependencyFactory {

    public final DependencyProvider source;

    public ConfigProvider(DependencyProvider source) {
        this.source = source;
    }

    @Override
    public final ConfigValue zzb() {
        // source must be a ConfigSource. Each call builds a new ConfigValue.
        return ConfigValue.a(((ConfigSource)source).a());
    }
}

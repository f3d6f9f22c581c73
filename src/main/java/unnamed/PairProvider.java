package unnamed;

public final class PairProvider implements DependencyFactory {

    public final DependencyProvider primary;
    public final DependencyProvider secondary;

    public PairProvider(DependencyProvider primary, DependencyProvider secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object zzb() {
        // A new PrimaryValue is made on every call. secondary must be a SecondaryValueProvider, or
        // the cast fails.
        PrimaryValue primaryValue = new PrimaryValue();
        SecondaryValue secondaryValue = ((SecondaryValueProvider)secondary).zzb();
        return new ValuePair(primaryValue, secondaryValue);
    }
}

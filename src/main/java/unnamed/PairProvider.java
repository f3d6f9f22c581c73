package unnamed;

public final class PairProvider implements ry5 {

    public final fz5 primary;
    public final fz5 secondary;

    public PairProvider(fz5 primary, fz5 secondary) {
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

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
        // A new fv4 is made on every call. secondary must be an ev4, or the cast fails.
        fv4 firstValue = new fv4();
        dv4 secondValue = ((ev4)secondary).zzb();
        return new iv4(firstValue, secondValue);
    }
}

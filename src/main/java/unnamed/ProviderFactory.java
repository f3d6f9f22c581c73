package unnamed;

/**
 * Every get() call builds a new CompositeComponent; nothing is cached between calls.
 */
public final class ProviderFactory implements Supplier {
    public final Provider nothingProvider;

    public final Provider yp;

    public final Provider ou;

    public final Provider qb;

    @Override
    public final Object get() {
        // The first component argument comes from SharedResources.VALUE and must be non-null
        // before the three providers are asked for their values.
        SharedResource absent = SharedResources.VALUE;
        Checks.checkNotNull(absent);
        PrimaryDependency yp = (PrimaryDependency) this.yp.get();
        SecondaryDependency ou = (SecondaryDependency) this.ou.get();
        TertiaryDependency qb = (TertiaryDependency) this.qb.get();
        return new CompositeComponent(absent, yp, ou, qb);
    }

    public ProviderFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.nothingProvider = provider;
        this.yp = provider2;
        this.ou = provider3;
        this.qb = provider4;
    }
}

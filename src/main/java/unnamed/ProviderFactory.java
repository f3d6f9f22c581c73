/*
 * Supplier that builds a new CompositeComponent on every get call. Each component combines a
 * static shared resource with one instance from each of three providers, read in a fixed order:
 * primary, secondary, tertiary.
 */
package unnamed;

public final class ProviderFactory implements Supplier {
    public final Provider resourceProvider;

    public final Provider primaryProvider;

    public final Provider secondaryProvider;

    public final Provider tertiaryProvider;

    @Override
    public final Object get() {
        SharedResource resource = SharedResources.VALUE;
        // A null shared resource fails here, before any provider is asked for a dependency.
        Checks.checkNotNull(resource);
        PrimaryDependency primary = (PrimaryDependency) this.primaryProvider.get();
        SecondaryDependency secondary = (SecondaryDependency) this.secondaryProvider.get();
        TertiaryDependency tertiary = (TertiaryDependency) this.tertiaryProvider.get();
        return new CompositeComponent(resource, primary, secondary, tertiary);
    }

    public ProviderFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.resourceProvider = provider;
        this.primaryProvider = provider2;
        this.secondaryProvider = provider3;
        this.tertiaryProvider = provider4;
    }
}

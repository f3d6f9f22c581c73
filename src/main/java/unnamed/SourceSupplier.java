/*
 * Adapts an ObjectSource to Supplier, so each get call delegates to provide.
 */
package unnamed;

public final class SourceSupplier implements Supplier {
    public final ObjectSource source;

    public SourceSupplier(ObjectSource objectSource) {
        this.source = objectSource;
    }

    @Override
    public final Object get() {
        return this.source.provide();
    }
}

/*
 * Each get() call returns a new AdConfig and does not consult the stored module.
 */
package unnamed;

public final class AdConfigSupplier implements Supplier {
	public final AdConfigModule source;

	public AdConfigSupplier(AdConfigModule source) {
		this.source = source;
	}

	@Override
	public final Object get() {
		return new AdConfig();
	}
}

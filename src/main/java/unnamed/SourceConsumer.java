/*
 * Copies the holder's config onto a Request, reading source.config at each accept rather than at
 * construction.
 */
package unnamed;

public final class SourceConsumer implements ValueConsumer {
	
	public final SourceHolder source;

	public SourceConsumer(SourceHolder s) {
		this.source = s;
	}

	@Override
	public final void accept(Object request) {
		((Request)request).setConfig(source.config);
	}

}

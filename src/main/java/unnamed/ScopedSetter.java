/*
 * Consumer that applies a stored key, param and index to a Request. The constructor takes index
 * first, while configure takes it last.
 */
package unnamed;

public final class ScopedSetter implements ValueConsumer {
	public final Setting key;
	public final int index;
	public final Setting param;

	public ScopedSetter(int index, Setting key, Setting param) {
		this.index = index;
		this.key = key;
		this.param = param;
	}

	@Override
	public final void accept(Object request) {
		((Request)request).configure(this.key, this.param, this.index);
	}

}

/*
 * Builds a listener set for injection. get() takes the listener from firstProvider and pairs it
 * with the default executor through ListenerModule.listenerSet. It null-checks both the executor
 * and the result.
 */
package unnamed;

import java.util.Set;

public final class SetFactory implements Supplier {
	public final ListenerModule source;
	public final Provider firstProvider;
	public final Provider secondProvider;

	public SetFactory(ListenerModule source, Provider firstProvider, Provider secondProvider) {
		this.source = source;
		this.firstProvider = firstProvider;
		this.secondProvider = secondProvider;
	}

	@Override
	public final Object get() {
		EventListener listener = (EventListener) firstProvider.get();
		ListeningExecutor executor = AdExecutors.DEFAULT;
		Checks.notNull(executor);
		Set set = ListenerModule.listenerSet(listener, executor);
		Checks.notNull(set);
		return set;
	}
}

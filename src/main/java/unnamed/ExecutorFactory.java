/*
 * create() returns the holder's instance. Each get() decorates a pool of size 2 from ThreadPools
 * and null-checks the result.
 */
package unnamed;

public final class ExecutorFactory implements Supplier {
	public static ExecutorFactory create() {
		return ExecutorFactoryHolder.instance();
	}

	@Override
	public final Object get() {
		ListeningExecutor executor = ListeningExecutors.decorate(ThreadPools.getInstance().newPool(2));
		Checks.notNull(executor);
		return executor;
	}
}

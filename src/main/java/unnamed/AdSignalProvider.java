/*
 * Produces its signal asynchronously: each produceSignal call wraps this provider in a new
 * AdSignalTask, submits it to the executor and returns the executor's pending result.
 */
package unnamed;

import android.content.Context;

public final class AdSignalProvider implements SignalSource {
    public final SignalSettings settings;
    public final TaskExecutor executor;
    public final Context context;

    /**
     * The byte array argument is discarded.
     */
    public AdSignalProvider(SignalSettings settings, TaskExecutor executor, Context context, byte[] unused) {
        this.settings = settings;
        this.executor = executor;
        this.context = context;
    }

    @Override
    public final int getSignalType() {
        return 45;
    }

    @Override
    public final PendingResult produceSignal() {
        return executor.submit(new AdSignalTask(this));
    }
}

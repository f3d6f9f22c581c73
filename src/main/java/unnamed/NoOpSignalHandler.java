/*
 * Ignores config and finish calls, and each createOutput call returns a fresh NoOpOutputSink
 * regardless of both arguments.
 */
package unnamed;

public final class NoOpSignalHandler implements OutputHandler {
    @Override
    public final void onConfig(OutputConfig config) {
    }

    @Override
    public final OutputSink createOutput(int i, int i2) {
        return new NoOpOutputSink();
    }

    @Override
    public final void finish() {

    }
}

// Stand-in for an ad-SDK internal type (not served): the members the library fragments call.
package unnamed;

public interface OutputHandler {
    void onConfig(OutputConfig config);

    OutputSink createOutput(int i, int i2);

    void finish();
}

// Stand-in for an ad-SDK internal type (not served): the members the library fragments call.
package unnamed;

public class TimingRecorder {
    public long getLastStart() {
        return 0L;
    }

    public long getStartTime() {
        return 0L;
    }

    public void recordStart(long timeMillis) {
    }

    public void recordEnd(long timeMillis) {
    }

    public void recordDuration(long durationMillis) {
    }
}

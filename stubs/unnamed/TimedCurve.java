// Stand-in for a library-internal type (not served): the members the library fragments call.
package unnamed;

public class TimedCurve {
    public Curve curve;
    public float[] values;
    public boolean continueAnimation;
    public float phase;
    public long lastFrameNanos;

    public static class Curve {
        public void getPosition(float t, float[] out) {
        }
    }
}

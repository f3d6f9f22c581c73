package unnamed;

import android.view.View;

public abstract class RotationDriver extends TimedCurve {
    public abstract boolean update(View target, float frac, long duration,
                                   ValueCache cache);

    /**
     * Samples the curve at the given position and advances the phase by the time
     * elapsed since the last frame.
     *
     * @param factor the position on the curve
     * @param time   the current time in nanoseconds
     * @param child  the view being driven
     * @param cache  the value cache
     * @return the curve offset when the rate is zero
     */
    public float computeValue(float factor, long time, View child, ValueCache cache) {
        curve.getPosition(factor, this.values);
        float[] values = this.values;
        float rate = values[1];
        if (rate == 0.0F) {
            continueAnimation = false;
            return values[2];
        }
        if (Float.isNaN(this.phase)) {
            throw null;
        }
        long elapsed = time - lastFrameNanos;
        this.phase = (float) ((this.phase + elapsed * 1e-09 * rate) % 1.0);
        throw null;
    }

    public static class RotationApplier extends RotationDriver {
        @Override
        public boolean update(View target, float v, long l, ValueCache cache) {
            return continueAnimation;
        }

        public boolean applyRotation(View target, ValueCache cache, float value, long time, double dx, double dy) {
            target.setRotation(computeValue(value, time, target, cache) + (float) Math.toDegrees(Math.atan2(dy, dx)));
            return continueAnimation;
        }
    }

}

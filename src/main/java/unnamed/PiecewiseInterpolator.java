/*
 * Applies the wrapped curve separately inside each interval between consecutive stops and scales
 * its output back into that same interval. Times that fall outside every interval, or arrays with
 * fewer than two stops, get the wrapped curve unchanged.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public final class PiecewiseInterpolator implements Interpolator {

    public final TimeInterpolator baseInterpolator;
    public float[] stops;

    public PiecewiseInterpolator(PathInterpolator interpolator, float... stops) {
        baseInterpolator = interpolator;
        this.stops = stops;
    }

    @Override
    public final float getInterpolation(float time) {
        if (stops.length > 1) {
            for(int i = 0; i < stops.length - 1; i++) {
                float startTime = stops[i];
                float endTime = stops[i + 1];
                float duration = endTime - startTime;
                // Example: with stops {0, 0.5, 1} and time 0.25, the interval [0, 0.5] is picked,
                // giving 0 + 0.5 × base(0.5). A time equal to a shared stop matches the earlier
                // interval first.
                if (time >= startTime && time <= endTime) {
                    return startTime + duration * baseInterpolator.getInterpolation((time - startTime) / duration);
                }
            }
        }
        return baseInterpolator.getInterpolation(time);
    }
}

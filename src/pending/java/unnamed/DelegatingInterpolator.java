/*
 * Adapts an Easing to Android's Interpolator by passing each input fraction to transform and
 * casting the result to float.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class DelegatingInterpolator implements Interpolator {
    public final Easing easing;

    public DelegatingInterpolator(Easing easing) {
        this.easing = easing;
    }

    @Override
    public final float getInterpolation(float input) {
        return (float) this.easing.transform(input);
    }
}

/*
 * Builds drawable transition options that cross-fade between images.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class FadeDrawableTransition extends TransitionOptionsBase<FadeDrawableTransition, Drawable> {
    public static FadeDrawableTransition create() {
        FadeDrawableTransition fadeDrawableTransition = new FadeDrawableTransition();
        // Each call returns a new options object with its own cross-fade factory built from 300.
        fadeDrawableTransition.transitionFactory = new CrossFadeFactory(300);
        return fadeDrawableTransition;
    }
}

/*
 * Stateless lambda, shared as INSTANCE, that reads the display metrics again on each call, so a
 * change in display size shows up the next time it is called.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScreenHeightProvider extends LambdaBase implements Function0 {
    public static final ScreenHeightProvider INSTANCE = new ScreenHeightProvider(0);

    public ScreenHeightProvider(int arity) {
        super(arity);
    }

    // Three quarters of the display height, in pixels.
    @Override
    public final Object invoke() {
        // The cast truncates toward zero: a 2001-pixel display gives 1500.75, returned as 1500.
        return Integer.valueOf((int) (ViewBindingUtils.getDisplayMetrics().heightPixels * 0.75));
    }
}

/*
 * Thin static wrappers over android.view.Gravity that place a box of a given size inside a
 * container rectangle and write the result into an output Rect, with the layout direction
 * resolving start and end gravities.
 */
package unnamed;

import android.graphics.Rect;
import android.view.Gravity;

public final class GravityUtils {
    public static void applyGravity(int gravity, int width, int height, Rect container, int xAdjust, int yAdjust, Rect outRect, int layoutDirection) {
        Gravity.apply(gravity, width, height, container, xAdjust, yAdjust, outRect, layoutDirection);
    }

    public static void applyGravityInBounds(int gravity, int width, int height, Rect container, Rect outRect, int layoutDirection) {
        Gravity.apply(gravity, width, height, container, outRect, layoutDirection);
    }

    /**
     * Adjusts inoutObj in place so that it lies within the display rectangle, as
     * Gravity.applyDisplay does after a normal placement.
     */
    public static void applyDisplayGravity(int gravity, Rect display, Rect inoutObj, int layoutDirection) {
        Gravity.applyDisplay(gravity, display, inoutObj, layoutDirection);
    }
}

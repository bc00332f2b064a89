/*
 * Static view helpers: an ancestor lookup by id, interpolation between two values over a fraction
 * window, and a view's on-screen rectangle built from its location and size.
 */
package unnamed;

import android.graphics.RectF;
import android.view.View;
import android.view.ViewParent;

public final class ViewUtils {
    public static final RectF TMP_RECT = new RectF();

    // Walks up from the view until one with the given id is found.
    public static View findAncestor(int id, View view) {
        // getResourceName runs before the search, so an id with no resource fails at once with
        // Resources.NotFoundException even if a matching view exists.
        String resourceName = view.getResources().getResourceName(id);
        // The view itself is checked first, and the walk stops at the first parent that is not a
        // View.
        while (view != null) {
            if (view.getId() == id) {
                return view;
            }
            ViewParent parent = view.getParent();
            if (!(parent instanceof View)) {
                break;
            }
            view = (View) parent;
        }
        throw new IllegalArgumentException(StringHelper.concat(resourceName, " is not a valid ancestor"));
    }

    public static float lerp(float start, float end, float fraction) {
        return MathHelper.interpolate(end, start, fraction, start);
    }

    public static float interpolateClamped(float start, float end, float fromFraction, float toFraction, float fraction, boolean allowOvershoot) {
        // Outside overshoot mode, fraction is remapped over the window and clamped: with window
        // 0.2 to 0.6, 0.4 becomes 0.5, 0.1 gives start and 0.7 gives end. With overshoot allowed
        // and fraction outside 0 to 1, the raw fraction is used and the window is ignored.
        if (!allowOvershoot || (fraction >= 0.0f && fraction <= 1.0f)) {
            return fraction < fromFraction ? start : fraction > toFraction ? end : lerp(start, end, (fraction - fromFraction) / (toFraction - fromFraction));
        }
        return lerp(start, end, fraction);
    }

    public static int lerpInt(float fromFraction, float toFraction, float fraction, int start, int end) {
        // Same windowed clamping as above; the cast truncates the result toward zero.
        return fraction < fromFraction ? start : fraction > toFraction ? end : (int) lerp(start, end, (fraction - fromFraction) / (toFraction - fromFraction));
    }

    public static RectF getScreenBounds(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new RectF(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}

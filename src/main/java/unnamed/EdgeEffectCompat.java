/*
 * Picks an EdgeEffect call path by platform level. On API 31 (VERSION_CODES.S) and later it uses
 * the distance-based methods through EdgeEffectApi31, and below that it falls back to plain onPull
 * through EdgeEffectApi21. Callers get a float back either way, so they need no version checks of
 * their own.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public final class EdgeEffectCompat {
    public static float getDistanceCompat(EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return EdgeEffectApi31.getDistance(edgeEffect);
        }
        // Older platforms report no stretch distance, so zero is returned.
        return 0.0f;
    }

    public static float onPullDistanceCompat(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return EdgeEffectApi31.onPullDistance(edgeEffect, deltaDistance, displacement);
        }
        EdgeEffectApi21.pull(edgeEffect, deltaDistance, displacement);
        // Below API 31 the whole delta is reported as consumed.
        return deltaDistance;
    }

    public static final class EdgeEffectApi21 {
        public static void pull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
            edgeEffect.onPull(deltaDistance, displacement);
        }
    }

    public static final class EdgeEffectApi31 {
        public static EdgeEffect create(Context context, AttributeSet attributeSet) {
            // Tries the constructor that reads attributes and falls back to the context-only
            // constructor if it throws.
            try {
                return new EdgeEffect(context, attributeSet);
            } catch (Throwable unused) {
                return new EdgeEffect(context);
            }
        }

        public static float getDistance(EdgeEffect edgeEffect) {
            try {
                return edgeEffect.getDistance();
            } catch (Throwable unused) {
                return 0.0f;
            }
        }

        public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
            try {
                return edgeEffect.onPullDistance(deltaDistance, displacement);
            } catch (Throwable unused) {
                // If onPullDistance throws, the pull is still applied through onPull and zero is
                // returned.
                edgeEffect.onPull(deltaDistance, displacement);
                return 0.0f;
            }
        }
    }
}
